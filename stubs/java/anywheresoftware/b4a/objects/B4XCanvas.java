// Stand-in for B4A's XUI B4XCanvas: draws on a bitmap the size of a view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import anywheresoftware.b4a.BA;

public class B4XCanvas {
    Bitmap bitmap;
    Canvas canvas;
    B4XRect target = new B4XRect();

    public static class B4XRect {
        float left, top, right, bottom;

        public void Initialize(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public void setLeft(float v) { left = v; }

        public void setTop(float v) { top = v; }

        public void setRight(float v) { right = v; }

        public void setBottom(float v) { bottom = v; }

        public float getTop() { return top; }

        public float getHeight() { return bottom - top; }

        public float getCenterX() { return (left + right) / 2; }

        public float getCenterY() { return (top + bottom) / 2; }
    }

    /**
     * Draws only into a new bitmap the size of the view (at least 1 by 1 pixel) and never onto the
     * view itself, unlike B4A, where the canvas draws on the passed view.
     */
    public void Initialize(B4XViewWrapper view) {
        bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public B4XRect getTargetRect() { return target; }

    static Paint paint(B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font.typeface);
        p.setTextSize(font.size * anywheresoftware.b4a.keywords.Common.Density);
        return p;
    }

    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect r = new Rect();
        paint(font).getTextBounds(text, 0, text.length(), r);
        B4XRect b = new B4XRect();
        b.Initialize(r.left, r.top, r.right, r.bottom);
        return b;
    }

    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        Paint p = paint(font);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        return b;
    }

    public void Release() { canvas = null; }
}
