/*
 * Turns an IBinder into a typed IInterface. A binder whose local interface matches the type is
 * cast and returned as is. Any other binder is wrapped in a dynamic proxy that carries only the
 * binder.
 */
package com.belnevio.sports;

import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 投屏 SDK 远程回调接口共用的 Binder 转换：同进程的 Binder 直接取出本地对象，
 * 其余包一层代理，代理只回答 asBinder（这些接口除此之外不经 Binder 调用任何方法）。
 * 描述符为接口的类名。
 */
final class RemoteBinders {
    private RemoteBinders() {
    }

    /**
     * A null binder gives null.
     */
    static <T extends IInterface> T asInterface(final IBinder binder, Class<T> type) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(type.getName());
        // queryLocalInterface returns null for a binder from another process, and isInstance(null)
        // is false, so such binders fall through to the proxy.
        if (type.isInstance(local)) {
            return type.cast(local);
        }
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                switch (method.getName()) {
                    case "asBinder":
                        return binder;
                    case "hashCode":
                        return binder.hashCode();
                    case "equals":
                        // Equality is identity of the proxy, so two proxies over one binder are
                        // unequal, although both take hashCode from that binder.
                        return proxy == args[0];
                    case "toString":
                        return type.getSimpleName() + "Proxy(" + binder + ")";
                    default:
                        // Every other interface method throws, so the proxy can only be passed on
                        // or asked for its binder.
                        throw new UnsupportedOperationException(method.getName());
                }
            }
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
