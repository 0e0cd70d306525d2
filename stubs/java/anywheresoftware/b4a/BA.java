// Stand-in for the B4A runtime's BA: event dispatch to subs by name, Wait For, activity results.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Object currentSender;
    static Context app;
    static final ArrayList<Object[]> waiting = new ArrayList<>();
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    public Object eventsTarget;
    HashMap<String, Method> htSubs = new HashMap<>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        Exception lastException;
        final HashMap<Integer, IOnActivityResult> results = new HashMap<>();
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        if (app == null) app = context.getApplicationContext();
        this.vg = vg;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.processBA = processBA == null ? this : processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.className = className;
    }

    /** The BA of a class instance: events raised on it reach the subs of the instance. */
    public BA(BA parent, Object eventsTarget) {
        this(parent.context, parent.vg, null, null, eventsTarget.getClass().getName());
        this.eventsTarget = eventsTarget;
        loadHtSubs(eventsTarget.getClass());
    }

    public static Context applicationContext() { return app; }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    public boolean runHook(String name, Object target, Object[] args) { return false; }

    /**
     * This stub prints to standard output; B4A's LogInfo writes to the Android log.
     */
    public static void LogInfo(String text) { System.out.println(text); }

    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }

    public boolean subExists(String sub) { return processBA.htSubs.containsKey(sub.toLowerCase(cul)); }

    /**
     * Empty here, so events are never held back for a paused activity, as B4A does.
     */
    public void setActivityPaused(boolean paused) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        System.out.println("(caught) " + e);
    }

    public Exception getLastException() { return sharedProcessBA.lastException; }

    public static Object unwrap(Object o) { return o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObjectOrNull() : o; }

    public static void addWaiter(String event, BA ba, ResumableSub rs, Object sender) {
        waiting.add(new Object[] {event.toLowerCase(cul), ba, rs, unwrap(sender)});
    }

    public Object raiseEvent(Object sender, String event, Object... params) { return raiseEvent2(sender, false, event, false, params); }

    /**
     * This stub ignores allowDuringPause and throwErrorIfMissing; B4A skips events for a paused
     * activity unless allowed, and can throw when the sub is missing.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        return raise(this, sender, event, params);
    }

    /** Resumes a sub waiting for this event (and sender), else runs the sub named after it. ba may be null for a return value. */
    public static Object raise(BA ba, Object sender, String event, Object[] params) {
        String ev = event.toLowerCase(cul);
        sender = unwrap(sender);
        for (Object[] w : waiting) {
            boolean same = w[3] != null ? w[3] == sender : ba != null && ((BA) w[1]).processBA == ba.processBA;
            if (w[0].equals(ev) && same) {
                waiting.remove(w);
                try {
                    ((ResumableSub) w[2]).resume((BA) w[1], params);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return null;
            }
        }
        if (ba == null) return null;
        Method m = ba.processBA.htSubs.get(ev);
        if (m == null) return null;
        Object old = currentSender;
        currentSender = sender;
        try {
            return m.invoke(ba.processBA.eventsTarget, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Error in sub " + ev, e.getCause());
        } catch (Exception e) {
            throw new RuntimeException("Error in sub " + ev, e);
        } finally {
            currentSender = old;
        }
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        int code = sharedProcessBA.results.size() + 1;
        sharedProcessBA.results.put(code, callback);
        sharedProcessBA.activityBA.get().activity.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult callback = sharedProcessBA.results.remove(requestCode);
        if (callback != null) callback.ResultArrived(resultCode, data);
    }

    public static String TypeToString(Object o, boolean clsType) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            try {
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append("=").append(f.get(o));
            } catch (IllegalAccessException ignored) {
            }
        }
        return sb.append("]").toString();
    }

    public static String ObjectToString(Object o) { return String.valueOf(o); }

    public static CharSequence ObjectToCharSequence(Object o) { return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o); }

    public static String NumberToString(double d) {
        return d == (long) d ? Long.toString((long) d) : Double.toString(d);
    }

    public static String NumberToString(long n) { return Long.toString(n); }

    public static String NumberToString(int n) { return Integer.toString(n); }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static long ObjectToLongNumber(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (values[i].equals(test)) return i;
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) { return Enum.valueOf(cls, name); }
}
