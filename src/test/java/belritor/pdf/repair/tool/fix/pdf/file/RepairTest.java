/*
 * Robolectric tests for the repair flow, from a picked PDF to the saved result. repairPicked picks
 * the bytes, waits for the convert button, records every text the status label takes and clicks
 * convert. The base class's web object is told which server hosts to treat as down, and the tests
 * check the host used, the progress texts, the saved file in starter._thumucluu, the password
 * prompt and the error mail after each failure.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RepairTest extends AppTestBase {
    /**
     * Filled by the watcher in repairPicked, in the order the status texts appear.
     */
    final ArrayList<String> statuses = new ArrayList<>();

    void repairPicked(byte[] pdf) {
        startMain();
        pick(pdf);
        idleUntil(() -> activity._btn_convert.getVisible());
        // The watcher is added after picking, so only texts from the repair itself are recorded.
        activity._lbl_status_convert.getObject().addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}

            public void onTextChanged(CharSequence s, int a, int b, int c) {}

            public void afterTextChanged(Editable s) { statuses.add(s.toString()); }
        });
        activity._btn_convert.getObject().performClick();
    }

    /**
     * Gives an empty name unless exactly one file was saved, so the pattern check fails for zero
     * or several files.
     */
    static String repairedName(java.io.File[] saved) { return saved.length == 1 ? saved[0].getName() : ""; }

    @Test
    public void repairsABrokenPdfThroughAHostThatIsUp() throws Exception {
        // Hosts 1 to 16 except 7 are marked down, so a successful repair has to end on host 7.
        for (int i = 1; i <= 16; i++) if (i != 7) web.downHosts.add("api" + i + ".ilovepdf.com");
        byte[] broken = pdf(true, null, "Page one", "Page two");
        // pdf(true, ...) gives bytes whose startxref offset does not point at the xref keyword, as
        // asserted here.
        assertFalse(new String(broken, startxref(broken), 4, StandardCharsets.ISO_8859_1).equals("xref"));
        repairPicked(broken);
        java.io.File folder = new java.io.File(starter._thumucluu);
        idleUntil(() -> showing("Rate app"));
        assertEquals("api7.ilovepdf.com", main._rndomnameserver);
        assertTrue(statuses.stream().anyMatch(s -> s.matches("Reading 100%-\\d+KB / \\d+KB")));
        assertTrue(statuses.stream().anyMatch(s -> s.matches("Saving 100%-\\d+KB / \\d+KB")));
        java.io.File[] saved = folder.listFiles();
        String picked = ((java.util.Map<?, ?>) activity._btn_convert.getTag()).get("filename").toString();
        // The saved name is the picked name without .pdf, then a dash, digits and .pdf.
        assertTrue(repairedName(saved).matches(picked.replace(".pdf", "") + "-\\d+\\.pdf"));
        byte[] repaired = Files.readAllBytes(saved[0].toPath());
        String atXref = new String(repaired, startxref(repaired), 12, StandardCharsets.ISO_8859_1);
        // After repair the offset must point at an xref table or at an object, the form a
        // cross-reference stream takes.
        assertTrue(atXref, atXref.startsWith("xref") || atXref.matches("(?s)\\d+ \\d+ obj.*"));
        // PDFBox must load the result and find both pages.
        try (PDDocument doc = Loader.loadPDF(repaired)) {
            assertEquals(2, doc.getNumberOfPages());
        }
        assertTrue(ShadowToast.showedToast("Successfull reparing PDF!"));
        // On success the app switches to tab 1, and the Files list then shows the new file.
        assertEquals(1, activity._navigation1.getCurrentItem());
        assertTrue(activity._pnl_album.getVisible());
        idleUntil(() -> activity._xclv._getsize() == 1);
        assertTrue(activity._btn_downloadmain.getVisible());
    }

    @Test
    public void passwordProtectedPdfAsksToRemoveThePassword() throws Exception {
        repairPicked(pdf(false, "secret", "Locked"));
        idleUntil(() -> showing("Password PDF"));
        assertTrue(activity._btn_downloadmain.getVisible());
        assertEquals("Ready to repair PDF file...", activity._lbl_status_convert.getText());
        // Nothing is saved for a password-protected file.
        assertEquals(0, new java.io.File(starter._thumucluu).list().length);
    }

    @Test
    public void aFailedDownloadSavesNothingAndReportsTheError() throws Exception {
        // The repaired map is read by reflection from a field of the web object.
        java.util.Map<?, ?> repaired = (java.util.Map<?, ?>) field(standin.WebStandIn.class, "repaired").get(web);
        repairPicked(pdf(true, null, "Lost"));
        idleUntil(() -> !repaired.isEmpty());
        // The map is emptied as soon as it gains an entry; the download that follows must then
        // save nothing and end in the error mail.
        repaired.clear();
        assertEquals("Error when repair PDF PDF Repair Tool", nextMail().getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(ShadowToast.showedToast("Successfull reparing PDF!"));
        assertEquals(0, new java.io.File(starter._thumucluu).list().length);
        assertTrue(activity._btn_downloadmain.getVisible());
    }

    Intent nextMail() {
        // peek leaves the intent queued until the next one is a send, and only then does get
        // remove it.
        idleUntil(() -> {
            Intent i = shadowOf(activity).peekNextStartedActivity();
            return i != null && Intent.ACTION_SEND.equals(i.getAction());
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void failuresEndInTheFeedbackMail() throws Exception {
        // Bytes that are not a PDF fail first, then all 16 hosts are down, then the server is
        // stopped; each failure must end in the same mail.
        repairPicked("not a pdf at all".getBytes(StandardCharsets.UTF_8));
        Intent mail = nextMail();
        assertEquals("Error when repair PDF PDF Repair Tool", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("developer@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        for (int i = 1; i <= 16; i++) web.downHosts.add("api" + i + ".ilovepdf.com");
        activity._btn_convert.getObject().performClick();
        assertEquals("Error when repair PDF PDF Repair Tool", nextMail().getStringExtra(Intent.EXTRA_SUBJECT));
        web.stop();
        activity._btn_convert.getObject().performClick();
        assertEquals("Error when repair PDF PDF Repair Tool", nextMail().getStringExtra(Intent.EXTRA_SUBJECT));
        // The tag keeps the picked file after the failures, so convert can be clicked again.
        assertNotEquals(null, activity._btn_convert.getTag());
    }
}
