// Stand-in for the PromptDialog wrapper: a dialog with a title and text; OK raises <event>_PromptClick.
package smm.smmpromptdialogwrapper;

import android.app.AlertDialog;
import anywheresoftware.b4a.BA;

public class promptdialogwrapper {
    BA ba;
    String eventName;
    AlertDialog.Builder builder;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        builder = new AlertDialog.Builder(ba.activity);
    }

    public int getDIALOG_TYPE_INFO() { return 0; }

    /**
     * Ignored here; PromptDialog styles the dialog by its type.
     */
    public void setDialogType(int type) {
    }

    /**
     * Ignored; PromptDialog animates its dialog when enabled.
     */
    public void setAnimationEnable(boolean enable) {
    }

    public void setTitle(String title) { builder.setTitle(title); }

    public void setContentText(String text) { builder.setMessage(text); }

    public void Show(String ok, String cancel) {
        builder.setPositiveButton(ok, (d, w) -> ba.raiseEvent(d, eventName + "_promptclick"));
        if (cancel.length() > 0) builder.setNegativeButton(cancel, null);
        builder.show();
    }
}
