package com.belnevio.sports;

/**
 * A load provider that also supplies a model loader and a transcoder.
 * 
 * @param <A>
 *            The model type.
 * 
 * @param <T>
 *            The data type loaded for the model.
 * 
 * @param <Z>
 *            The decoded resource type.
 * 
 * @param <R>
 *            The transcoded resource type.
 */
public interface DataLoadProvider<A, T, Z, R> extends ResourceLoadProvider<T, Z> {
    /**
     * Returns the loader from model to data.
     */
    TaskLoader<A, T> getModelLoader();

    /**
     * Returns the transcoder from the decoded to the transcoded resource.
     */
    ResultMapper<Z, R> getTranscoder();
}
