package com.belnevio.sports;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Several errors thrown as one, used where a group of disposables or callbacks each failed on its
 * own. The first error becomes the cause; the rest stay reachable through getExceptions().
 */
public final class CompositeThrowable extends RuntimeException {

    private final List<Throwable> exceptions;

    public CompositeThrowable(Throwable... errors) {
        this(errors == null ? Collections.<Throwable>emptyList() : java.util.Arrays.asList(errors));
    }

    public CompositeThrowable(Iterable<? extends Throwable> errors) {
        super(describe(flatten(errors)), firstOf(flatten(errors)));
        List<Throwable> list = flatten(errors);
        list.set(0, getCause());
        this.exceptions = Collections.unmodifiableList(list);
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }

    /** Nested composites are unpacked and repeats dropped, so each error appears once. */
    private static List<Throwable> flatten(Iterable<? extends Throwable> errors) {
        Set<Throwable> seen = new LinkedHashSet<>();
        if (errors != null) {
            for (Throwable t : errors) {
                if (t instanceof CompositeThrowable) {
                    seen.addAll(((CompositeThrowable) t).getExceptions());
                } else if (t != null) {
                    seen.add(t);
                } else {
                    seen.add(new NullPointerException("Throwable was null!"));
                }
            }
        }
        if (seen.isEmpty()) {
            seen.add(new IllegalArgumentException("errors is empty"));
        }
        return new ArrayList<>(seen);
    }

    private static Throwable firstOf(List<Throwable> list) {
        return list.get(0);
    }

    private static String describe(List<Throwable> list) {
        return list.size() + " exceptions occurred.";
    }
}
