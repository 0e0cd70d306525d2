// Stand-in for B4A's View wrapper: a real view whose Click reaches the sub <eventname>_click.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** The view a wrapper makes when it is initialized without one. */
    protected View newView(Context context) { return new View(context); }

    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        if (!IsInitialized()) setObject((T) newView(ba.context));
        String event = eventName.toLowerCase(BA.cul);
        if (ba.subExists(event + "_click")) getObject().setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
    }

    public void setVisible(boolean v) { getObject().setVisibility(v ? View.VISIBLE : View.GONE); }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }

    public void setTag(Object tag) { getObject().setTag(tag); }

    public Object getTag() { return getObject().getTag(); }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    /**
     * Ignores duration and applies the new layout at once, unlike B4A, which animates the change
     * over that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    public void setColor(int color) { getObject().setBackgroundColor(color); }
}
