package belritor.pdf.repair.tool.fix.pdf.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import java.nio.file.Files;
import org.junit.Test;

public class UpdateCheckTest extends AppTestBase {
    /** Fetches an update file of these lines from the stand-in as the job fetch_data_online, with main as its target. */
    void fetch(String... lines) throws Exception {
        // Empty arguments still become empty lines, so each value keeps its line position.
        Files.write(webFolder.resolve("update.txt"), String.join("\n", lines).getBytes());
        httpjob job = new httpjob();
        job._initialize(main.processBA, "fetch_data_online", main.getObject());
        job._download("https://updates.example/update.txt");
    }

    @Test
    public void aPlainReplySetsTheLinksAndMainStays() throws Exception {
        startMain();
        fetch("https://apps.example/dev", "0", "", "", "0", "", "", "true");
        // The download completes asynchronously, so the test idles until the field changes instead
        // of asserting at once.
        idleUntil(() -> main._link_dev_app.equals("https://apps.example/dev"));
        assertTrue(main._fullads);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUpdateOpensTheNewVersionAndFinishesMain() throws Exception {
        startMain();
        fetch("https://apps.example/dev", "1", "https://apps.example/new", "A new version is out", "0", "", "", "false");
        idleUntil(() -> activity.isFinishing());
        assertTrue(showing("Update new version"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://apps.example/new", browser.getDataString());
    }

    @Test
    public void aNewAppPromptOpensItsLinkWhenAnsweredOk() throws Exception {
        startMain();
        // The answer is set up before the fetch so it is ready when the prompt appears.
        answerWhenShown("New Interesred Apps", DialogInterface.BUTTON_POSITIVE);
        fetch("https://apps.example/dev", "0", "", "", "1", "Try our new app", "https://apps.example/other", "false");
        idleUntil(() -> activity.isFinishing());
        assertEquals("https://apps.example/other", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
