/*
 * Holds two optional static hooks. assembleSingle passes a non-null, enabled builder through
 * singleHook when one is set, and applyStringHook does the same for strings. Without a hook, or
 * for a null or disabled builder, the input is returned unchanged. callHook routes anything a hook
 * throws through ExceptionHelper.wrapOrThrow.
 */
package com.belnevio.sports;

/**
 * Optional hooks applied to request builders and strings.
 */
public class RxHooks {

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static <T, R> R callHook(ThrowingFunction<T, R> hook, T param) {
        try {
            return hook.apply(param);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    private static ThrowingFunction<? super HeaderRequestBuilder, ? extends HeaderRequestBuilder> singleHook;

    public static HeaderRequestBuilder assembleSingle(HeaderRequestBuilder source) {
        if (source != null && source.isEnabled()) {
            // The field is read once into a local, so the null check and the call use the same
            // hook.
            ThrowingFunction<? super HeaderRequestBuilder, ? extends HeaderRequestBuilder> f = singleHook;
            if (f != null) {
                return callHook(f, source);
            }
        }
        return source;
    }

    private static ThrowingFunction<? super String, String> stringHook;

    public static String applyStringHook(String nonNullString) {
        ThrowingFunction<? super String, String> f = stringHook;
        if (f != null) {
            return callHook(f, nonNullString);
        }
        return nonNullString;
    }
}
