/*
 * A builder collects params, headers and files in insertion-ordered maps, plus optional JSON text,
 * and buildRequest turns them into an OkHttp Request. Each asXxx call returns a RequestObservable
 * that builds and executes a new call on every subscription. All builders share one lazily built
 * OkHttpClient and one Gson. readBody reads the answer once and shows it to the session observer.
 * parse then unwraps the envelope, hands codes 9527 to 9529 to the session's code handler, and
 * converts data with Gson or fastjson. Most factory, setter and asXxx names are aliases of a few
 * methods.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一次 HTTP 请求的构建与执行（OkHttp）：方法、地址、参数、请求头、JSON 请求体、上传文件。
 * <p>
 * 地址不以 http 开头时，前面补上接口地址（DomainManager3，取自设置 app.server.url）。
 * GET 的参数放在查询串里；表单 POST/PUT 的参数放在表单里；JSON 请求以参数（或 setJsonBody 给的文字）
 * 作为 JSON 请求体；有文件时以 multipart 上传。
 * <p>
 * asXxx 返回的数据流在 IO 线程执行请求。应答外层为 {"code":200,"msg":"...","data":...}：
 * code 不是 200 时以 ApiException（带 code 与 msg）出错；HTTP 状态不是 2xx 时以 HttpRangeException 出错。
 * asClass / asObject / asResponse / single / parseAs 取 data 转成给定类型（要的类型本身就是外层时取整个应答）；
 * asList / asResponseList / list 取 data 转成列表；asString 取整个应答体。
 */
public class RequestBuilder2 {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Volatile together with the double-checked lock in client(), so no thread sees a partly built
     * client.
     */
    private static volatile OkHttpClient client;
    /**
     * Read in newCall and readBody on io threads; volatile makes a change from another thread
     * visible there.
     */
    private static volatile boolean debugMode;

    /** 请求方式 */
    enum Method {GET, POST_FORM, POST_JSON, PUT}

    private final Method method;
    private final String url;
    /**
     * Insertion order is kept, so query, form and multipart fields go out in the order added;
     * adding a key again replaces its value but keeps its first position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    /**
     * When set, this text is the body instead of params, unless files are present.
     */
    private String jsonBody;
    /**
     * Set by sync(); while false, asParser moves subscription onto IoScheduler.io().
     */
    private boolean synchronous;

    protected RequestBuilder2(Method method, String url) {
        this.method = method;
        this.url = url;
    }

    // ------------------------------------------------------------------ 创建

    public static RequestBuilder2 get(String url) {
        return new RequestBuilder2(Method.GET, url);
    }

    /**
     * newRequest through getById are all aliases of get.
     */
    public static RequestBuilder2 newRequest(String url) {
        return get(url);
    }

    public static RequestBuilder2 forUrl(String url) {
        return get(url);
    }

    public static RequestBuilder2 fromUrl(String url) {
        return get(url);
    }

    public static RequestBuilder2 buildUrl(String url) {
        return get(url);
    }

    public static RequestBuilder2 getUrl(String url) {
        return get(url);
    }

    public static RequestBuilder2 buildRequest(String url) {
        return get(url);
    }

    public static RequestBuilder2 forListUrl(String url) {
        return get(url);
    }

    public static RequestBuilder2 getById(String url) {
        return get(url);
    }

    /**
     * post, postForm and create all build a form POST.
     */
    public static RequestBuilder2 post(String url) {
        return new RequestBuilder2(Method.POST_FORM, url);
    }

    public static RequestBuilder2 postForm(String url) {
        return post(url);
    }

    public static RequestBuilder2 create(String url) {
        return post(url);
    }

    public static RequestBuilder2 postJson(String url) {
        return new RequestBuilder2(Method.POST_JSON, url);
    }

    public static RequestBuilder2 newJsonRequest(String url) {
        return postJson(url);
    }

    public static RequestBuilder2 put(String url) {
        return new RequestBuilder2(Method.PUT, url);
    }

    // ------------------------------------------------------------------ 全局设置

    /** 调试模式：打印每个请求的地址与应答 */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** 登录失效（9527/9528/9529）的监听 */
    public static void setAuthErrorListener(AppSession.AuthErrorListener listener) {
        AppSession.setAuthErrorListener(listener);
    }

