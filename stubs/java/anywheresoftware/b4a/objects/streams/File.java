// Stand-in for B4A's File: real files, the app's assets, and content URIs (folder ContentDir, the URI as file name).
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;
import android.os.Environment;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
    public static final String ContentDir = "ContentDir", AssetsDir = "AssetsDir";

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws java.io.IOException { getObject().close(); }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws java.io.IOException { getObject().close(); }
    }

    public static String getDirAssets() { return AssetsDir; }

    public static String getDirInternalCache() { return BA.applicationContext().getCacheDir().getAbsolutePath(); }

    public static String getDirRootExternal() { return Environment.getExternalStorageDirectory().getAbsolutePath(); }

    public static String Combine(String dir, String file) { return new java.io.File(dir, file).toString(); }

    public static long Size(String dir, String file) throws Exception {
        if (!dir.equals(ContentDir)) return new java.io.File(dir, file).length();
        long n = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = OpenInput(dir, file).getObject()) {
            for (int k; (k = in.read(buffer)) > 0; ) n += k;
        }
        return n;
    }

    public static void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }

    public static boolean Delete(String dir, String file) { return new java.io.File(dir, file).delete(); }

    public static List ListFiles(String dir) {
        List l = new List();
        l.Initialize();
        String[] names = new java.io.File(dir).list();
        if (names != null) for (String n : names) l.Add(n);
        return l;
    }

    public static long LastModified(String dir, String file) { return new java.io.File(dir, file).lastModified(); }

    public static InputStreamWrapper OpenInput(String dir, String file) throws Exception {
        InputStreamWrapper w = new InputStreamWrapper();
        if (dir.equals(AssetsDir)) w.setObject(BA.applicationContext().getAssets().open(file));
        else if (dir.equals(ContentDir)) w.setObject(BA.applicationContext().getContentResolver().openInputStream(Uri.parse(file)));
        else w.setObject(new FileInputStream(new java.io.File(dir, file)));
        if (w.getObject() == null) throw new java.io.FileNotFoundException(file);
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws Exception {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, file), append));
        return w;
    }

    public static void Copy2(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
    }

    public static void Copy(String dir1, String file1, String dir2, String file2) throws Exception {
        OutputStream out = OpenOutput(dir2, file2, false).getObject();
        Copy2(OpenInput(dir1, file1).getObject(), out);
        out.close();
    }

    /** Copies, then raises Complete(Success) posted, with the returned object as sender. */
    public static Object CopyAsync(BA ba, String dir1, String file1, String dir2, String file2) {
        Object sender = new Object();
        boolean ok = true;
        try {
            // Copies on the calling thread before returning and only posts the Complete event,
            // unlike B4A, which does the copy in the background.
            Copy(dir1, file1, dir2, file2);
        } catch (Exception e) {
            ba.setLastException(e);
            ok = false;
        }
        ba.raiseEventFromUI(sender, "complete", ok);
        return sender;
    }
}
