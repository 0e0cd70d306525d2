// Stand-in for the B4A runtime's BALayout: children placed at absolute positions.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    static float scale = 1;

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    public BALayout(Context context) { super(context); }

    public static void setDeviceScale(float s) { scale = s; }

    static int size(int s, int spec) {
        return s >= 0 ? s : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            ViewGroup.LayoutParams lp = c.getLayoutParams();
            c.measure(MeasureSpec.makeMeasureSpec(size(lp.width, widthSpec), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size(lp.height, heightSpec), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int x = 0, y = 0;
            if (c.getLayoutParams() instanceof LayoutParams) {
                x = ((LayoutParams) c.getLayoutParams()).left;
                y = ((LayoutParams) c.getLayoutParams()).top;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }
}
