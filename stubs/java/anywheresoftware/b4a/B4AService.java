// Stand-in for the B4A runtime's generated service lifecycle: the module's static processBA, its process globals
// (main.initializeProcessGlobals), then Service_Create; each start raises Service_Start.
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import anywheresoftware.b4a.objects.IntentWrapper;

public abstract class B4AService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            java.lang.reflect.Field f = getClass().getField("processBA");
            if (f.get(null) == null) {
                BA ba = new BA(this, null, null, getPackageName(), getClass().getName());
                ba.loadHtSubs(getClass());
                f.set(null, ba);
            }
            Class.forName(getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
            ((BA) f.get(null)).raiseEvent(null, "service_create");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IntentWrapper i = new IntentWrapper();
        i.setObject(intent);
        try {
            ((BA) getClass().getField("processBA").get(null)).raiseEvent(null, "service_start", i);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
