// Stand-in for the AnimatedGifView control: shows the GIF's first frame.
package com.datasteam.b4a.controls;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;

public class AnimatedGifViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected View newView(Context context) { return new ImageView(context); }

    public void Load(String dir, String file, boolean fromUrl) throws Exception {
        try (InputStream in = File.OpenInput(dir, file).getObject()) {
            getObject().setImageBitmap(BitmapFactory.decodeStream(in));
        }
    }
}
