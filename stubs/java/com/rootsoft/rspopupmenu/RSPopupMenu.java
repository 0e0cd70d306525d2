// Stand-in for the RSPopupMenu wrapper: an android.widget.PopupMenu; a pick raises <event>_MenuItemClick(ItemId).
package com.rootsoft.rspopupmenu;

import android.view.View;
import android.widget.PopupMenu;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class RSPopupMenu extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(BA ba, String eventName, ConcreteViewWrapper anchor) {
        String event = eventName.toLowerCase(BA.cul);
        View v = anchor.getObject();
        PopupMenu p = new PopupMenu(ba.activity, v);
        p.setOnMenuItemClickListener(item -> (Boolean) ba.raiseEvent(p, event + "_menuitemclick", item.getItemId()));
        p.setOnDismissListener(m -> ba.raiseEvent(p, event + "_dismiss"));
        setObject(p);
    }

    /**
     * The menu stays empty, because this stub lacks RSPopupMenu's AddMenuItem.
     */
    public void Show() { getObject().show(); }
}
