// Stand-in for B4A's List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Only part of B4A's List: the real one also has RemoveAt, Clear, IndexOf and Sort.
 */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
    public void Initialize() { setObject(new ArrayList<>()); }

    public void Add(Object item) { getObject().add(item); }

    public Object Get(int index) { return getObject().get(index); }

    public void Set(int index, Object item) { getObject().set(index, item); }

    public int getSize() { return getObject().size(); }

    /** Sorts items of a type by one of their fields. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void SortType(String field, boolean ascending) {
        Comparator<Object> c = Comparator.comparing(o -> {
            try {
                return (Comparable) o.getClass().getField(field).get(o);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        getObject().sort(ascending ? c : c.reversed());
    }
}
