// Stand-in for B4A's ServiceHelper: starts the starter service before an activity's Create.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ServiceHelper {
    public static class StarterHelper {
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean always) {
            try {
                Common.targetBA(Class.forName(activity.getPackageName() + ".starter"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return true;
        }
    }
}
