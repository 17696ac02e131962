/*
 * A factory that returns AnimationResourceListener only when the resource is not yet ready and
 * this is the first resource. That listener is built on first need and then cached per instance.
 * Every other flag combination gets EmptyResults.emptyResult().
 */
package com.belnevio.sports;

public class LazyFlowable<R> implements FlagBasedFactory<R> {
    private final AnimationResourceListener.AnimationFactory creator;
    private ResourceReadyListener<R> cached;

    LazyFlowable(AnimationResourceListener.AnimationFactory creator) {
        this.creator = creator;
    }

    @Override
    public ResourceReadyListener<R> create(boolean resourceReady, boolean isFirstResource) {
        if(!resourceReady && isFirstResource) {
            if(cached == null) {
                cached =  new AnimationResourceListener<>(creator);
            }
            return cached;
        } else {
            return EmptyResults.emptyResult();
        }
    }
}
