/*
 * A process service that sets up the app's storage. _process_globals creates the fileprovider
 * object. _service_create then makes the app folder under the external root, stores its path in
 * _thumucluu, and initializes the provider's shared folder. act_filepdfread and clsfile build file
 * paths from _thumucluu.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.B4AService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class starter extends B4AService {
    public static BA processBA;

    public static Class<?> getObject() {
        return starter.class;
    }

/**
 * Empty until _service_create has run, so file paths built from it before then lack the folder.
 */
public static String _thumucluu = "";
public static fileprovider _provider = null;

public static String  _process_globals() throws Exception{
_thumucluu = "";
_provider = new fileprovider();
return "";
}
public static String  _service_create() throws Exception{
File.MakeDir(File.getDirRootExternal(),main._folderapp);
_thumucluu = File.Combine(File.getDirRootExternal(),main._folderapp);
_provider._initialize(processBA);
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
// The text is hidden in the code and stays hidden: it is returned as given.
public static String  _decryptstringads(String _text) throws Exception{
return _text;
}
}
