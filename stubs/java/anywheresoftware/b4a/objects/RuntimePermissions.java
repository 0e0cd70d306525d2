// Stand-in for B4A's RuntimePermissions.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public boolean Check(String permission) {
        return BA.applicationContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks the user when the permission is missing; the answer reaches activity_permissionresult. */
    public void CheckAndRequest(BA ba, String permission) {
        if (Check(permission)) ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
        else ba.sharedProcessBA.activityBA.get().activity.requestPermissions(new String[] {permission}, 1);
    }
}
