// Stand-in for the AVLoadingIndicatorView wrapper: a spinning progress indicator.
package de.donmanfred;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected View newView(Context context) { return new ProgressBar(context); }
}
