/*
 * Maps a pair of model class and resource class to a loader. buildModelLoader checks the cache,
 * falls back to findFactory, lets the factory create the loader with this registry as an argument,
 * and caches whatever it got. The other entry points are aliases, and buildModelLoader is
 * synchronized, so both maps are used only under the object's lock.
 */
package com.belnevio.sports;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载器登记处：按（模型类型，数据类型）登记工厂，要用时造出加载器并缓存。
 * 没有登记的组合返回 null。
 */
public class LoadRequest {

    private final Context context;
    private final Map<Class<?>, Map<Class<?>, ResourceLoaderFactory2<?, ?>>> factories = new HashMap<>();
    private final Map<Class<?>, Map<Class<?>, TaskLoader<?, ?>>> cachedLoaders = new HashMap<>();

    public LoadRequest(Context context) {
        // Only the application context is kept, so the registry does not hold an Activity alive.
        this.context = context.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, Y> TaskLoader<T, Y> buildModelLoader(Class<T> modelClass, Class<Y> resourceClass) {
        Map<Class<?>, TaskLoader<?, ?>> cached = cachedLoaders.get(modelClass);
        // The check uses containsKey rather than a null test, so a cached null is returned as well
        // and the factories are not searched again.
        if (cached != null && cached.containsKey(resourceClass)) {
            return (TaskLoader<T, Y>) cached.get(resourceClass);
        }
        ResourceLoaderFactory2<T, Y> factory = findFactory(modelClass, resourceClass);
        // The factory receives this registry, so the loader it makes can build further loaders
        // through it.
        TaskLoader<T, Y> loader = factory == null ? null : factory.createLoader(context, this);
        if (cached == null) {
            cached = new HashMap<>();
            cachedLoaders.put(modelClass, cached);
        }
        cached.put(resourceClass, loader);
        return loader;
    }

    public <T, Y> TaskLoader<T, Y> getLoader(Class<T> modelClass, Class<Y> resourceClass) {
        return buildModelLoader(modelClass, resourceClass);
    }

    public <T, Y> TaskLoader<T, Y> buildLoader(Class<T> modelClass, Class<Y> resourceClass) {
        return buildModelLoader(modelClass, resourceClass);
    }

    public <T, Y> TaskLoader<T, Y> build(Class<T> modelClass, Class<Y> resourceClass) {
        return buildModelLoader(modelClass, resourceClass);
    }

    /**
     * 先找模型类型本身登记的工厂，找不到再找它的父类型登记的。
     */
    @SuppressWarnings("unchecked")
    private <T, Y> ResourceLoaderFactory2<T, Y> findFactory(Class<T> modelClass, Class<Y> resourceClass) {
        Map<Class<?>, ResourceLoaderFactory2<?, ?>> byResource = factories.get(modelClass);
        if (byResource != null && byResource.get(resourceClass) != null) {
            return (ResourceLoaderFactory2<T, Y>) byResource.get(resourceClass);
        }
        // Example: when asked for String with no String entry, a factory under CharSequence
        // matches, because CharSequence.isAssignableFrom(String) is true. If several supertypes
        // match, HashMap order decides which one wins.
        for (Map.Entry<Class<?>, Map<Class<?>, ResourceLoaderFactory2<?, ?>>> entry : factories.entrySet()) {
            if (entry.getKey().isAssignableFrom(modelClass) && entry.getValue().get(resourceClass) != null) {
                return (ResourceLoaderFactory2<T, Y>) entry.getValue().get(resourceClass);
            }
        }
        return null;
    }
}
