package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** The folder the app shares files from through its FileProvider (authority <package>.provider). */
public class fileprovider {
public BA ba;
public String _sharedfolder = "";

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
File.MakeDir(File.getDirInternalCache(),"shared");
_sharedfolder = File.Combine(File.getDirInternalCache(),"shared");
return "";
}
}
