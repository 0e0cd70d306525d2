// Stand-in for the TastyToast wrapper: plain toasts.
package tastytoastwrapper;

import android.widget.Toast;
import anywheresoftware.b4a.BA;

public class tastytoastWrapper {
    BA ba;

    public void Initialize(BA ba) { this.ba = ba; }

    public void showSuccessToast(String text) { Toast.makeText(ba.context, text, Toast.LENGTH_LONG).show(); }

    /**
     * Identical to success; TastyToast styles errors differently.
     */
    public void showErrorToast(String text) { Toast.makeText(ba.context, text, Toast.LENGTH_LONG).show(); }
}
