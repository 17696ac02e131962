/*
 * Shares one ProxyCache among concurrent requests for the same URL and shuts it down after the
 * last one finishes. processRequest takes a count, creating the proxy if needed, then hands the
 * request and socket to the proxy and releases the count. The proxy reads through a UrlSource and
 * stores into a FileCache, both built from the URL and the shared CacheConfig. File-saved events
 * go to a handler on the main looper, which passes them to each FileWriteCallback in listeners.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class RefCountedProxy {
    /**
     * Volatile, so the read in processRequest, outside the lock, sees the proxy that ensureProxy
     * set.
     */
    private volatile ProxyCache proxy;
    private final AtomicInteger refCount = new AtomicInteger(0);
    private final String cacheName;
    private final CacheConfig config;
    /**
     * Copy-on-write, so handleMessage can iterate on the main thread while the list changes
     * without a ConcurrentModificationException.
     */
    private final List<FileWriteCallback> listeners = new CopyOnWriteArrayList();
    private final FileWriteCallback notifier;

    public RefCountedProxy(String url, CacheConfig cacheConfig) {
        this.cacheName = ArgChecks.notNull(url);
        this.config = ArgChecks.notNull(cacheConfig);
        this.notifier = new CacheListenerHandler(url, this.listeners);
    }

    private static final class CacheListenerHandler extends Handler implements FileWriteCallback {
        private final List<FileWriteCallback> listeners;
        private final String url;

        public CacheListenerHandler(String url, List<FileWriteCallback> list) {
            // Bound to the main looper, so listeners run on the main thread whichever thread saved
            // the file.
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = list;
        }

        @Override
        public void onFileSaved(File file, String str, int index) {
            // Only the file and index travel in the message; the url argument is dropped, because
            // the handler holds its own url.
            Message obtainMessage = obtainMessage();
            obtainMessage.arg1 = index;
            obtainMessage.obj = file;
            sendMessage(obtainMessage);
        }

        @Override
        public void handleMessage(Message message) {
            Iterator<FileWriteCallback> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onFileSaved((File) message.obj, this.url, message.arg1);
            }
        }
    }

    private synchronized void release() {
        // At zero the proxy is shut down and cleared, so the next ensureProxy builds a new one.
        // Sharing the lock with ensureProxy keeps a new request from picking up a proxy that is
        // shutting down.
        if (this.refCount.decrementAndGet() <= 0) {
            this.proxy.shutdown();
            this.proxy = null;
        }
    }

    private ProxyCache createProxy() throws StreamException {
        CacheConfig config = this.config;
        UrlSource source = new UrlSource(this.cacheName, config.sourceInfoStorage, config.headerInjector);
        // The cache file for this URL is chosen by config.generateCacheFile.
        FileCache cache = new FileCache(this.config.generateCacheFile(this.cacheName), this.config.diskUsage);
        ProxyCache proxyCache = new ProxyCache(source, cache);
        // The notifier is registered on every new proxy, so events keep reaching listeners after a
        // proxy is rebuilt.
        proxyCache.registerCacheListener(this.notifier);
        return proxyCache;
    }

    /**
     * Synchronized so two requests can't both build a proxy. The request's count is taken under the
     * same lock, so a concurrent release can't shut the proxy down before this request uses it.
     */
    private synchronized void ensureProxy() throws StreamException {
        this.proxy = this.proxy == null ? createProxy() : this.proxy;
        this.refCount.incrementAndGet();
    }

    public int getRefCount() {
        return this.refCount.get();
    }

    public void processRequest(ProxyRequest request, Socket socket) throws StreamException, IOException {
        // ensureProxy sits before the try, so if it throws, no count was taken and release is not
        // called.
        ensureProxy();
        try {
            // Each request holds one count, taken in ensureProxy. The release in finally drops it
            // even when processing throws.
            this.proxy.processRequest(request, socket);
        } finally {
            release();
        }
    }
}
