/*
 * Starts other apps: _emailfeedback opens an email composer to the app's fixed feedback address
 * with the given subject and body, and _xemthemapps opens a link in the browser.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

public class sharelib {
public static String  _process_globals() throws Exception{
return "";
}
public static String  _emailfeedback(BA _ba,String _subject,String _body) throws Exception{
Phone.Email _message = null;
_message = new Phone.Email();
_message.To.Add("developer@mail.example");
_message.Subject = _subject;
_message.Body = _body;
Common.StartActivity(_ba,_message.GetIntent());
return "";
}
public static String  _xemthemapps(BA _ba,String _link) throws Exception{
Common.StartActivity(_ba,Phone.PhoneIntents.OpenBrowser(_link));
return "";
}
}
