// Stand-in for B4A's JSONParser, over org.json.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class JSONParser {
    String text;

    public void Initialize(String text) { this.text = text; }

    public Map NextObject() throws Exception {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(text)));
        return m;
    }

    static java.util.Map<Object, Object> toMap(JSONObject o) throws Exception {
        java.util.Map<Object, Object> m = new LinkedHashMap<>();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String k = keys.next();
            m.put(k, convert(o.get(k)));
        }
        return m;
    }

    static Object convert(Object v) throws Exception {
        if (v instanceof JSONObject) return toMap((JSONObject) v);
        if (v instanceof JSONArray) {
            java.util.List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) l.add(convert(((JSONArray) v).get(i)));
            return l;
        }
        return v == JSONObject.NULL ? null : v;
    }
}
