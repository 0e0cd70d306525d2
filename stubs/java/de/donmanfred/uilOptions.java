// Stand-in for the Universal Image Loader display options: the chained settings are kept.
package de.donmanfred;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;
import java.util.HashMap;

public class uilOptions {
    public final HashMap<String, Object> options = new HashMap<>();

    public void Initialize(BA ba) { options.clear(); }

    uilOptions set(String name, Object value) {
        options.put(name, value);
        return this;
    }

    public uilOptions bitmapConfig565() { return set("bitmapConfig", "RGB_565"); }

    public uilOptions cacheInMemory(boolean v) { return set("cacheInMemory", v); }

    public uilOptions cacheOnDisc(boolean v) { return set("cacheOnDisc", v); }

    public uilOptions delayBeforeLoading(int ms) { return set("delayBeforeLoading", ms); }

    /**
     * The radius and margin are ignored, while Universal Image Loader rounds the corners by them.
     */
    public uilOptions RoundedBitmapDisplayer(int radius, int margin) { return set("displayer", "rounded"); }

    public uilOptions CircleBitmapDisplayer(int strokeColor, float strokeWidth) { return set("displayer", "circle"); }

    public uilOptions showImageForEmptyUri(Drawable d) { return set("emptyUri", d); }

    public uilOptions showImageOnLoading(Drawable d) { return set("loading", d); }

    public uilOptions showImageOnFail(Drawable d) { return set("fail", d); }

    /**
     * Returns a map copy, not a DisplayImageOptions.
     */
    public Object build() { return new HashMap<>(options); }
}
