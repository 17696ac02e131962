/*
 * Performs a blocking bind-query-unbind cycle. The connection callback drops the Binder into a
 * one-slot queue, and the calling thread waits on it with a timeout. The converter then turns the
 * Binder into T and runs one query. The connection is unbound on every path after a bind attempt.
 */
package com.belnevio.sports;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 绑定一个系统服务、把拿到的 Binder 转成接口并查询一次，然后解绑。
 */
public final class ServiceBinderHelper {

    /**
     * Binder 到接口的转换，以及在接口上做的那一次查询。
     */
    public interface BinderConverter<T, R> {
        T asInterface(IBinder binder);

        R query(T service) throws RemoteException;
    }

    private ServiceBinderHelper() {
    }

    /**
     * 在后台线程调用：最多等待 timeoutMs 毫秒连上服务；绑定失败或超时返回 null。
     */
    public static <T, R> R bindAndQuery(Context context, Intent intent, BinderConverter<T, R> converter,
                                        long timeoutMs) throws RemoteException, InterruptedException {
        // Capacity 1: only the first Binder is kept, and offer drops any later one instead of
        // blocking.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // offer never blocks, which matters because ServiceConnection callbacks arrive on
                // the main thread; for the same reason the caller must not be on the main thread,
                // or poll would block the very callback it waits for.
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // Even a failed bind is followed by unbindService before returning null.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            context.unbindService(connection);
            return null;
        }
        try {
            // poll returns null on timeout, so asInterface must accept a null Binder.
            IBinder binder = binders.poll(timeoutMs, TimeUnit.MILLISECONDS);
            T service = converter.asInterface(binder);
            // The query runs only when conversion produced a service; a RemoteException from it
            // propagates to the caller.
            return service == null ? null : converter.query(service);
        } finally {
            // Unbinding in finally releases the connection whether the query returns, throws, or
            // the wait is interrupted.
            context.unbindService(connection);
        }
    }
}
