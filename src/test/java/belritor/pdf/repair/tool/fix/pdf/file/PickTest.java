/*
 * Robolectric tests for choosing the PDF to repair, through the document chooser, through the file
 * explorer dialogs and through the storage permission prompt. A chosen file ends up as a map with
 * filename and folder keys in _btn_convert's tag, which goes with the convert button shown and the
 * download button hidden. The tests also cover a cancelled chooser, the refusal of files over 100
 * MB, a denied permission and a cancelled explorer.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class PickTest extends AppTestBase {
    @Test
    public void aPickedPdfIsCopiedAndOfferedForRepair() throws Exception {
        startMain();
        byte[] pdf = pdf(false, null, "Picked");
        pick(pdf);
        idleUntil(() -> activity._btn_convert.getVisible());
        Map<?, ?> tag = (Map<?, ?>) activity._btn_convert.getTag();
        String copy = tag.get("filename").toString();
        // The copy gets a 16-character name matching this pattern plus .pdf and sits in the
        // internal cache folder.
        assertTrue(copy.matches("[0-9A-Za-p]{16}\\.pdf"));
        assertEquals(File.getDirInternalCache(), tag.get("folder"));
        // The copy must equal the picked bytes exactly.
        assertTrue(Arrays.equals(pdf, Files.readAllBytes(new java.io.File(File.getDirInternalCache(), copy).toPath())));
        assertFalse(activity._btn_downloadmain.getVisible());
        // The status label shows the name of the copy.
        assertEquals(copy, activity._lbl_status_convert.getText());
    }

    @Test
    public void aCancelledChooserChangesNothingAndATooLargeFileIsRefused() throws Exception {
        startMain();
        pick(null);
        idle();
        assertTrue(activity._btn_downloadmain.getVisible());
        assertFalse(activity._btn_convert.getVisible());
        assertEquals("Ready to repair PDF file...", activity._lbl_status_convert.getText());
        activity._btn_downloadmain.getObject().performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Uri big = Uri.parse("content://documents.example/big.pdf");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(big, () -> new InputStream() {
            // One byte over 104857600, which is 100 times 1024 times 1024, so the 100 MB limit is
            // crossed by a single byte.
            long left = 104857601L;

            // Returns zero bytes until the count runs out, then -1 for end of stream.
            public int read() { return left-- > 0 ? 0 : -1; }

            public int read(byte[] b, int off, int len) {
                if (left <= 0) return -1;
                // Reads report n bytes without writing the buffer, so the large size costs no
                // memory; n never exceeds what is left.
                int n = (int) Math.min(len, left);
                left -= n;
                return n;
            }
        });
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(big));
        // The size check runs after the chooser result is handled, so the test waits for its
        // dialog.
        idleUntil(() -> showing("File is too large >100MB"));
        assertFalse(activity._btn_convert.getVisible());
    }

    @Test
    public void aDeniedStoragePermissionAsksAgainAndCanBeCancelled() throws Exception {
        startMain();
        String storage = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // _tienhanhchonfile is called directly to reach the permission prompt without clicking a
        // button.
        main._tienhanhchonfile();
        idleUntil(() -> showing("Please allow permission to save file"));
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(storage, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Takes the activity started for a result off the queue, so the last check sees only
        // starts that come later.
        shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 with a denied result must bring the prompt back.
        activity.onRequestPermissionsResult(1, new String[] {storage}, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        idleUntil(() -> showing("Please allow permission to save file"));
        AlertDialog asked = latestDialog();
        // The second prompt has a visible neutral Cancel button; cancelling closes it and starts
        // no chooser.
        assertEquals("Cancel", asked.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertTrue(asked.getButton(DialogInterface.BUTTON_NEUTRAL).isShown());
        click(asked, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(latestDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    /** Answers the explorer's dialogs: goes into each named folder and picks the file, or cancels when path is empty. */
    static void explore(String... path) {
        // _chonfile opens its dialogs later, so the runnable reposts itself on the handler and
        // looks at the latest dialog on each pass.
        BA.handler.post(new Runnable() {
            int step;
            AlertDialog answered;

            public void run() {
                AlertDialog d = latestDialog();
                // answered keeps one dialog from being answered twice, and only showing dialogs
                // with a list view are taken.
                if (d != null && d != answered && d.isShowing() && d.getListView() != null) {
                    answered = d;
                    if (path.length == 0) {
                        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                        return;
                    }
                    android.widget.ListAdapter items = d.getListView().getAdapter();
                    int i = 0;
                    while (!items.getItem(i).equals(path[step])) i++;
                    d.getListView().performItemClick(null, i, i);
                    // Once the last element is picked, the runnable stops reposting.
                    if (++step == path.length) return;
                }
                BA.handler.post(this);
            }
        });
    }

    @Test
    public void theOlderPathPicksInTheExplorerOrWarnsWhenCancelled() throws Exception {
        startMain();
        java.io.File docs = new java.io.File(File.getDirRootExternal(), "docs");
        docs.mkdirs();
        Files.write(new java.io.File(docs, "old.pdf").toPath(), pdf(false, null, "Old"));
        Files.write(new java.io.File(docs, "notes.txt").toPath(), new byte[] {1});
        // explore is posted before _chonfile so it is already polling when the explorer opens;
        // notes.txt puts a non-PDF next to the PDF.
        explore("docs/", "old.pdf");
        main._chonfile();
        idleUntil(() -> activity._btn_convert.getVisible());
        assertEquals("old.pdf", activity._lbl_status_convert.getText());
        // A file picked in place keeps its own folder in the tag, not the cache.
        assertEquals(docs.getPath(), ((Map<?, ?>) activity._btn_convert.getTag()).get("folder"));
        explore();
        main._chonfile();
        // Cancelling the explorer only ends in this toast.
        idleUntil(() -> "Please select PDF file to repair".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