    /**
     * Built once, with 30 s connect and 40 s read and write timeouts. AppSession's DNS and
     * interceptor are read at that moment only, so setting them after the first request does not
     * change this client.
     */
    static OkHttpClient client() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (RequestBuilder2.class) {
                c = client;
                if (c == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(40, TimeUnit.SECONDS)
                            .writeTimeout(40, TimeUnit.SECONDS);
                    if (AppSession.getDns() != null) {
                        builder.dns(AppSession.getDns());
                    }
                    if (AppSession.getInterceptor() != null) {
                        builder.addInterceptor(AppSession.getInterceptor());
                    }
                    c = builder.build();
                    client = c;
                }
            }
        }
        return c;
    }

    // ------------------------------------------------------------------ 参数与请求头

    public RequestBuilder2 add(String key, Object value) {
        // A null value is stored but later skipped by every query and body builder; the same key
        // again overwrites the earlier value.
        params.put(key, value);
        return this;
    }

    public RequestBuilder2 param(String key, Object value) {
        return add(key, value);
    }

    public RequestBuilder2 addParam(String key, Object value) {
        return add(key, value);
    }

    /** add 为 true 时才加上这个参数 */
    public RequestBuilder2 addParamIf(String key, Object value, boolean add) {
        // When add is false the builder is untouched, so a value already stored under the key
        // stays.
        return add ? add(key, value) : this;
    }

    public RequestBuilder2 put(String key, Object value) {
        return add(key, value);
    }

    public RequestBuilder2 putIf(String key, Object value, boolean add) {
        return addParamIf(key, value, add);
    }

    public RequestBuilder2 addIf(String key, Object value, boolean add) {
        return addParamIf(key, value, add);
    }

    public RequestBuilder2 addAll(Map<String, ?> map) {
        if (map != null) {
            // putAll overwrites values for keys already present; a null map is ignored.
            params.putAll(map);
        }
        return this;
    }

    public RequestBuilder2 addParams(Map<String, ?> map) {
        return addAll(map);
    }

    public RequestBuilder2 params(Map<String, ?> map) {
        return addAll(map);
    }

    public RequestBuilder2 addHeader(String key, String value) {
        // A null value is sent as an empty header rather than dropped.
        headers.put(key, value == null ? "" : value);
        return this;
    }

    public RequestBuilder2 setHeader(String key, String value) {
        return addHeader(key, value);
    }

    public RequestBuilder2 header(String key, String value) {
        return addHeader(key, value);
    }

    /** 以这段 JSON 文字作为请求体（代替参数） */
    public RequestBuilder2 setJsonBody(String json) {
        // Passing null switches back to sending params.
        this.jsonBody = json;
        return this;
    }

    public RequestBuilder2 setBody(String json) {
        return setJsonBody(json);
    }

    public RequestBuilder2 json(String json) {
        return setJsonBody(json);
    }

    public RequestBuilder2 addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    public RequestBuilder2 file(String key, File file) {
        return addFile(key, file);
    }

    /** 构建前的准备（参数已齐备），返回自身 */
    public RequestBuilder2 prepare() {
        // Has no effect; returns the same builder.
        return this;
    }

    /** 完整的请求地址（不含查询参数） */
    public String getUrl() {
        // With no url the host alone is the address.
        if (url == null) {
            return DomainManager3.getInstance().getHost();
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // A slash is inserted only when missing: host H with "user/info" or "/user/info" both give
        // H/user/info, but a host ending in "/" with "/x" gives a double slash.
        return DomainManager3.getInstance().getHost() + (url.startsWith("/") ? "" : "/") + url;
    }

    // ------------------------------------------------------------------ 构建 OkHttp 请求

    public Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        // Request.Builder.header replaces an existing value, so each name is sent with one value,
        // for every method.
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        if (method == Method.GET) {
            // HttpUrl.get throws IllegalArgumentException for a malformed address; because newCall
            // runs inside RequestObservable's try, this reaches the observer as onError.
            HttpUrl httpUrl = HttpUrl.get(getUrl());
            HttpUrl.Builder ub = httpUrl.newBuilder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                // Null values are skipped; others go through String.valueOf, so a list is sent as
                // its toString text.
                if (p.getValue() != null) {
                    ub.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
                }
            }
            return builder.url(ub.build()).get().build();
        }
        // Non-GET requests never carry a query string; their params travel in the body.
        builder.url(getUrl());
        RequestBody body = buildBody();
        // Only PUT is sent as PUT; POST_FORM and POST_JSON both go out as POST.
        return method == Method.PUT ? builder.put(body).build() : builder.post(body).build();
    }

    private RequestBody buildBody() {
        // Files take precedence over everything else: params become text parts and jsonBody is
        // ignored.
        if (!files.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> p : params.entrySet()) {
                if (p.getValue() != null) {
                    mb.addFormDataPart(p.getKey(), String.valueOf(p.getValue()));
                }
            }
            for (Map.Entry<String, File> f : files.entrySet()) {
                // Each file part uses the file's own name and is typed application/octet-stream,
                // whatever its content.
                mb.addFormDataPart(f.getKey(), f.getValue().getName(), RequestBody.create(OCTET, f.getValue()));
            }
            return mb.build();
        }
        // JSON text given to setJsonBody takes precedence over params for any non-GET method, even
        // a form POST or PUT.
        if (jsonBody != null) {
            return RequestBody.create(JSON, jsonBody);
        }
        // For a JSON POST the whole params map becomes a single JSON object.
        if (method == Method.POST_JSON) {
            return RequestBody.create(JSON, GSON.toJson(params));
        }
        // The remaining cases, form POST and PUT, send non-null values form-encoded as text.
        FormBody.Builder fb = new FormBody.Builder();
        for (Map.Entry<String, Object> p : params.entrySet()) {
            if (p.getValue() != null) {
                fb.add(p.getKey(), String.valueOf(p.getValue()));
            }
        }
        return fb.build();
    }

    // ------------------------------------------------------------------ 数据流

    public <T> Observable<T> asClass(Class<T> clazz) {
        return asType(clazz);
    }

    public <T> Observable<T> asObject(Class<T> clazz) {
        return asType(clazz);
    }

    public <T> Observable<T> asResponse(Class<T> clazz) {
        return asType(clazz);
    }

    public <T> Observable<T> asBean(Class<T> clazz) {
        return asType(clazz);
    }

    public <T> Observable<T> single(Class<T> clazz) {
        return asType(clazz);
    }

    public <T> Observable<T> parseAs(Class<T> clazz) {
        return asType(clazz);
    }

    public <T> Observable<T> responseType(Class<T> clazz) {
        return asType(clazz);
    }

    public <T> Observable<T> responseAs(Class<T> clazz) {
        return asType(clazz);
    }

    public <T> Observable<List<T>> asList(Class<T> clazz) {
        // TypeToken builds List<clazz> at runtime, since a generic list type has no class literal.
        return asType(TypeToken.getParameterized(List.class, clazz).getType());
    }

    public <T> Observable<List<T>> asResponseList(Class<T> clazz) {
        return asList(clazz);
    }

    public <T> Observable<List<T>> list(Class<T> clazz) {
        return asList(clazz);
    }

    /** 整个应答体文字 */
    public Observable<String> asString() {
        return asParser(response -> readBody(response));
    }

    /** 整个应答体（不取 data）：String 时为原文，其它类型按 JSON 解析整个应答 */
    public <T> Observable<T> asBody(final Class<T> clazz) {
        return asParser(response -> {
            String body = readBody(response);
            // Uses a new default Gson rather than the shared one; a parse error is not wrapped and
            // reaches the observer as Gson's own exception.
            return clazz == String.class ? clazz.cast(body) : new com.google.gson.Gson().fromJson(body, clazz);
        });
    }

    /** 同 asClass：以给定的类解析 data */
    public <T> Observable<T> asType(final Class<T> clazz) {
        return asType((Type) clazz);
    }

    /** 以给定的类型（可带泛型）解析 data */
    public <T> Observable<T> asType(final Type type) {
        // The body goes through parse, so the envelope check, code handling and null data rules
        // all apply.
        return asParser(response -> parse(readBody(response), type, response));
    }

    /**
     * 用给定的转换器解析应答；HTTP 状态不是 2xx 时出错（HttpRangeException）。
     */
    public <T> Observable<T> asParser(final ResponseConverter<T> converter) {
        Observable<T> o = new RequestObservable<>(this, converter);
        // Without sync(), subscription, and with it the blocking call, moves to an io thread.
        return synchronous ? o : o.subscribeOn(IoScheduler.io());
    }

    /**
     * The request runs on the thread that subscribes (no switch to the io threads): for a request
     * made inside a chain that already runs in the background (flatMap).
     */
    public RequestBuilder2 sync() {
        // call.execute blocks, so after sync() the request runs on whichever thread subscribes,
        // including the main thread.
        this.synchronous = true;
        return this;
    }

    /** The whole answer as text (the envelope included). */
    public Observable<String> string() {
        return asString();
    }

    /**
     * The whole answer (not just its data): as text for String, else the answer's JSON read into
     * clazz. No code check.
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> raw(final Class<T> clazz) {
        if (clazz == String.class) {
            // String skips JSON parsing and returns the text unchanged.
            return (Observable<T>) asString();
        }
        return asParser(response -> {
            String body = readBody(response);
            try {
                return GSON.fromJson(body, clazz);
            } catch (Exception e) {
                // Any Gson failure becomes ApiException with the response; an empty body parses to
                // null, which RequestObservable then ends with its null error.
                throw new ApiException("data parse fail", response);
            }
        });
    }

    /**
     * Downloads the answer's body into the file at path (parent folders are made) through
     * HttpClientFactory's download (ResumableDownload). Emits progress items as bytes arrive, then
     * one completed item whose getPath() is the path. HTTP status outside 2xx is an error
     * (HttpRangeException).
     */
    public Observable<DownloadProgress<String>> saveTo(final String path) {
        // Bypasses RequestObservable and the shared client: the method is always GET, params and
        // headers are copied, and jsonBody and files are not used.
        RequestBuilderBase request = new RequestBuilderBase(getUrl(), "GET");
        request.putAll(params);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            request.addHeader(h.getKey(), h.getValue());
        }
        // Subscription moves to io even after sync().
        return HttpClientFactory.createRequest(request, path, 0, null).subscribeOn(IoScheduler.io());
    }

    /**
     * 执行请求，发出整个应答体文字（同 asString：不取 data，不查 code）。
     */
    public Observable<String> execute() {
        return asString();
    }

    Call newCall() {
        Request request = buildRequest();
        if (debugMode) {
            // Logs the method and final URL, which for GET includes the query string.
            Logger4.log("--> " + request.method() + " " + request.url());
        }
        // A fresh Call per invocation, so each subscription sends the request again.
        return client().newCall(request);
    }

    // ------------------------------------------------------------------ 解析

    static String readBody(Response response) throws IOException {
        // The body can be consumed only once, so every converter takes its text from here; the
        // session observer sees each raw text before any parsing.
        ResponseBody body = ErrorMessageUtil.getBody(response);
        String text = body.string();
        if (debugMode) {
            Logger4.log("<-- " + response.code() + " " + response.request().url() + " " + text);
        }
        AppSession.ResponseObserver observer = AppSession.getResponseObserver();
        if (observer != null) {
            observer.onBody(text);
        }
        return text;
    }

    /**
     * 解析应答外层 {"code","msg","data"}，取 data 转成 type；不是这种外层时把整个应答转成 type。
     */
    @SuppressWarnings("unchecked")
    static <T> T parse(String body, Type type, Response response) throws IOException {
        JsonElement root;
        try {
            // An empty body is treated as JSON null: String requests get "", any other type ends
            // in RequestObservable's null error.
            root = TextUtils.isEmpty(body) ? JsonNull.INSTANCE : JsonParser.parseString(body);
        } catch (Exception e) {
            // Text that is not JSON is returned unchanged when String is asked for; any other type
            // fails with ApiException.
            if (type == String.class) {
                return (T) body;
            }
            throw new ApiException("data parse fail", response);
        }
        // An envelope is a JSON object with a code key; anything else, such as a bare array, is
        // converted whole.
        boolean envelope = root.isJsonObject() && root.getAsJsonObject().has("code");
        // A wrapper type with code plus msg, data or message fields gets the whole answer,
        // skipping the code check and code handler.
        if (!envelope || isEnvelopeType(type)) {
            return convert(root, type, body, response);
        }
        JsonObject obj = root.getAsJsonObject();
        int code;
        try {
            // A code that is not a number, such as "abc", fails the request with ApiException.
            code = obj.get("code").getAsInt();
        } catch (Exception e) {
            throw new ApiException("data parse fail", response);
        }
        // A missing or null msg becomes "".
        String msg = obj.has("msg") && !obj.get("msg").isJsonNull() ? obj.get("msg").getAsString() : "";
        // Codes 9527 to 9529 reach the session's code handler before the check below, so it is
        // told even when the request then fails with that code.
        if (code == 9527 || code == 9528 || code == 9529) {
            AppSession.getCodeHandler().onCode(code, msg);
        }
        // Missing data counts as JSON null, as does "data":null.
        JsonElement data = obj.has("data") ? obj.get("data") : JsonNull.INSTANCE;
        // When the current session's skipCodeCheck is true, a non-200 answer still has its data
        // converted.
        if (code != 200 && !AppSession.getCurrent().skipCodeCheck()) {
            throw new ApiException(String.valueOf(code), msg, response);
        }
        // No raw text is passed here, so a String request gets the data's own text: data "abc"
        // gives abc, data 5 gives "5", data {"a":1} gives {"a":1}.
        return convert(data, type, null, response);
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(JsonElement element, Type type, String rawText, Response response) throws IOException {
        try {
            if (type == String.class) {
                if (element == null || element.isJsonNull()) {
                    return (T) "";
                }
                // Raw text is passed only when a whole non-envelope body is converted, so the
                // original text comes back exactly as received.
                if (rawText != null) {
                    return (T) rawText;
                }
                return (T) (element.isJsonPrimitive() ? element.getAsString() : element.toString());
            }
            // Null for any type other than String; RequestObservable turns that into an error.
            if (element == null || element.isJsonNull()) {
                return null;
            }
            // Classes in the com.alibaba.fastjson package, such as JSONObject, are parsed by
            // fastjson from the element's JSON text; parameterized types always go to Gson.
            if (type instanceof Class && ((Class<?>) type).getName().startsWith("com.alibaba.fastjson.")) {
                return (T) com.alibaba.fastjson.JSON.parseObject(element.toString(), (Class<?>) type);
            }
            return GSON.fromJson(element, type);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ApiException("data parse fail", response);
        }
    }

    /**
     * 要的类型本身就是应答外层（有 code 字段，还有 msg 或 data 字段）时，取整个应答。
     */
    private static boolean isEnvelopeType(Type type) {
        // A parameterized type such as List<Foo> is judged by its raw class, here List.
        Class<?> raw = type instanceof Class ? (Class<?>) type
                : TypeToken.get(type).getRawType();
        // Object, primitives and JDK types (names starting with java.) never count, so String,
        // Integer or List always get the data.
        if (raw == null || raw == Object.class || raw.isPrimitive() || raw.getName().startsWith("java.")) {
            return false;
        }
        boolean code = false;
        boolean other = false;
        // Fields are collected up the superclass chain, so a code in a base class counts: code
        // plus msg gives true, code alone or data alone gives false.
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                String n = f.getName();
                if ("code".equals(n)) {
                    code = true;
                } else if ("msg".equals(n) || "data".equals(n) || "message".equals(n)) {
                    other = true;
                }
            }
        }
        return code && other;
    }

    /**
     * 一次请求的数据流：订阅时在当前线程执行请求，取消时取消请求。
     */
    static final class RequestObservable<T> extends Observable<T> {
        private final RequestBuilder2 request;
        private final ResponseConverter<T> converter;

        RequestObservable(RequestBuilder2 request, ResponseConverter<T> converter) {
            this.request = request;
            this.converter = converter;
        }

        /**
         * Runs the whole request synchronously on the subscribing thread; each subscription builds
         * and sends its own call.
         */
        @Override
        protected void subscribeActual(Observer2<? super T> observer) {
            final Call call;
            try {
                // Building the call can throw, for example on a malformed address; the observer
                // still receives onSubscribe before onError.
                call = request.newCall();
            } catch (Throwable e) {
                observer.onSubscribe(new ApiObservable.BooleanDisposable());
                observer.onError(e);
                return;
            }
            // Disposing also cancels the OkHttp call, which makes execute fail; that failure is
            // then dropped because the disposable is already disposed.
            final ApiObservable.BooleanDisposable disposable = new ApiObservable.BooleanDisposable() {
                @Override
                public void dispose() {
                    super.dispose();
                    call.cancel();
                }
            };
            observer.onSubscribe(disposable);
            // Disposed from inside onSubscribe: the call is never executed.
            if (disposable.isDisposed()) {
                return;
            }
            T value;
            // The response is closed right after conversion, so a converter must read all it needs
            // inside onParse.
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx status fails before the body is read, so a 404 never reaches the
                    // converter.
                    throw new HttpRangeException(response);
                }
                value = converter.onParse(response);
            } catch (Throwable e) {
                if (!disposable.isDisposed()) {
                    observer.onError(e);
                }
                return;
            }
            // Disposed while the call ran: the parsed value is dropped with no further signal.
            if (disposable.isDisposed()) {
                return;
            }
            if (value == null) {
                // 数据流不发出 null：data 为空（要的不是 String）时以错误结束
                observer.onError(new NullPointerException("data is null, url=" + call.request().url()));
                return;
            }
            // onComplete follows only if onNext did not dispose the subscription.
            observer.onNext(value);
            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}
