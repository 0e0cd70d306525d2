// Stand-in for the AlertDialogBuilder wrapper: a button raises <event>_onClick(Button, Which), Which as DialogResponse.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;

public class AlertDialogBuilder {
    AlertDialog.Builder builder;

    public void Initialize(BA ba, String eventName) {
        String event = eventName.toLowerCase(BA.cul);
        builder = new AlertDialog.Builder(ba.activity);
        listener = (d, which) -> ba.raiseEvent(d, event + "_onclick", which, which);
        builder.setOnCancelListener(d -> ba.raiseEvent(d, event + "_oncancel"));
    }

    DialogInterface.OnClickListener listener;

    public AlertDialogBuilder setCancelable(boolean b) {
        builder.setCancelable(b);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setNeutralButton(CharSequence text) {
        builder.setNeutralButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setIcon2(Drawable icon) {
        builder.setIcon(icon);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public AlertDialog show() { return builder.show(); }
}
