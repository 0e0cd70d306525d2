// Stand-in for B4A's Label: a TextView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
    @Override
    protected View newView(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(0xFF000000);
        return t;
    }

    public void setText(CharSequence text) { getObject().setText(text); }

    public String getText() { return getObject().getText().toString(); }
}
