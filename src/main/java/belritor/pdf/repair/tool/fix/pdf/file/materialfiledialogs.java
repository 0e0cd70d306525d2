/*
 * A modal folder browser built from AlertDialogs. _initialize stores the start folder and filter.
 * _explorer resets _selection, shows the start folder and pumps the message loop until _done. Each
 * folder opens a new dialog listing "..", except at the root, then subfolders with a trailing "/",
 * then matching files sorted by name. Picking a file fills _selection and ends the loop, and
 * Cancel or dismissing marks it Canceled. Callers read _selection after _explorer returns.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.util.ArrayList;
import java.util.Collections;

/** A modal file explorer: folders and the files that match the filter; the user goes into folders and picks a file or cancels. */
public class materialfiledialogs {
public BA ba;
public ActivityWrapper _activity = null;
public String _folder = "";
/**
 * Compared as a suffix of the lowercased file name, so only a lowercase filter such as ".pdf" can
 * match.
 */
public String _filefilter = "";
public boolean _foldersonly = false;
public boolean _multipleselection = false;
public String _oktext = "";
public B4XCanvas.B4XRect _dialogrect = null;
public int _backgroundcolor = 0;
public int _bordercolor = 0;
public boolean _fastscrollenabled = false;
public int _foldertextcolor = 0;
public int _filetextcolor1 = 0;
public int _filetextcolor2 = 0;
public int _dividercolor = 0;
/**
 * Filled by _itemclick or _cancel and reset on each _explorer call.
 */
public _explorerresult _selection = null;
public boolean _done = false;

public static class _explorerresult {
public boolean IsInitialized;
public boolean Canceled;
public String ChosenPath;
public String ChosenFile;

public void Initialize() {
IsInitialized = true;
Canceled = false;
ChosenPath = "";
ChosenFile = "";
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

public String  _initialize(BA _ba,ActivityWrapper _act,String _dir,String _filter,boolean _onlyfolders,boolean _multiple,String _ok) throws Exception{
ba = _ba;
_activity = _act;
_folder = _dir;
_filefilter = _filter;
_foldersonly = _onlyfolders;
_multipleselection = _multiple;
_oktext = _ok;
_dialogrect = new B4XCanvas.B4XRect();
_selection = new _explorerresult();
_selection.Initialize();
return "";
}
// Modal as in B4A: the main looper's messages run until the user has chosen or cancelled.
public String  _explorer() throws Exception{
_selection.Initialize();
_done = false;
_showfolder(_folder);
// DoEvents runs pending messages, so the dialog's clicks run inside this loop and set _done.
while (Common.Not(_done)) {
Common.DoEvents();
}
return "";
}
public String  _showfolder(String _dir) throws Exception{
List _names = null;
final ArrayList<String> _items = new ArrayList<String>();
ArrayList<String> _files = new ArrayList<String>();
_names = File.ListFiles(_dir);
// Only a folder with a parent gets "..".
if (new java.io.File(_dir).getParent() != null) {
_items.add("..");
 };
for (Object _o : _names.getObject()) {
String _n = BA.ObjectToString(_o);
// The directory test uses the full path, not the bare name.
if (new java.io.File(_dir,_n).isDirectory()) {
_items.add(_n+"/");
 }else if(_n.toLowerCase().endsWith(_filefilter)) {
_files.add(_n);
 };
 }
// Only the files are sorted. Folders keep the order ListFiles returns.
Collections.sort(_files);
_items.addAll(_files);
// _items is final so the click lambda can map "which" back to the label the user tapped.
AlertDialog _d = new AlertDialog.Builder(ba.activity).setTitle(_dir).setItems(_items.toArray(new String[0]),(dialog, which) -> {
try {
_itemclick(_dir,_items.get(which));
 }
       catch (Exception e) {
			// The click listener cannot throw checked exceptions, so they are rethrown unchecked.
			throw new RuntimeException(e);
 };
}).setNegativeButton("Cancel",(dialog, which) -> _cancel()).setOnCancelListener(dialog -> _cancel()).show();
_d.getListView().setBackground(new ColorDrawable(_backgroundcolor));
return "";
}
public String  _itemclick(String _dir,String _item) throws Exception{
// ".." reopens the parent. A label ending in "/" opens that subfolder with the slash removed, e.g.
// "Docs/" opens <dir>/Docs. Any other label is the chosen file.
if ((_item).equals("..")) {
_showfolder(new java.io.File(_dir).getParent());
 }else if(_item.endsWith("/")) {
_showfolder(File.Combine(_dir,_item.substring(0,_item.length()-1)));
 }else {
_selection.ChosenPath = _dir;
_selection.ChosenFile = _item;
_done = true;
 };
return "";
}
public String  _cancel() {
// Canceled is set only if no file was chosen before, so a cancel after a pick keeps the pick.
if (Common.Not(_done)) {
_selection.Canceled = true;
 };
_done = true;
return "";
}
}
