// Stand-in for the B4A runtime: a wrapper of an Android or Java object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();

    T getObjectOrNull();
}
