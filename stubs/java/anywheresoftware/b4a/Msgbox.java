// Stand-in for the B4A runtime's modal dialog helper.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog visible;

    public static void dismiss(boolean all) {
        if (visible != null && visible.isShowing()) visible.dismiss();
        visible = null;
    }
}
