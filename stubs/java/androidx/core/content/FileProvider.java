// Stand-in for AndroidX FileProvider (not served here): content://<authority>/<root>/<path> for files of the app's
// files and cache folders and of external storage, and the files behind such URIs.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    /**
     * The real FileProvider takes its roots from the paths XML in the provider's meta-data; this
     * stub always shares these three folders.
     */
    static File[] roots(Context c) {
        return new File[] {c.getFilesDir(), c.getCacheDir(), android.os.Environment.getExternalStorageDirectory()};
    }

    static final String[] NAMES = {"files", "cache", "external"};

    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            String path = file.getCanonicalPath();
            File[] roots = roots(context);
            for (int i = 0; i < roots.length; i++) {
                String root = roots[i].getCanonicalPath();
                if (path.startsWith(root + "/"))
                    return new Uri.Builder().scheme("content").authority(authority).appendPath(NAMES[i])
                            .appendEncodedPath(Uri.encode(path.substring(root.length() + 1), "/")).build();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        throw new IllegalArgumentException("Not in a shared folder: " + file);
    }

    File fileOf(Uri uri) {
        String first = uri.getPathSegments().get(0);
        for (int i = 0; i < NAMES.length; i++)
            if (NAMES[i].equals(first)) return new File(roots(getContext())[i], uri.getPath().substring(first.length() + 2));
        throw new IllegalArgumentException(uri.toString());
    }

    public boolean onCreate() { return true; }

    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        File f = fileOf(uri);
        MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        c.addRow(new Object[] {f.getName(), f.length()});
        return c;
    }

    /**
     * This stub always returns octet-stream; the real FileProvider derives the type from the file
     * extension.
     */
    public String getType(Uri uri) { return "application/octet-stream"; }

    public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException(); }

    /**
     * This stub throws; the real FileProvider deletes the file and returns 1 or 0.
     */
    public int delete(Uri uri, String selection, String[] args) { throw new UnsupportedOperationException(); }

    public int update(Uri uri, ContentValues values, String selection, String[] args) { throw new UnsupportedOperationException(); }
}
