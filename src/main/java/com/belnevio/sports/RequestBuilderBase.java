/*
 * Collects a request's path, method, parameters, headers and optional JSON text, and turns them
 * into OkHttp pieces when asked. getUrl resolves the path against the host from DomainManager3
 * and, for GET, adds the parameters as a query string. buildRequestBody gives no body for GET, the
 * JSON text when it is set, or otherwise a form of the parameters. buildRequest passes the whole
 * builder to RequestFactory, and the setters return this so calls can be chained before building.
 */
package com.belnevio.sports;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 请求参数的基类（HeaderRequestBuilder）：地址（相对地址加上 app 的域名）、请求方式、参数、请求头。
 * GET 的参数拼在地址上；其它方式以表单提交参数，设了 JSON 文字时以它作请求体。
 * HttpClientFactory 从 buildRequest 得到 OkHttp 请求。
 */
public class RequestBuilderBase implements HeaderRequestBuilder {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String path;
    private final String method;
    /**
     * Insertion order is kept, so query and form fields come out in the order they were put;
     * putting an existing key replaces its earlier value.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private String jsonBody;
    private String name;
    // 为 false 时 RxHooks 不处理这个请求
    private final boolean enabled = true;

    /** POST 请求 */
    protected RequestBuilderBase(String path) {
        // Only this constructor picks a default method. The method is later compared with GET
        // ignoring case, so "get" also counts as GET.
        this(path, "POST");
    }

    public RequestBuilderBase(String path, String method) {
        this.path = path;
        this.method = method;
    }

    @Override
    public HeaderRequestBuilder setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public HeaderRequestBuilder putAll(Map<? extends String, ?> map) {
        if (map != null) {
            params.putAll(map);
        }
        return this;
    }

    @Override
    public Map<String, Object> getParams() {
        // Returns the live map, so changes made through it affect the URL and body built
        // afterwards.
        return params;
    }

    @Override
    public HeaderRequestBuilder remove(String key) {
        params.remove(key);
        return this;
    }

    @Override
    public HeaderRequestBuilder put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @Override
    public QueryEditor jsonBody(String body) {
        this.jsonBody = body;
        return this;
    }

    @Override
    public HeaderRequestBuilder addHeader(String key, String value) {
        // A null value becomes an empty string because OkHttp's Headers.Builder rejects null
        // values; add keeps earlier values under the same name, while setHeader replaces them.
        headers.add(key, value == null ? "" : value);
        return this;
    }

    @Override
    public HeaderRequestBuilder setHeader(String key, String value) {
        headers.set(key, value == null ? "" : value);
        return this;
    }

    @Override
    public Headers getHeaders() {
        // Builds a new immutable Headers snapshot on each call, so later header changes do not
        // alter one already returned.
        return headers.build();
    }

    /** 完整地址；GET 时带上参数 */
    @Override
    public String getUrl() {
        String url;
        if (path == null) {
            url = DomainManager3.getInstance().getHost();
        } else if (path.startsWith("http://") || path.startsWith("https://")) {
            url = path;
        } else {
            // A slash is added only when the relative path lacks a leading one, so "match/list"
            // and "/match/list" both give host + "/match/list".
            url = DomainManager3.getInstance().getHost() + (path.startsWith("/") ? "" : "/") + path;
        }
        if (!"GET".equalsIgnoreCase(method) || params.isEmpty()) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException for a string it cannot parse as an http or
        // https URL. Null-valued parameters are skipped, so {page=1, size=null} yields only
        // page=1.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> p : params.entrySet()) {
            if (p.getValue() != null) {
                builder.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
            }
        }
        return builder.build().toString();
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public CacheControl getCacheControl() {
        return null;
    }

    @Override
    public Object getTag() {
        return name;
    }

    @Override
    public Request buildRequest() {
        return RequestFactory.create(this);
    }

    @Override
    public RequestBody buildRequestBody() {
        if ("GET".equalsIgnoreCase(method)) {
            return null;
        }
        // JSON text takes precedence: once it is set, the parameters are not sent in a non-GET
        // body.
        if (jsonBody != null) {
            return RequestBody.create(JSON, jsonBody);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> p : params.entrySet()) {
            if (p.getValue() != null) {
                form.add(p.getKey(), String.valueOf(p.getValue()));
            }
        }
        return form.build();
    }
}
