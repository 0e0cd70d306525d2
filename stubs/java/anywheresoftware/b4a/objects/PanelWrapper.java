// Stand-in for B4A's Panel, and the layout loader: assets/<name>.bal, one view a line:
// name|parent|left|top|width|height|visible (1 or 0)|text, sizes in dip or N%x / N%y of the parent.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected View newView(Context context) { return new BALayout(context); }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void LoadLayout(String name, BA ba) throws Exception { load(getObject(), name, ba); }

    static int size(String v, View parent) {
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        if (v.endsWith("%x")) return (int) (Float.parseFloat(v.substring(0, v.length() - 2)) / 100
                * (lp != null && lp.width > 0 ? lp.width : parent.getWidth()));
        if (v.endsWith("%y")) return (int) (Float.parseFloat(v.substring(0, v.length() - 2)) / 100
                * (lp != null && lp.height > 0 ? lp.height : parent.getHeight()));
        return Common.DipToCurrent(Integer.parseInt(v));
    }

    /** Makes each view from the type of the module field _<name>, sets that field and adds the view to its parent. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void load(ViewGroup root, String name, BA ba) throws Exception {
        Class<?> module = Class.forName(ba.className);
        Object instance = ba.eventsTarget != null ? ba.eventsTarget : module.getField("mostCurrent").get(null);
        HashMap<String, ViewGroup> parents = new HashMap<>();
        // Reads the layout as UTF-8 text lines, unlike B4A, whose .bal files are binary layouts
        // made by the Designer.
        BufferedReader r = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name + ".bal"), "UTF-8"));
        for (String line; (line = r.readLine()) != null; ) {
            if (line.trim().isEmpty()) continue;
            String[] p = line.split("\\|", 8);
            ViewGroup parent = parents.getOrDefault(p[1], root);
            Field f = module.getField("_" + p[0]);
            Object w = f.get(instance);
            if (w == null) w = f.getType().getDeclaredConstructor().newInstance();
            BALayout.LayoutParams lp = new BALayout.LayoutParams(size(p[2], parent), size(p[3], parent), size(p[4], parent), size(p[5], parent));
            View v;
            if (w instanceof ViewWrapper) {
                ((ViewWrapper) w).setObject(null);
                ((ViewWrapper) w).Initialize(ba, p[0]);
                v = (View) ((ViewWrapper) w).getObject();
            } else {
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                v = base.getObject();
                v.setLayoutParams(lp);
                w.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(w, ba, module, p[0]);
                w.getClass().getMethod("_designercreateview", Object.class).invoke(w, v);
            }
            if (v instanceof TextView && p.length > 7) ((TextView) v).setText(p[7]);
            v.setVisibility(p[6].equals("1") ? View.VISIBLE : View.GONE);
            parent.addView(v, lp);
            if (v instanceof ViewGroup) parents.put(p[0], (ViewGroup) v);
            f.set(instance, w);
        }
        r.close();
    }
}
