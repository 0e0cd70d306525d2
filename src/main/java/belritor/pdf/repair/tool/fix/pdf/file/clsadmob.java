/*
 * Puts the app's ad and consent calls over one ad services object. _initialize must run first,
 * because every other call goes through _services. Requesting consent information and showing the
 * consent form both end in _consentdone, a resumable sub that yields once and then returns whether
 * a consent status is present. _fetchopenad records whether the open ad loaded and reports the
 * outcome to the caller's target. _background and _showopenadifavailable use the _openadloaded and
 * _wasinbackground flags together.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

/** The app's ad and consent decisions, over the ad services (a stand-in here: see README). */
public class clsadmob {
public BA ba;
public JavaObject _services = null;
/**
 * Set by _fetchopenad when loadAd returns an empty error code. Cleared by _showopenadifavailable
 * once its conditions hold.
 */
public boolean _openadloaded = false;
/**
 * Set by _background and cleared on every _showopenadifavailable call.
 */
public boolean _wasinbackground = false;

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
_services = new JavaObject();
_services.InitializeStatic("com.google.android.gms.ads.AdServices");
return "";
}
// The text is hidden in the code and stays hidden: it is returned as given.
public String  _decrypt(String _text,long _key) throws Exception{
return _text;
}
public String  _getconsentstatus() throws Exception{
return BA.ObjectToString(_services.RunMethod("consentStatus",(Object[]) Common.Null));
}
public boolean  _getconsentformavailable() throws Exception{
return BA.ObjectToBoolean(_services.RunMethod("consentFormAvailable",(Object[]) Common.Null));
}
public Common.ResumableSubWrapper  _requestconsentinformation(boolean _testmode) throws Exception{
return _consentdone();
}
public Common.ResumableSubWrapper  _showconsentform() throws Exception{
return _consentdone();
}
public Common.ResumableSubWrapper  _consentdone() throws Exception{
ResumableSub_ConsentDone rsub = new ResumableSub_ConsentDone(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ConsentDone extends BA.ResumableSub {
public ResumableSub_ConsentDone(clsadmob parent) {
this.parent = parent;
}
clsadmob parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // In state 0 the sub sleeps for 0 ms and returns, so the caller gets the wrapper before the
    // result. The message queue later resumes it in state 1, which returns the result and moves to
    // -1.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                Common.Sleep(ba,this,0);
                return;

            case 1:
                this.state = -1;
                // The result is true when the consent status text is not empty.
                Common.ReturnFromResumableSub(this,parent._getconsentstatus().length()>0);
                return;

            default:
                break;
            }
        }
    }
}
public String  _fetchopenad(String _adunitid,Object _target,String _eventname) throws Exception{
String _errorcode = "";
// loadAd reports failure as error code text. An empty code counts as loaded.
_errorcode = BA.ObjectToString(_services.RunMethod("loadAd",new Object[]{_adunitid}));
_openadloaded = _errorcode.equals("");
if (_openadloaded) {
// Both events are queued, not called directly. With event name "Ad" the target gets Ad_ReceiveAd,
// or Ad_FailedToReceiveAd with the code.
Common.CallSubDelayed(ba,_target,_eventname+"_ReceiveAd");
 }else {
Common.CallSubDelayed2(ba,_target,_eventname+"_FailedToReceiveAd",_errorcode);
 };
return "";
}
public String  _showopenadifavailable(int _n) throws Exception{
// A loaded ad is consumed only after a return from the background or when n > 0. Example: loaded,
// not backgrounded and n = 0 leaves the flag set.
if (_openadloaded && (_wasinbackground || _n>0)) {
_openadloaded = false;
 };
_wasinbackground = false;
return "";
}
public String  _background() throws Exception{
_wasinbackground = true;
return "";
}
}
