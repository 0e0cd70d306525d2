// Stand-in for the B4A runtime's AbsObjectWrapper.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
    private T object;

    @SuppressWarnings("unchecked")
    public static <W extends ObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(o);
        return wrapper;
    }

    public void setObject(T o) { object = o; }

    /**
     * This stub gives null when unset; B4A's getObject throws instead.
     */
    public T getObject() { return object; }

    public T getObjectOrNull() { return object; }

    public boolean IsInitialized() { return object != null; }

    @Override
    public String toString() { return String.valueOf(object); }
}
