// Stand-in for B4A's XUI B4XView, XUI, B4XFont and B4XBitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    public static class XUI {
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            B4XViewWrapper w = new B4XViewWrapper();
            w.setObject(p.getObject());
            return w;
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.typeface = typeface;
            f.size = size;
            return f;
        }
    }

    public static class B4XFont {
        public Typeface typeface;
        public float size;
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    View view() { return (View) getObject(); }

    ConcreteViewWrapper asView() { return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject()); }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        asView().SetLayoutAnimated(duration, left, top, width, height);
    }

    public void LoadLayout(String name, BA ba) throws Exception { PanelWrapper.load((ViewGroup) view(), name, ba); }

    public void AddView(View v, int left, int top, int width, int height) {
        ((ViewGroup) view()).addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    public void setTag(Object tag) { view().setTag(tag); }

    public Object getTag() { return view().getTag(); }

    public int getWidth() { return asView().getWidth(); }

    public int getHeight() { return asView().getHeight(); }

    public void RemoveViewFromParent() {
        if (view().getParent() != null) ((ViewGroup) view().getParent()).removeView(view());
    }

    public void setColor(int color) { asView().setColor(color); }
}
