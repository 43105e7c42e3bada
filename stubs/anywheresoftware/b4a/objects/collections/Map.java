/* Stand-in for the Basic4Android runtime (see BA.java): a map, as JSONParser gives it. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("rawtypes")
public class Map extends AbsObjectWrapper<java.util.Map> {
    public Object Get(Object key) {
        return getObject().get(key);
    }
}
