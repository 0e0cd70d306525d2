// Stand-in for B4A's Phone library: SDK version, the content chooser, e-mail and browser intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.util.ArrayList;

public class Phone {
    public static int getSdkVersion() { return Build.VERSION.SDK_INT; }

    /** Lets the user pick a document; raises <event>_Result(Success, Dir, FileName) with the content folder and the URI. */
    public static class ContentChooser {
        String eventName;

        public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(BA.cul); }

        public void Show(BA ba, String mimeType, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult((resultCode, data) -> {
                boolean ok = resultCode == -1 && data != null && data.getData() != null;
                ba.raiseEvent(null, eventName + "_result", ok, ok ? File.ContentDir : "", ok ? data.getData().toString() : "");
            }, Intent.createChooser(i, title));
        }
    }

    public static class Email {
        public List To = list(), Attachments = list();
        public String Subject = "", Body = "";

        static List list() {
            List l = new List();
            l.Initialize();
            return l;
        }

        public Intent GetIntent() {
            Intent i = new Intent(Attachments.getSize() > 0 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, To.getObject().toArray(new String[0]));
            i.putExtra(Intent.EXTRA_SUBJECT, Subject);
            i.putExtra(Intent.EXTRA_TEXT, Body);
            if (Attachments.getSize() > 0) {
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object o : Attachments.getObject()) uris.add(o instanceof Uri ? (Uri) o : Uri.parse(String.valueOf(o)));
                i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            return i;
        }
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) { return new Intent(Intent.ACTION_VIEW, Uri.parse(url)); }
    }
}
