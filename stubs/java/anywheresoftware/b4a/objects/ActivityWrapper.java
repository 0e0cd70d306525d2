// Stand-in for B4A's Activity object: the activity's BALayout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    final BA ba;

    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void LoadLayout(String name, BA ba) throws Exception { PanelWrapper.load(getObject(), name, ba); }

    public void setTitle(CharSequence title) { ba.activity.setTitle(title); }

    public void Finish() { ba.activity.finish(); }

    public void reinitializeForShell(BA ba, String name) {
    }
}
