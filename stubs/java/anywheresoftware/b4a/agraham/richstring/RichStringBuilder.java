// Stand-in for the RichString library: a styled CharSequence.
package anywheresoftware.b4a.agraham.richstring;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
        public void Initialize(CharSequence text) { setObject(new SpannableStringBuilder(text)); }

        public int getLength() { return getObject().length(); }

        RichString span(Object what, int start, int end) {
            getObject().setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public RichString Color(int color, int start, int end) { return span(new ForegroundColorSpan(color), start, end); }

        public RichString TypefaceCustom(Typeface typeface, int start, int end) { return span(new TypefaceSpan(typeface), start, end); }

        public RichString RelativeSize(float size, int start, int end) { return span(new RelativeSizeSpan(size), start, end); }
    }
}
