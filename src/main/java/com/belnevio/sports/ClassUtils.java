package com.belnevio.sports;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

class ClassUtils {

    /** Empty array. */
    static final Class<?>[] EMPTY_CLASSES = new Class[0];

    /** Empty array. */
    static final Object[] EMPTY_ARGS = new Object[0];

    /**
     * <p>Gets a {@link List} of the interfaces implemented by the specified class
     * and its superclasses, including the interfaces those interfaces extend.</p>
     *
     * @param cls All interfaces from this class will
     * be returned.
     * @return All interfaces from this class, or null if the class is null.
     */
    public static List<Class<?>> getAllInterfaces(Class<?> cls) {
        if (cls == null) {
            return null;
        }

        // LinkedHashSet keeps first-found order and drops interfaces reached through more than one
        // path.
        final LinkedHashSet<Class<?>> interfacesFound = new LinkedHashSet<>();
        getAllInterfaces(cls, interfacesFound);

        return new ArrayList<>(interfacesFound);
    }

    /**
     * Get the interfaces for the specified class.
     *
     * @param cls The class to look up.
     * @param interfacesFound the set the interfaces are added to.
     */
    private static void getAllInterfaces(Class<?> cls, HashSet<Class<?>> interfacesFound) {
        // Walks up the superclass chain. getSuperclass returns null past Object and for
        // interfaces, which ends the loop.
        while (cls != null) {
            final Class<?>[] interfaces = cls.getInterfaces();
            for (final Class<?> i : interfaces) {
                // Recurses only on newly added interfaces, so each one is walked once even in
                // diamond hierarchies.
                if (interfacesFound.add(i)) {
                    getAllInterfaces(i, interfacesFound);
                }
            }
            cls = cls.getSuperclass();
        }
    }

    /**
     * True for null as well as for zero length.
     */
    public static boolean isEmpty(CharSequence text) {
        if (text == null || text.length() == 0) {
            return true;
        }
        return false;
    }
    public static void logError(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
