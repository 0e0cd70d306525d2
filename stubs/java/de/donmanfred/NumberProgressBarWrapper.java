// Stand-in for the NumberProgressBar wrapper: a horizontal progress bar.
package de.donmanfred;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import anywheresoftware.b4a.objects.ViewWrapper;

public class NumberProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected View newView(Context context) {
        ProgressBar p = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        p.setMax(100);
        return p;
    }

    public void setProgress(int progress) { getObject().setProgress(progress); }

    /**
     * Ignored: unlike NumberProgressBar, this bar draws no progress text.
     */
    public void setProgressTextSize(float size) {
    }

    public void setReachedBarHeight(int height) {
    }

    public void setSuffix(String suffix) {
    }

    public void setProgressTextVisible(boolean visible) {
    }
}
