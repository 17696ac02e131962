/*
 * Base class for response converters that carry a target Type. The no-argument constructor asks
 * TypeResolver for type argument 0 of the runtime class, so it is meant for concrete or anonymous
 * subclasses. The other constructor rejects null and canonicalizes the given type. parseResponse
 * hands this converter and the response to ResponseParser.
 */
package com.belnevio.sports;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonTypeToken<T> implements ResponseConverter<T> {

    public JsonTypeToken() {
        this.valueType = TypeResolver.resolveTypeArgument(getClass(), 0);
    }

    public JsonTypeToken(Type valueType) {
        this.valueType = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(valueType));
    }

    protected Type valueType;

    public String parseResponse(Response response) throws IOException {
        return ResponseParser.parseResponseBody(this, response);
    }
}
