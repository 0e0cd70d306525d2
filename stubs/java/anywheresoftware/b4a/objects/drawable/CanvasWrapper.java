// Stand-in for B4A's Canvas: only its Bitmap type is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String file) throws Exception {
            java.io.InputStream in = File.OpenInput(dir, file).getObject();
            // Bad data gives a null bitmap; B4A throws instead.
            setObject(BitmapFactory.decodeStream(in));
            in.close();
        }
    }
}
