// Stand-in for B4A's Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        setObject(uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    public void AddCategory(String category) { getObject().addCategory(category); }

    public void PutExtra(String name, Object value) {
        if (value instanceof Boolean) getObject().putExtra(name, (Boolean) value);
        else if (value instanceof android.os.Parcelable) getObject().putExtra(name, (android.os.Parcelable) value);
        else getObject().putExtra(name, String.valueOf(value));
    }

    public void SetType(String type) { getObject().setDataAndType(getObject().getData(), type); }

    public void setFlags(int flags) { getObject().setFlags(flags); }

    public void WrapAsIntentChooser(String title) { setObject(Intent.createChooser(getObject(), title)); }
}
