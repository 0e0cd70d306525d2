// Stand-in for B4A's xCustomListView: rows in a vertical scrolling list; a tap on a row raises <event>_ItemClick(Index, Value).
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import java.util.ArrayList;

public class customlistview {
    public BA ba;
    public String _eventname = "";
    public B4XViewWrapper _mbase = new B4XViewWrapper();
    public ScrollView _sv;
    public LinearLayout _items;
    public final ArrayList<Object> _values = new ArrayList<>();

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        // The callback argument is ignored and ItemClick is raised through this BA, whereas
        // xCustomListView calls <event>_ItemClick on the callback object.
        ba = _ba;
        this._eventname = _eventname.toLowerCase(BA.cul);
        return "";
    }

    public String _designercreateview(Object _base) {
        _mbase.setObject(_base);
        _sv = new ScrollView(ba.context);
        _items = new LinearLayout(ba.context);
        _items.setOrientation(LinearLayout.VERTICAL);
        _sv.addView(_items);
        ((ViewGroup) _base).addView(_sv, new BALayout.LayoutParams(0, 0, -1, -1));
        return "";
    }

    public String _clear() {
        _items.removeAllViews();
        _values.clear();
        return "";
    }

    public String _add(B4XViewWrapper _pnl, Object _value) {
        View v = (View) _pnl.getObject();
        v.setOnClickListener(row -> {
            int index = _items.indexOfChild(row);
            ba.raiseEvent(row, _eventname + "_itemclick", index, _values.get(index));
        });
        _items.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _pnl.getHeight()));
        _values.add(_value);
        return "";
    }

    public B4XViewWrapper _asview() { return _mbase; }

    public int _getsize() { return _values.size(); }

    public String _jumptoitem(int _index) {
        _sv.scrollTo(0, _items.getChildAt(_index).getTop());
        return "";
    }
}
