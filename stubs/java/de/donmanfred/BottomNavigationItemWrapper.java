// Stand-in for the BottomNavigation item wrapper: a tab with a title over the drawable of that name.
package de.donmanfred;

import android.view.Gravity;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class BottomNavigationItemWrapper extends AbsObjectWrapper<TextView> {
    public void Initialize(BA ba, String title, int color, String drawable) {
        TextView t = new TextView(ba.context);
        t.setText(title);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(color);
        int id = ba.context.getResources().getIdentifier(drawable, "drawable", ba.context.getPackageName());
        t.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);
        setObject(t);
    }
}
