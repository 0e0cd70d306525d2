// Stand-in for XUI Views' B4XDialog: shows a custom view over the parent until it is closed.
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
    public BA ba;
    public B4XViewWrapper _mparent;
    public B4XViewWrapper _background = null;

    public String _initialize(BA _ba, B4XViewWrapper _parent) {
        ba = _ba;
        _mparent = _parent;
        return "";
    }

    /**
     * Yes, no and cancel are ignored and no buttons are drawn; B4XDialog adds them and returns a
     * ResumableSub.
     */
    public String _showcustom(B4XViewWrapper _content, Object _yes, Object _no, Object _cancel) {
        _close(0);
        _background = B4XViewWrapper.XUI.CreatePanel(ba, "");
        _background.setColor(0xFFFFFFFF);
        ((android.view.View) _background.getObject()).setClickable(true);
        _mparent.AddView((android.view.View) _background.getObject(), 0, 0, _mparent.getWidth(), _mparent.getHeight());
        _background.AddView((android.view.View) _content.getObject(), 0, 0, _content.getWidth(), _content.getHeight());
        return "";
    }

    public boolean _getvisible() { return _background != null; }

    public String _close(int _result) {
        if (_background != null) _background.RemoveViewFromParent();
        _background = null;
        return "";
    }
}
