package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

/** The first Back shows the message; a second Back within two seconds closes the activity. */
public class pressbacktoexit {
public BA ba;
public String _message = "";
public long _lastpress = 0L;

public String  _initialize(BA _ba,String _msg) throws Exception{
ba = _ba;
_message = _msg;
_lastpress = 0L;
return "";
}
public String  _taptoclose() throws Exception{
if (DateTime.getNow()-_lastpress<2000) {
ba.sharedProcessBA.activityBA.get().activity.finish();
 }else {
_lastpress = DateTime.getNow();
Common.ToastMessageShow(BA.ObjectToCharSequence(_message),false);
 };
return "";
}
}
