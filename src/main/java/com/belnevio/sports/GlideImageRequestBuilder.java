/*
 * Typed request builder for loads that decode a StreamDescriptorPair into a GifOrBitmapResource
 * and display it as an AbstractAnimatedDrawable. Most overrides call the matching method on
 * GenericRequestBuilder and return this, so chained calls keep this narrower type instead of the
 * base type. The constructor fixes the drawable class and applies a cross-fade animation, and the
 * two transform hooks map to a centre-crop or a default transformation from StatusListener.
 */
package com.belnevio.sports;

import android.content.Context;
import android.widget.ImageView;

import com.hpplay.glide.load.engine.DiskCacheStrategy;

public class GlideImageRequestBuilder<ModelType>  extends GenericRequestBuilder<ModelType, StreamDescriptorPair, GifOrBitmapResource, AbstractAnimatedDrawable> {

    GlideImageRequestBuilder(Context context, Class<ModelType> modelClass,
                              DataLoadProvider<ModelType, StreamDescriptorPair, GifOrBitmapResource, AbstractAnimatedDrawable> loadProvider,
                              RequestTracker requestTracker, Lifecycle2 lifeCycle, OnEventCallback optionsApplier) {
        super(context, modelClass, loadProvider, AbstractAnimatedDrawable.class, requestTracker, lifeCycle, optionsApplier);
        // Runs at construction, so every request built here starts with a cross-fade animation.
        useDefaultEncoder();
    }

    public GlideImageRequestBuilder<ModelType> applyCenterCrop() {
        return transform(StatusListener.centerCropTransformation());
    }

    public GlideImageRequestBuilder<ModelType> applyDefaultOptions() {
        return transform(StatusListener.defaultTransformation());
    }

    @Override
    public GlideImageRequestBuilder<ModelType> clone() {
        // Relies on super.clone keeping the runtime class, which the cast assumes.
        return (GlideImageRequestBuilder<ModelType>) super.clone();
    }

    @Override
    public ImageTarget<AbstractAnimatedDrawable> into(ImageView src) {
        return super.into(src);
    }

    public final GlideImageRequestBuilder<ModelType> useDefaultEncoder() {
        // Sets the cross-fade animation factory and returns this for chaining.
        super.animate(new DrawableCrossFadeFactory2<AbstractAnimatedDrawable>());
        return this;
    }

    public GlideImageRequestBuilder<ModelType> loadModel(ModelType model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideImageRequestBuilder<ModelType> decoder(ResourceDecoder2<StreamDescriptorPair, GifOrBitmapResource> bitmapDecoder) {
        super.decoder(bitmapDecoder);
        return this;
    }

    @Override
    public GlideImageRequestBuilder<ModelType> resize(int variable, int cacheRoot) {
        super.resize(variable, cacheRoot);
        return this;
    }

    @Override
    public GlideImageRequestBuilder<ModelType> diskCacheStrategy(DiskCacheStrategy strategy) {
        super.diskCacheStrategy(strategy);
        return this;
    }

    @Override
    public GlideImageRequestBuilder<ModelType> transform(Transformer<GifOrBitmapResource>... transformations) {
        super.transform(transformations);
        return this;
    }

    @Override
    public GlideImageRequestBuilder<ModelType> skipMemoryCache(boolean skip) {
        super.skipMemoryCache(skip);
        return this;
    }

    @Override
    public GlideImageRequestBuilder<ModelType> signature(CacheKey signature) {
        super.signature(signature);
        return this;
    }

    @Override
    void applyDefaultTransform() {
        applyDefaultOptions();
    }

    @Override
    void applyCropTransform() {
        applyCenterCrop();
    }
}
