/*
 * Base for Robolectric tests that drive the app through main. Before each test, resetProcess
 * clears the static state the app classes keep across runs and starts the web object on a fresh
 * temp folder, publishing its address as a system property. After each test the object is stopped
 * and the property cleared. The helpers start main and wait for the splash, run the main looper
 * until a condition holds, pick a PDF in the content chooser, answer dialogs, and read toasts,
 * started intents and visible texts. They also build test PDFs, optionally protected by a password
 * or with a startxref that points away from the cross-reference table.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.apache.pdfbox.pdfwriter.compress.CompressParameters;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.WebStandIn;

/** Starts main as a user does, with the web stand-in, from a known process state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected WebStandIn web;
    protected Path webFolder;
    protected ActivityController<main> controller;
    protected main activity;

    @Before
    public void resetProcess() throws Exception {
        // Each module keeps processBA in a static field. Nulling them makes the next create build
        // fresh BAs, as on a new process.
        for (Class<?> c : new Class<?>[] {main.class, act_filepdfread.class, starter.class, httputils2service.class, downloadservice.class,
                hu2s.class, upload_multipart.class, hu2s_uploadmultipart.class})
            c.getField("processBA").set(null, null);
        set(main.class, "processGlobalsRun", false);
        set(main.class, "isFirst", true);
        // Drops activities left over from an earlier test, so only the new instances become
        // current.
        main.mostCurrent = null;
        act_filepdfread.mostCurrent = null;
        set(BA.class, "app", null);
        anywheresoftware.b4a.Msgbox.visible = null;
        ((ArrayList<?>) field(BA.class, "waiting").get(null)).clear();
        // Each test gets its own folder for the web object.
        webFolder = Files.createTempDirectory("web");
        web = new WebStandIn(webFolder);
        System.setProperty("standin.server", web.address());
    }

    @After
    public void stopWeb() {
        web.stop();
        System.clearProperty("standin.server");
    }

    static Field field(Class<?> c, String name) throws Exception {
        // getDeclaredField with setAccessible also reaches non-public fields. Every field set
        // through here is static, so null serves as the instance.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    static void set(Class<?> c, String name, Object value) throws Exception { field(c, name).set(null, value); }

    /** Runs the main looper one task at a time, advancing its clock when none is due, until the condition holds (within 20 s). */
    public static void idleUntil(BooleanSupplier condition) {
        // The limit is wall-clock time, not looper time, so a condition that never holds fails
        // after 20 s.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // A nonzero time means a task is queued. One task runs per pass, so the condition is
            // rechecked after every task.
            if (!shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                continue;
            }
            // With nothing queued, the looper clock moves 10 ms and the thread sleeps 2 ms, which
            // gives background threads time to post work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Opens main as the launcher does and waits until the splash dialog has closed. */
    protected main startMain() {
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        // The splash counts as closed once the loading dialog exists, the title label is
        // initialized and the dialog is no longer visible.
        idleUntil(() -> activity._dialogloading != null && activity._lbl_titleapp.IsInitialized() && !activity._dialogloading._getvisible());
        return activity;
    }

    protected static AlertDialog latestDialog() { return (AlertDialog) ShadowDialog.getLatestDialog(); }

    /** Whether the latest dialog is showing with this title. */
    protected static boolean showing(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The title goes through String.valueOf, so a missing title never matches a real one.
        return d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()));
    }

    protected static String latestToast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * Each call takes the next started intent off the queue, so the same intent is not returned
     * twice.
     */
    protected Intent nextStarted() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    /** The texts of the visible views under v. */
    public static void texts(View v, ArrayList<String> out) {
        // Hidden views and everything under them are skipped, as are empty texts. Texts are
        // collected depth-first in child order.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** A PDF of the given pages, each showing its text; broken: its startxref points away from the cross-reference table. */
    public static byte[] pdf(boolean broken, String password, String... pages) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            for (String text : pages) {
                PDPage page = new PDPage(PDRectangle.A6);
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    cs.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD), 36);
                    cs.newLineAtOffset(20, 200);
                    cs.showText(text);
                    cs.endText();
                }
            }
            // The given password is the user password, and the access permissions are the
            // defaults.
            if (password != null) doc.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Without compression the file's structure, including startxref, stays readable and
            // can be edited as text.
            doc.save(out, CompressParameters.NO_COMPRESSION);
            // ISO-8859-1 maps each byte to one char and back, so binary parts survive the string
            // edit.
            String s = out.toString(StandardCharsets.ISO_8859_1);
            // Halves the real offset, e.g. startxref 1200 becomes 600, which no longer points at
            // the cross-reference table.
            if (broken) s = s.replaceFirst("startxref\\s+(\\d+)", "startxref\n" + (startxref(s.getBytes(StandardCharsets.ISO_8859_1)) / 2));
            return s.getBytes(StandardCharsets.ISO_8859_1);
        }
    }

    public static int startxref(byte[] pdf) {
        String s = new String(pdf, StandardCharsets.ISO_8859_1);
        // Reads the number after the last "startxref", the 9 skipping that word. Example:
        // "startxref\n1200\n%%EOF" gives 1200.
        return Integer.parseInt(s.substring(s.lastIndexOf("startxref") + 9).trim().split("\\s+")[0]);
    }

    /** Picks the bytes as a document in the content chooser that btn_downloadmain opens; null cancels. */
    protected void pick(byte[] pdf) {
        activity._btn_downloadmain.getObject().performClick();
        idle();
        // The button opens a chooser wrapping a GET_CONTENT-style intent, so the inner intent's
        // type is checked for application/pdf.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Intent get = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", get.getType());
        if (pdf == null) {
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        } else {
            // The byte length goes into the URI, so PDFs of different sizes get different URIs
            // within one test.
            Uri uri = Uri.parse("content://documents.example/picked" + pdf.length + ".pdf");
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(pdf));
            // Returns the URI as a real picker would. The app then reads the bytes through the
            // shadow content resolver.
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
        }
        idle();
    }

    /** Keeps a task on the main looper that presses the button of the next dialog with that title, once shown. */
    protected static void answerWhenShown(String title, int which) {
        BA.handler.post(new Runnable() {
            public void run() {
                // Re-posts itself until a dialog with that title is showing, so it can be queued
                // before the dialog exists, even while the app waits in its own message loop.
                if (showing(title)) latestDialog().getButton(which).performClick();
                else BA.handler.post(this);
            }
        });
    }

    protected static void click(Dialog d, int which) {
        ((AlertDialog) d).getButton(which).performClick();
        // Runs the tasks the click queued before the test checks the result.
        idle();
    }
}
