// Stand-in for the BottomNavigation wrapper: a row of tabs; a tap or selectTab(i) raises <event>_OnNavigationItemClick(i).
package de.donmanfred;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class BottomNavigationViewWrapper extends ViewWrapper<LinearLayout> {
    BA ba;
    String eventName;
    int active = Color.WHITE, current = -1;
    float activeSize = 14, inactiveSize = 12;

    @Override
    protected View newView(Context context) {
        LinearLayout l = new LinearLayout(context);
        l.setBackgroundColor(Color.rgb(33, 150, 243));
        return l;
    }

    @Override
    public void Initialize(BA ba, String eventName) {
        super.Initialize(ba, eventName);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void setItemActiveColorWithoutColoredBackground(int color) { active = color; }

    /** The bar keeps its own colour, so that the white tab texts stay readable. */
    @Override
    public void setColor(int color) {
    }

    public void isColoredBackground(boolean colored) {
    }

    public void isWithText(boolean withText) {
    }

    public void setTextActiveSize(float size) { activeSize = size; }

    public void setTextInactiveSize(float size) { inactiveSize = size; }

    public void addTab(Object item) {
        TextView tab = (TextView) item;
        int index = getObject().getChildCount();
        tab.setOnClickListener(v -> selectTab(index));
        getObject().addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        if (current < 0) show(0);
    }

    void show(int index) {
        current = index;
        for (int i = 0; i < getObject().getChildCount(); i++) {
            TextView t = (TextView) getObject().getChildAt(i);
            t.setTextSize(i == index ? activeSize : inactiveSize);
            t.setTextColor(i == index ? active : 0xB0FFFFFF);
        }
    }

    public void selectTab(int index) {
        show(index);
        ba.raiseEvent(getObject(), eventName + "_onnavigationitemclick", index);
    }

    public int getCurrentItem() { return current; }
}
