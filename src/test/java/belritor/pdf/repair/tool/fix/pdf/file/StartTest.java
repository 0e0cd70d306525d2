/*
 * Robolectric tests for starting main: the splash dialog over the layout, the texts of the first
 * screen, switching tabs, and the back key both during the splash and after it.
 * startRecordingSplash builds the activity without making it visible, adds a hierarchy listener to
 * activity.layout and only then shows it, so the splash appearing and every later removal are
 * logged in order.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.objects.streams.File;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {
    /** Creates main and records when the splash dialog is shown over it and when it is removed. */
    ArrayList<String> startRecordingSplash(Runnable whenShown) {
        ArrayList<String> splash = new ArrayList<>();
        // The activity is not made visible yet, so the listener is in place before the splash is
        // added.
        controller = Robolectric.buildActivity(main.class).create().start().postCreate(null).resume();
        activity = controller.get();
        activity.layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                // Only the first addition while the loading dialog is visible is recorded,
                // together with the logo drawable, so a missing logo ends the entry in null.
                if (activity._dialogloading._getvisible() && splash.isEmpty()) {
                    splash.add("shown with " + activity._img_logo_app_loading.getObject().getDrawable());
                    whenShown.run();
                }
            }

            // Every removal adds closed, so the list size also counts removals.
            public void onChildViewRemoved(View parent, View child) { splash.add("closed"); }
        });
        controller.visible();
        // Waits for the title label and for the splash to be gone.
        idleUntil(() -> activity._lbl_titleapp.IsInitialized() && !activity._dialogloading._getvisible());
        return splash;
    }

    @Test
    public void startShowsTheRepairScreenAfterTheSplash() throws Exception {
        // The save folder must exist by the time the splash shows.
        ArrayList<String> splash = startRecordingSplash(() -> assertTrue(new java.io.File(starter._thumucluu).isDirectory()));
        assertEquals(2, splash.size());
        // A null drawable here would mean the logo image was not set.
        assertFalse(splash.get(0).endsWith("null"));
        assertEquals(File.Combine(File.getDirRootExternal(), "PDF-Repair-Tool"), starter._thumucluu);
        assertEquals("PDF Repair Tool", activity._lbl_titleapp.getText());
        assertTrue(activity._btn_downloadmain.getVisible());
        assertFalse(activity._btn_convert.getVisible());
        assertEquals("Select PDF file to repair...", activity._lbl_filenamesize.getText());
        assertEquals("Ready to repair PDF file...", activity._lbl_status_convert.getText());
        assertEquals("An error occurred, please try again", latestToast());
        ViewGroup tabs = activity._navigation1.getObject();
        assertEquals("Repair", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Files", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertFalse(activity._pnl_album.getVisible());
        tabs.getChildAt(1).performClick();
        idle();
        assertTrue(activity._pnl_album.getVisible());
        assertFalse(activity._pnl_download.getVisible());
        tabs.getChildAt(0).performClick();
        idle();
        assertTrue(activity._pnl_download.getVisible());
        assertFalse(activity._pnl_album.getVisible());
    }

    static void back(main activity) {
        // Only a key-down event is sent, straight to onKeyDown.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backClosesTheSplashThenAsksBeforeLeaving() {
        // Back pressed while the splash shows closes it and only warns; a second back finishes the
        // activity.
        ArrayList<String> splash = startRecordingSplash(() -> back(activity));
        assertEquals("closed", splash.get(1));
        assertEquals("Press Back again to exit", latestToast());
        assertFalse(activity.isFinishing());
        back(activity);
        idle();
        assertTrue(activity.isFinishing());
        // _wasinbackground must stay false until the activity is paused.
        assertFalse(activity._ads._wasinbackground);
        controller.pause();
        assertTrue(activity._ads._wasinbackground);
    }
}
