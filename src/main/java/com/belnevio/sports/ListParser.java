/*
 * Parses an HTTP response into a typed list: the body is first normalized so a non-200 reply whose
 * data is null carries an empty array, then read with Gson as ApiResponse of a List of the element
 * type. A logged-in session gets the data list whatever the code, with null replaced by an empty
 * list; otherwise code 200 yields the list or an empty one, and any other code throws ApiException
 * with code and message.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * 失败时"data"可能为null，这会导致解析出错
 * 因为data是空的，但是是List类型，无法直接使用Gson直接转出对象
 *
 */

public class ListParser<T> extends JsonTypeToken<List<T>> {
    public ListParser() {
    }

    public <T> ListParser(Class<T> type) {
        super(type);
    }

    /**
     * 针对code不为200的情况下，如果data为null则创建一个空的列表
     *
     */
    public String normalizeData(String body) {
        // The substring test avoids building a JSONObject for bodies without "data"; bodies that
        // fail to parse are returned unchanged.
        if (!TextUtils.isEmpty(body) && body.contains("data")) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                // A missing code counts as 200, so such bodies are left as they are.
                int code = jsonObject.optInt("code", 200);
                if (code != 200) {
                    // A JSON null reads back as the text "null", e.g. {"code":500,"data":null}
                    // becomes {"code":500,"data":[]}; a missing data key throws and the original
                    // body is returned.
                    String stringData = jsonObject.getString("data");
                    if (TextUtils.isEmpty(stringData) || "null".equals(stringData)) {
                        JSONArray jsonArray = new JSONArray();
                        jsonObject.putOpt("data", jsonArray);
                        body = jsonObject.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return body;
    }


    @Override
    public List<T> onParse(Response response) throws IOException {
        String body = normalizeData(parseResponse(response));
        HttpUrl url = response.request().url();
        String path = url.url().toString();
        if (path.contains("continuous/statics/group")){
            body.length();
        }
        ApiResponse<List<T>> apiResponse = GsonUtil.fromJson(body, TypeUtils.parameterize(ApiResponse.class, List.class, valueType));
        // A null parse result is reported as ApiException with "data parse fail".
        if (apiResponse == null) {
            throw new ApiException("data parse fail", response);
        }

        if (AppSession.getCurrent() != null && AppSession.getCurrent().isLogin()) {
            if (apiResponse.getData() == null){
                apiResponse.setData(new ArrayList<>());
            }
            return apiResponse.getData();
        } else if (apiResponse.getCode() == 200) {
            final List<T> list = apiResponse.getData();
            if (list == null) {
                return new ArrayList<>();
            }
            return list;
        }

        throw new ApiException(String.valueOf(apiResponse.getCode()), apiResponse.getMsg(), response);
    }
}
