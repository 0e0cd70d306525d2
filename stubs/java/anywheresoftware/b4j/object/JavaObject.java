// Stand-in for B4A's JavaObject: reflection calls, and events from an interface through a Proxy.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The current activity of the BA's process, else its context. */
    public JavaObject InitializeContext(BA ba) {
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        setObject(a != null ? a.activity : ba.activity != null ? ba.activity : ba.context);
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors())
            if (fits(c, args)) {
                setObject(c.newInstance(args));
                return this;
            }
        throw new NoSuchMethodException(className);
    }

    static boolean fits(Executable m, Object[] args) {
        Class<?>[] types = m.getParameterTypes();
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? java.lang.invoke.MethodType.methodType(types[i]).wrap().returnType() : types[i];
            if (args[i] != null && !t.isInstance(args[i])) return false;
        }
        return true;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Object o = getObject();
        Class<?> cls = o instanceof Class ? (Class<?>) o : o.getClass();
        for (Method m : cls.getMethods())
            if (m.getName().equals(name) && fits(m, args)) return m.invoke(o instanceof Class ? null : o, args);
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject j = new JavaObject();
        j.setObject(RunMethod(name, args));
        return j;
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        Object o = getObject();
        Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getField(name);
        JavaObject j = new JavaObject();
        j.setObject(f.get(o instanceof Class ? null : o));
        return j;
    }

    /** An object of the interface whose calls raise <prefix>_Event(MethodName, Args) on the BA. */
    public Object CreateEvent(BA ba, String interfaceName, String eventPrefix, Object defaultReturn) throws ClassNotFoundException {
        Class<?> i = Class.forName(interfaceName);
        String event = eventPrefix.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(i.getClassLoader(), new Class<?>[] {i}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) return m.invoke(this, args);
            Object r = ba.raiseEvent(proxy, event, m.getName(), args);
            return r != null ? r : defaultReturn;
        });
    }
}
