/*
 * Starts main under Robolectric with native graphics and makes no assertions: it prints the server
 * address from the standin.server property and every text on screen, then draws the decor view
 * into an ARGB bitmap and saves it as a PNG.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The start (not a test): main in Robolectric with the web stand-in; prints the screen's texts and writes target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        System.out.println("Web stand-in at " + System.getProperty("standin.server"));
        startMain();
        View screen = activity.getWindow().getDecorView();
        ArrayList<String> texts = new ArrayList<>();
        texts(screen, texts);
        System.out.println("Screen: " + activity.getTitle() + " | " + String.join(" | ", texts));
        Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(b));
        // FileOutputStream does not create folders, so the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }
}
