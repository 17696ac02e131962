/*
 * Builds nested generic types with Gson's TypeToken, wrapping from the innermost argument outward.
 */
package com.belnevio.sports;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 泛型类型：每个类型是前一个的唯一类型参数，如 (ApiResponse, List, MessageItem) 为
 * ApiResponse&lt;List&lt;MessageItem&gt;&gt;，(ApiResponse, String) 为 ApiResponse&lt;String&gt;。
 */
public final class TypeUtils {

    private TypeUtils() {
    }

    public static Type getParameterizedType(Type raw, Type... args) {
        if (args.length == 0) {
            return raw;
        }
        Type inner = args[args.length - 1];
        for (int i = args.length - 2; i >= 0; i--) {
            inner = TypeToken.getParameterized(args[i], inner).getType();
        }
        return TypeToken.getParameterized(raw, inner).getType();
    }

    /**
     * Alias that returns exactly what getParameterizedType returns.
     */
    public static Type parameterize(Type raw, Type... args) {
        return getParameterizedType(raw, args);
    }
}
