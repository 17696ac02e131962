/*
 * Reads an OkHttp response body as an HttpResponse envelope typed with valueType and returns only
 * its data. Parse failures become ApiException. When the current AppSession asks to skip code
 * checks, the data is returned as it is. Otherwise any code other than 200 throws ApiException
 * carrying that code and its message.
 */
package com.belnevio.sports;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.utils.GsonUtil;

public class GsonResponseParser<T> extends JsonTypeToken<T> {

    public GsonResponseParser() {
    }

    public <K> GsonResponseParser(Class<K> type) {
        super(type);
    }


    @Override
    public T onParse(Response response) throws IOException {
        String string = parseResponse(response);

        Type type = TypeToken.getParameterized(HttpResponse.class, valueType).getType();
        HttpResponse<T> data;
        try {
            data = GsonUtil.fromJson(string, type);
            // If the typed parse yields null, it retries as a raw HttpResponse before giving up.
            if (data == null) {
                data = GsonUtil.fromJson(string, HttpResponse.class);
            }
            if (data == null) {
                throw new ApiException("data parse fail", response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ApiException("data parse fail", response);
        }
        // 开启时不校验返回码，直接返回数据
        if (AppSession.getCurrent() != null && AppSession.getCurrent().skipCodeCheck()) {
            // For a String value type, null data becomes an empty string, so String callers get
            // empty text instead of null.
            if (data.getData() == null && valueType == String.class) {
                data.setData((T) "");
            }
            return data.getData();
        }
        // For example, a body with code 401 throws ApiException("401", msg), and its data is never
        // returned.
        if (data.getCode() != 200) {
            throw new ApiException(String.valueOf(data.getCode()), data.getMsg(), response);
        }

        if (data.getData() == null && valueType == String.class) {
            data.setData((T) "");
        }
        return data.getData();
    }
}
