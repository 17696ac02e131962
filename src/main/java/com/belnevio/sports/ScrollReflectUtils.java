/*
 * Reads a View's vertical scroll extent, offset and range by calling its protected compute methods
 * through reflection, since View does not expose them publicly. findMethod climbs from the view's
 * runtime class until it finds a declaration, then makes that method accessible.
 */
package com.belnevio.sports;

import android.view.View;

import java.lang.reflect.Method;

public class ScrollReflectUtils {

    public static int getVerticalScrollExtent(View view) throws Exception {
        Method method = findMethod(view.getClass(), "computeVerticalScrollExtent");
        return (int) method.invoke(view);
    }

    public static int getVerticalScrollOffset(View view) throws Exception {
        Method method = findMethod(view.getClass(), "computeVerticalScrollOffset");
        return (int) method.invoke(view);
    }

    public static int getVerticalScrollRange(View view) throws Exception {
        Method method = findMethod(view.getClass(), "computeVerticalScrollRange");
        method.setAccessible(true);
        return (int) method.invoke(view);
    }

    // Looks the method up on the class and, if absent, on its superclasses
    private static Method findMethod(Class<?> clz, String name, Class<?>... paramTypes) {
        // getDeclaredMethod sees only the class's own declarations, so inherited methods need the
        // recursive climb, which stops at the first class that declares the method (View at the
        // latest).
        Method method = null;
        try {
            method = clz.getDeclaredMethod(name, paramTypes);
        } catch (NoSuchMethodException ignored) {
        }
        if (method == null) {
            if (clz.getSuperclass() != null) {
                return findMethod(clz.getSuperclass(), name, paramTypes);
            }
        } else {
            method.setAccessible(true);
        }
        return method;
    }
}
