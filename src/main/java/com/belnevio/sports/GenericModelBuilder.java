/*
 * Builds a request builder whose decoded and transcoded types are the same ResourceType. The
 * constructor composes a CombinedLoadProvider from three parts: the model loader, a decoder looked
 * up in requestTracker's registry for the data and resource classes, and UnitTransformation as the
 * transcoder. It hands that provider to GenericRequestBuilder and keeps the loader, both classes
 * and the listener in fields.
 */
package com.belnevio.sports;

import android.content.Context;

public class GenericModelBuilder<ModelType, DataType, ResourceType>
        extends GenericRequestBuilder<ModelType, DataType, ResourceType, ResourceType> {

    private final TaskLoader<ModelType, DataType> modelLoader;
    private final Class<DataType> dataClass;
    private final Class<ResourceType> resourceClass;
    private final RequestHost.Listener requestListener;

    GenericModelBuilder(Context context, RequestTracker requestTracker, Class<ModelType> modelClass,
                        TaskLoader<ModelType, DataType> loader, Class<DataType> dataClass,
                        Class<ResourceType> resourceClass, Lifecycle2 lifecycle,
                        OnEventCallback onEventCallback, RequestHost.Listener requestListener) {
        super(context, modelClass,
                buildProvider(requestTracker, loader, dataClass, resourceClass, UnitTransformation.getInstance()),
                resourceClass, requestTracker, lifecycle, onEventCallback);
        this.modelLoader = loader;
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.requestListener = requestListener;
    }

    /**
     * Static so it can run inside the super(...) argument list, before any instance field is set;
     * the registry lookup happens on every construction.
     */
    private static <A, T, Z, R> DataLoadProvider<A, T, Z, R> buildProvider(RequestTracker requestTracker,
                                                                           TaskLoader<A, T> loader, Class<T> dataClass,
                                                                           Class<Z> decodedClass, ResultMapper<Z, R> transcoder) {
        DecodeProvider transformer = requestTracker.getRegistry(dataClass, decodedClass);
        return new CombinedLoadProvider<>(loader, transcoder, transformer);
    }
}
