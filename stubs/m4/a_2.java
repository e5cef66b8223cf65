package m4;

import java.lang.reflect.Method;

/** Stand-in for Kotlin's ReflectThrowable under its short name: a is Throwable.addSuppressed, null where it is missing. */
public final class a_2 {
    public static final Method a = addSuppressed();

    private a_2() {}

    private static Method addSuppressed() {
        for (Method method : Throwable.class.getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.getName().equals("addSuppressed") && parameters.length == 1 && parameters[0] == Throwable.class) return method;
        }
        return null;
    }
}
