/*
 * Robolectric tests for the main activity's top menu, the rating and prompt dialogs, the
 * storage-size formatting and helper subs reached by name. pick() clicks _cmdmenu and fires a
 * popup item by its id, so every test here depends on the menu's item ids staying as they are.
 * Effects are read from started intents through nextStarted, from dialogs through showing and
 * latestDialog, and from toasts.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTestBase {
    /**
     * Idling after the click lets the popup exist; idling after the action lets its posted effects
     * run before the checks.
     */
    void pick(int itemId) {
        activity._cmdmenu.getObject().performClick();
        idle();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /**
     * String.valueOf turns a null message into the text null instead of throwing.
     */
    String message() { return String.valueOf(shadowOf(latestDialog()).getMessage()); }

    @Test
    public void menuItemsResetShareMailAndShowPrivacyAndStorage() throws Exception {
        startMain();
        ((ViewGroup) activity._navigation1.getObject()).getChildAt(1).performClick();
        // The download button is hidden first, so item 0 must be what makes it visible again.
        activity._btn_downloadmain.setVisible(false);
        pick(0);
        assertTrue(activity._pnl_download.getVisible());
        assertTrue(activity._btn_downloadmain.getVisible());
        pick(2);
        // Item 2 starts a chooser, so the share text sits in the nested intent.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("PDF Repair Tool is a very good app! You can download here : "
                + "https://play.google.com/store/apps/details?id=belritor.pdf.repair.tool.fix.pdf.file", send.getStringExtra(Intent.EXTRA_TEXT));
        pick(4);
        assertEquals("About app : PDF Repair Tool", nextStarted().getStringExtra(Intent.EXTRA_SUBJECT));
        pick(5);
        assertEquals("https://privacy.example/policy", nextStarted().getDataString());
        // Item 8 shows the save folder and the storage figures; the pattern accepts any number and
        // unit because free and total space depend on the device.
        pick(8);
        assertTrue(showing("Directory to save"));
        assertTrue(message(), message().matches("Phone/PDF-Repair-Tool\n[\\d.,]+(Bytes|KB|MB|GB)/[\\d.,]+(Bytes|KB|MB|GB)"));
    }

    @Test
    public void storageFiguresTakeTheirUnitFromTheirSize() throws Exception {
        // _returnformatted picks the unit by size and puts the second argument in front: 999 stays
        // 999Bytes, 1500 becomes /1.5KB, 2250000 becomes 2.25MB and 3000000000 becomes 3GB without
        // trailing zeros.
        assertEquals("999Bytes", main._returnformatted(999, ""));
        assertEquals("/1.5KB", main._returnformatted(1500, "/"));
        assertEquals("2.25MB", main._returnformatted(2250000, ""));
        assertEquals("3GB", main._returnformatted(3000000000L, ""));
    }

    @Test
    public void eachRatingButtonThanksTheUser() throws Exception {
        startMain();
        pick(3);
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=belritor.pdf.repair.tool.fix.pdf.file", nextStarted().getDataString());
        assertEquals("Thank you !!", latestToast());
        // Toasts are reset between buttons, so each check sees only the toast of its own click.
        ShadowToast.reset();
        pick(3);
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Suggest for app PDF Repair Tool", nextStarted().getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Thank you !!", latestToast());
        ShadowToast.reset();
        pick(3);
        // _canshowopenads is set true first so that the neutral button clearing it can be seen;
        // its thank-you toast comes later, and no activity is started.
        main._canshowopenads = true;
        click(latestDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertFalse(main._canshowopenads);
        idleUntil(() -> "Thank you !!".equals(latestToast()));
        assertEquals(null, nextStarted());
    }

    @Test
    public void promptsOpenTheDeveloperLinkOrTryAnAd() throws Exception {
        startMain();
        // A known link is set so the data of the started intent can be compared.
        main._link_dev_app = "https://apps.example/dev";
        activity._cmd_openapp.getObject().performClick();
        assertTrue(showing("More apps"));
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://apps.example/dev", nextStarted().getDataString());
        pick(7);
        assertTrue(showing("More apps"));
        // The fake-ads label opens a second prompt whose positive button clears _canshowopenads.
        activity._lblfakeads.getObject().performClick();
        assertTrue(showing("View interesting ads"));
        main._canshowopenads = true;
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(main._canshowopenads);
    }

    @Test
    public void helpersCalledByNameCutValuesOutOfTexts() throws Exception {
        startMain();
        // RunMethod calls subs by their lower-case names with the arguments in an Object array;
        // url_detect returns each http or https address in the order it appears.
        assertEquals(List.of("https://a.example/x", "http://b.example/"),
                activity._nativeme.RunMethod("url_detect", new Object[] {"see https://a.example/x and http://b.example/ now"}));
        assertEquals("42", activity._nativeme.RunMethod("strbtw", new Object[] {"id=[42];", "[", "]"}));
        assertEquals("7", activity._nativeme.RunMethod("getvlurl", new Object[] {"https://s.example/p?a=1&b=7", "b"}));
        // A query parameter that is missing gives an empty string, not null.
        assertEquals("", activity._nativeme.RunMethod("getvlurl", new Object[] {"https://s.example/p?a=1", "b"}));
        // Colon, backslash, slash, star, double quote, question mark, bar, both angle brackets and
        // the apostrophe each become an underscore, while the extension is kept.
        assertEquals("a_b_c_d_e_f_g_h_i_j_.pdf", activity._nativeme.RunMethod("toValidFileName", new Object[] {"a:b\\c/d*e\"f?g|h<i>j'.pdf"}));
    }
}
