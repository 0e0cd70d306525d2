// Stand-in for B4A's core keywords (Common): Wait For, Sleep, CallSubDelayed, dialogs, toasts, numbers.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.Random;

public class Common {
    public static final Object Null = null;
    public static float Density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
    static final Random random = new Random();

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /**
     * This stub ignores id and color and prints to standard output; B4A's Log writes to the
     * Android log.
     */
    public static void LogImpl(String id, String text, int color) { System.out.println(text); }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) { BA.addWaiter(event, ba, rs, sender); }

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, ms);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.handler.post(() -> BA.raise(null, rs, "complete", new Object[] {value}));
    }

    /** The BA of a module (its static processBA), of a class instance (its field ba), started first when it is a service. */
    public static BA targetBA(Object target) throws Exception {
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        Field f = target instanceof Class ? cls.getField("processBA") : cls.getField("ba");
        if (f.get(target) == null && Service.class.isAssignableFrom(cls)) {
            Service s = (Service) cls.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(s, BA.applicationContext());
            s.onCreate();
            s.onStartCommand(new Intent(BA.applicationContext(), cls), 0, 1);
        }
        return (BA) f.get(target);
    }

    public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) { CallSubDelayed(ba, target, sub, arg); }

    public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) { CallSubDelayed(ba, target, sub, arg1, arg2); }

    public static void CallSubDelayed(BA ba, Object target, String sub, Object... args) {
        Object sender = ba.eventsTarget;
        BA.handler.post(() -> {
            try {
                targetBA(target).raiseEvent(sender, sub, args);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    public static void StartActivity(BA ba, Object activity) throws Exception {
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        if (a == null) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        (a == null ? ba.context : a.activity).startActivity(i);
    }

    public static Object Sender(BA ba) { return BA.currentSender; }

    public static Exception LastException(BA ba) { return ba.getLastException(); }

    static AlertDialog.Builder dialog(CharSequence message, CharSequence title, BA ba) {
        return new AlertDialog.Builder(ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity)
                .setMessage(message).setTitle(title);
    }

    /**
     * This stub returns as soon as the dialog shows; B4A's Msgbox is modal and waits for the user.
     */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.visible = dialog(message, title, ba).setPositiveButton("OK", null).show();
    }

    static AlertDialog.Builder buttons(AlertDialog.Builder b, String positive, String cancel, String negative, Bitmap icon, BA ba,
            android.content.DialogInterface.OnClickListener l) {
        if (positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative.length() > 0) b.setNegativeButton(negative, l);
        if (icon != null) b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        return b;
    }

    /** Modal: runs the main looper's messages until the user answers. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        final int[] result = {Integer.MIN_VALUE};
        Msgbox.visible = buttons(dialog(message, title, ba).setCancelable(false), positive, cancel, negative, icon, ba,
                (d, which) -> result[0] = which).show();
        while (result[0] == Integer.MIN_VALUE) DoEvents();
        return result[0];
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        Object sender = new Object();
        // No cancel listener is set, so dismissing a cancelable dialog raises no msgbox_result
        // here; B4A raises it with the cancel response.
        Msgbox.visible = buttons(dialog(message, title, ba).setCancelable(cancelable), positive, cancel, negative, icon == null ? null : icon.getObject(),
                ba, (d, which) -> ba.raiseEventFromUI(sender, "msgbox_result", which)).show();
        return sender;
    }

    /** Runs the next main looper message that is due (past a sync barrier, only asynchronous ones), or waits a little. */
    public static void DoEvents() {
        MessageQueue q = Looper.getMainLooper().getQueue();
        Message m = null;
        try {
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            Field next = Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            synchronized (q) {
                Message prev = null;
                m = (Message) head.get(q);
                boolean barrier = m != null && m.getTarget() == null;
                while (m != null && (m.getTarget() == null || barrier && !m.isAsynchronous())) {
                    prev = m;
                    m = (Message) next.get(m);
                }
                if (m != null && m.getWhen() <= SystemClock.uptimeMillis()) {
                    if (prev == null) head.set(q, next.get(m));
                    else next.set(prev, next.get(m));
                    next.set(m, null);
                } else m = null;
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        if (m == null) SystemClock.sleep(10);
        else m.getTarget().dispatchMessage(m);
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext(), text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static String Chr(int code) { return String.valueOf((char) code); }

    public static boolean Not(boolean b) { return !b; }

    public static int Rnd(int min, int max) { return min + random.nextInt(max - min); }

    public static String NumberFormat(double n, int minInt, int maxFrac) {
        NumberFormat f = NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        return f.format(n);
    }

    public static int DipToCurrent(int dip) { return (int) (dip * Density); }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * (ba.vg != null ? ba.vg.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels));
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * (ba.vg != null ? ba.vg.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels));
    }

    /**
     * This stub ignores width and height and loads the bitmap at full size; B4A's LoadBitmapSample
     * subsamples it toward those sizes.
     */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int width, int height) throws Exception {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, file);
        return b;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
        return new String(data, start, length, charset);
    }

    /**
     * This stub ignores the format; B4A's smart strings apply it to the value.
     */
    public static String SmartStringFormatter(String format, Object value) { return String.valueOf(value); }
}
