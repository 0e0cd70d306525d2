/*
 * Robolectric tests for the saved-files tab. Each test writes PDFs into starter._thumucluu with
 * chosen modification times, switches to the second navigation tab and waits until _xclv holds the
 * rows. Rows are then driven through menu(), which clicks a row's menu button and fires a popup
 * item by id; ids 3 to 6 lead to open, share, delete and save. Results are checked against started
 * intents, dialogs, the file system and _xclv._values, which lists the names in display order.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import anywheresoftware.b4a.keywords.DateTime;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

public class FilesTest extends AppTestBase {
    /**
     * One hour in milliseconds, used to space the modification times of the test files.
     */
    static final long HOUR = 3600000L;

    /** Three PDFs saved an hour apart, then the Files tab. */
    void openFilesTab() throws Exception {
        startMain();
        long now = System.currentTimeMillis();
        String[] names = {"old.pdf", "newest.pdf", "middle.pdf"};
        // Times pair with names by index, so the newest file is written second; only a list sorted
        // by time, not by write order, gives newest, middle, old.
        long[] times = {now - 2 * HOUR, now, now - HOUR};
        for (int i = 0; i < 3; i++) {
            java.io.File f = new java.io.File(starter._thumucluu, names[i]);
            Files.write(f.toPath(), pdf(false, null, names[i]));
            // The time is set after writing because Files.write itself updates the modification
            // time.
            f.setLastModified(times[i]);
        }
        ((ViewGroup) activity._navigation1.getObject()).getChildAt(1).performClick();
        idleUntil(() -> activity._xclv._getsize() == 3);
    }

    /**
     * Collects the texts of one row's views in the order the base helper walks them, here name,
     * time and date line, then the menu label.
     */
    ArrayList<String> rowTexts(int row) {
        ArrayList<String> texts = new ArrayList<>();
        texts(activity._xclv._items.getChildAt(row), texts);
        return texts;
    }

    /** Opens the menu of a row and picks the item. */
    void menu(int row, int itemId) {
        // Each row holds one inner group whose fourth child is the menu button.
        ViewGroup item = (ViewGroup) ((ViewGroup) activity._xclv._items.getChildAt(row)).getChildAt(0);
        item.getChildAt(3).performClick();
        idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The row menu must hold exactly four items, and the ids passed in refer to them.
        assertEquals(4, popup.getMenu().size());
        popup.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    @Test
    public void theListShowsTheSavedFilesNewestFirst() throws Exception {
        openFilesTab();
        // Comparing with an ArrayList checks both the names and their order.
        assertEquals(new ArrayList<>(java.util.List.of("newest.pdf", "middle.pdf", "old.pdf")), activity._xclv._values);
        long t = new java.io.File(starter._thumucluu, "middle.pdf").lastModified();
        // The second line is built with the same DateTime.Time and DateTime.Date calls, so the
        // check follows the format the app uses.
        assertEquals(java.util.List.of("middle.pdf", DateTime.Time(t) + " - " + DateTime.Date(t), "Menu"), rowTexts(1));
    }

    @Test
    public void openAndShareOfferTheFileThroughTheProvider() throws Exception {
        openFilesTab();
        // Both open and share must hand out this provider URI for the saved file, not a file path.
        String uri = "content://belritor.pdf.repair.tool.fix.pdf.file.provider/external/PDF-Repair-Tool/middle.pdf";
        menu(1, 3);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(uri, open.getDataString());
        assertEquals("application/pdf", open.getType());
        // The viewer reads the file through the grant flag on the intent.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        menu(1, 4);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser, so the send intent is nested in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(uri), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Reading the URI back through the content resolver proves the provider maps it to the
        // same bytes as the file on disk.
        byte[] shared = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(uri)).readAllBytes();
        assertArrayEquals(Files.readAllBytes(new java.io.File(starter._thumucluu, "middle.pdf").toPath()), shared);
    }

    @Test
    public void deleteAsksAndRemovesTheFileOnYes() throws Exception {
        openFilesTab();
        menu(0, 5);
        assertTrue(showing("Delete?"));
        // Negative dismisses the confirmation, and the file must still be there.
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new java.io.File(starter._thumucluu, "newest.pdf").exists());
        menu(0, 5);
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Deleting refreshes the list asynchronously, so the test waits for two rows.
        idleUntil(() -> activity._xclv._getsize() == 2);
        assertFalse(new java.io.File(starter._thumucluu, "newest.pdf").exists());
        assertEquals(java.util.List.of("middle.pdf", "old.pdf"), activity._xclv._values);
    }

    @Test
    public void saveWritesTheFileIntoTheChosenDocumentOnlyWhenConfirmed() throws Exception {
        openFilesTab();
        Uri document = Uri.parse("content://documents.example/saved.pdf");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Bytes the app writes to the chosen document land in this in-memory stream.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(document, written);
        menu(2, 6);
        ShadowActivity.IntentForResult create = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        // The suggested title is the row's file name; row 2 is old.pdf because of the newest-first
        // order.
        assertEquals("old.pdf", create.intent.getStringExtra(Intent.EXTRA_TITLE));
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_CANCELED, null);
        idle();
        // A cancelled result must leave the stream empty.
        assertEquals(0, written.size());
        menu(2, 6);
        create = shadowOf(activity).getNextStartedActivityForResult();
        // Only an OK result carrying the document URI starts the copy, checked byte for byte
        // against the saved file.
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(document));
        idle();
        assertArrayEquals(Files.readAllBytes(new java.io.File(starter._thumucluu, "old.pdf").toPath()), written.toByteArray());
    }
}
