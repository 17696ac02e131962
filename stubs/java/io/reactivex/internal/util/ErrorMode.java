// Stand-in for RxJava 2 (the served jar's helpers take its own types, the code passes its own): when a concatenating operator reports an error.
package io.reactivex.internal.util;

public enum ErrorMode {
    /** 立即报错 */
    IMMEDIATE,
    /** 当前内层结束后报错 */
    BOUNDARY,
    /** 全部结束后报错 */
    END
}
