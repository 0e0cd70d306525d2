/*
 * Handles files in starter's save folder. It lists a folder's files sorted by modification time,
 * builds open and share intents through main's FileProvider URI, maps extensions to MIME types,
 * and asks the media scanner to index a file. _sortfilebydate is a resumable sub: callers wait on
 * it and receive a List of _filenamedate. _travemimetype supplies the type both for scanning and
 * for callers building intents.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

/** The files of the save folder: sorted by date, opened, shared and made known to other apps. */
public class clsfile {
public BA ba;

/**
 * One folder entry: fm is its name and ts its last-modified time in milliseconds, the key the sort
 * uses.
 */
public static class _filenamedate {
public boolean IsInitialized;
public String fm;
public long ts;

public void Initialize() {
IsInitialized = true;
fm = "";
ts = 0L;
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
public Common.ResumableSubWrapper  _sortfilebydate(String _folder,boolean _ascending) throws Exception{
ResumableSub_SortFileByDate rsub = new ResumableSub_SortFileByDate(this,_folder,_ascending);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SortFileByDate extends BA.ResumableSub {
public ResumableSub_SortFileByDate(clsfile parent,String _folder,boolean _ascending) {
this.parent = parent;
this._folder = _folder;
this._ascending = _ascending;
}
clsfile parent;
String _folder;
boolean _ascending;
List _names = null;
List _files = null;
_filenamedate _fd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            // All listing and sorting happens at once in state 0. The sleep of 0 only defers
            // delivery, so the List is returned from state 1 through the message queue.
            case 0:
                this.state = 1;
                _names = File.ListFiles(_folder);
                _files = new List();
                _files.Initialize();
                for (Object _n : _names.getObject()) {
                _fd = new _filenamedate();
                _fd.Initialize();
                _fd.fm = BA.ObjectToString(_n);
                _fd.ts = File.LastModified(_folder,_fd.fm);
                _files.Add(_fd);
                }
                // Sorts on the ts field. Example: times 100, 300 and 200 with ascending true come
                // out as 100, 200, 300; with false, newest first.
                _files.SortType("ts",_ascending);
                Common.Sleep(ba,this,0);
                return;

            case 1:
                this.state = -1;
                Common.ReturnFromResumableSub(this,_files);
                return;

            default:
                break;
            }
        }
    }
}
public String  _opensharefile(boolean _open,String _file,String _mime) throws Exception{
IntentWrapper _in = null;
Object _uri = null;
// A content URI lets the receiving app read the file without access to the save folder itself.
_uri = main._createfileprovideruri(starter._thumucluu,_file);
_in = new IntentWrapper();
if (_open) {
// Opening carries the URI as the intent data, while sharing puts it in EXTRA_STREAM.
_in.Initialize("android.intent.action.VIEW",BA.ObjectToString(_uri));
_in.SetType(_mime);
 }else {
_in.Initialize("android.intent.action.SEND","");
_in.SetType(_mime);
_in.PutExtra("android.intent.extra.STREAM",_uri);
 };
// The read grant applies to both cases. Without it the receiving app cannot open the content URI.
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
if (Common.Not(_open)) {
// Only sharing goes through a chooser titled "Share".
_in.WrapAsIntentChooser("Share");
 };
Common.StartActivity(ba,_in.getObject());
return "";
}
public String  _travemimetype(String _file) throws Exception{
switch (BA.switchObjectToInt(main._getfileext(_file).toLowerCase(),"pdf","doc","docx","txt","png","jpg","jpeg")) {
case 0:
return "application/pdf";
case 1:
case 2:
return "application/msword";
case 3:
return "text/plain";
case 4:
return "image/png";
case 5:
case 6:
return "image/jpeg";
default:
return "*/*";
}
}
// The media scanner gives no callback on every host: the event is raised here once the scan is asked for.
public String  _addfiletogallery(String _folder,String _file) throws Exception{
JavaObject _scanner = null;
JavaObject _ctxt = null;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_scanner = new JavaObject();
_scanner.InitializeStatic("android.media.MediaScannerConnection");
// Scans one path with its MIME type and passes no completion listener.
_scanner.RunMethod("scanFile",new Object[]{_ctxt.getObject(),new String[]{File.Combine(_folder,_file)},new String[]{_travemimetype(_file)},null});
ba.raiseEventFromUI(this,"addtogallery_complete");
return "";
}
}
