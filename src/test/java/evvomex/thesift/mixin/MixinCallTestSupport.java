package evvomex.thesift.mixin;

import java.lang.reflect.*;

public final class MixinCallTestSupport {
    private MixinCallTestSupport() {}

    /** Runs the private handler name of type on target (null if static), as the applied mixin would. */
    public static Object call(Class<?> type, Object target, String name, Object... args) throws Throwable {
        for (Method m : type.getDeclaredMethods()) if (m.getName().equals(name)) {
            m.setAccessible(true);
            try { return m.invoke(target, args); } catch (InvocationTargetException e) { throw e.getCause(); }
        }
        throw new NoSuchMethodException(name);
    }
}
