// Stand-in for RxJava 2 (the served jar's helpers take its own types, the code passes its own): checks on the app's own Subscription.
package io.reactivex.internal.subscriptions;

import com.belnevio.sports.Subscription;

public final class SubscriptionHelper {

    private SubscriptionHelper() {
    }

    /** 上游只能订阅一次：current 为空且 next 非空时返回 true，否则取消 next */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            return false;
        }
        if (current != null) {
            next.cancel();
            return false;
        }
        return true;
    }

    /** 请求数必须为正 */
    public static boolean validate(long n) {
        return n > 0L;
    }
}
