/*
 * An immutable preload outcome that can only be built through the three factories. success carries
 * data with code 200 and an empty message. error carries the caller's code and message, and empty
 * uses CODE_EMPTY.
 */
package com.belnevio.sports;

/**
 * 预加载（启动时提前请求）的结果：成功时带数据，失败或没有结果时带错误码和说明。
 */
public class PreloaderResult<T> {
    /**
     * Negative, so it is distinct from the 200 that success uses.
     */
    public static final int CODE_EMPTY = -1;

    private final boolean success;
    private final T data;
    private final int code;
    private final String msg;

    private PreloaderResult(boolean success, T data, int code, String msg) {
        this.success = success;
        this.data = data;
        this.code = code;
        this.msg = msg;
    }

    public static <T> PreloaderResult<T> success(T data) {
        return new PreloaderResult<>(true, data, 200, "");
    }

    public static <T> PreloaderResult<T> error(int code, String msg) {
        // Data is always null on this path, so callers check isSuccess before getData.
        return new PreloaderResult<>(false, null, code, msg);
    }

    /**
     * 没有拿到结果（请求没有返回数据）
     */
    public static <T> PreloaderResult<T> empty() {
        return new PreloaderResult<>(false, null, CODE_EMPTY, "no data");
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
