/*
 * Robolectric tests, with native graphics so pages render to real pixels, for act_filepdfread
 * opened by clicking a row on the Files tab. openFromFilesTab writes one file, opens the tab,
 * clicks the row, builds the reader from the intent main started and waits until the reader's
 * title starts with the file name. Rendered pages are judged by their share of dark pixels, and an
 * unreadable file by the message in its title.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest extends AppTestBase {
    act_filepdfread openFromFilesTab(String name, byte[] content) throws Exception {
        startMain();
        Files.write(new java.io.File(starter._thumucluu, name).toPath(), content);
        ((ViewGroup) activity._navigation1.getObject()).getChildAt(1).performClick();
        idleUntil(() -> activity._xclv._getsize() == 1);
        activity._xclv._items.getChildAt(0).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(act_filepdfread.class.getName(), started.getComponent().getClassName());
        ActivityController<act_filepdfread> reader = Robolectric.buildActivity(act_filepdfread.class, started).setup();
        // The title is set asynchronously, so the test polls until the label is initialized and
        // starts with the name.
        idleUntil(() -> reader.get()._lbl_title.IsInitialized() && reader.get()._lbl_title.getText().startsWith(name));
        return reader.get();
    }

    /** The share of dark pixels in the bitmap: the page's text on white. */
    static double ink(Bitmap b) {
        int dark = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++) if ((b.getPixel(x, y) & 0xFF) < 100) dark++;
        // For example 2000 dark pixels on a 1000 by 1000 page give 0.002.
        return dark / (double) (b.getWidth() * b.getHeight());
    }

    @Test
    public void theReaderShowsEveryPageOfTheChosenFile() throws Exception {
        act_filepdfread reader = openFromFilesTab("two.pdf", pdf(false, null, "First", "Second"));
        assertEquals("two.pdf", reader.getTitle().toString());
        assertEquals(2, reader._clv_pages._getsize());
        for (int i = 0; i < 2; i++) {
            ImageView page = (ImageView) ((ViewGroup) reader._clv_pages._items.getChildAt(i)).getChildAt(0);
            double ink = ink(((BitmapDrawable) page.getDrawable()).getBitmap());
            // Ink between 0.2 and 20 percent means the page has text on it without being solid.
            assertTrue("page " + i + " ink " + ink, ink > 0.002 && ink < 0.2);
        }
        // Back must finish the reader and leave the Files list with its one row.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertEquals(1, activity._xclv._getsize());
    }

    @Test
    public void aFileThatIsNoPdfShowsAMessageInsteadOfPages() throws Exception {
        act_filepdfread reader = openFromFilesTab("broken.pdf", "no pdf here".getBytes());
        assertEquals("broken.pdf\nThis file can't be read as PDF", reader._lbl_title.getText());
        assertEquals(0, reader._clv_pages._getsize());
        // An unreadable file keeps the reader open with the message instead of pages.
        assertFalse(reader.isFinishing());
    }
}
