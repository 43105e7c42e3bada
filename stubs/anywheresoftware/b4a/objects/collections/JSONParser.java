/* Stand-in for the Basic4Android runtime (see BA.java): reads JSON text into Maps and Lists (org.json does the parsing). */
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * NextObject parses the whole text at once, recursively turning JSON objects into key-ordered
 * LinkedHashMaps, arrays into ArrayLists and JSON null into null.
 */
public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toJava(new JSONTokener(text).nextValue()));
        return m;
    }

    private static Object toJava(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> it = jo.keys(); it.hasNext();) {
                String k = it.next();
                map.put(k, toJava(jo.get(k)));
            }
            return map;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++)
                list.add(toJava(ja.get(i)));
            return list;
        }
        return o == JSONObject.NULL ? null : o;
    }
}
