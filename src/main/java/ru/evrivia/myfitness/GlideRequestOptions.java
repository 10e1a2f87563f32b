/*
 * Narrows the return type of Glide's chained option methods to GlideRequestOptions, so calls can
 * be chained without casts. Each override calls the base method and casts its result. The cast
 * holds as long as the base returns this object or a copy of the same class.
 * GlideRequests.setRequestOptions wraps any plain RequestOptions in this class, which keeps the
 * casts valid for options that reach a request manager.
 */
package ru.evrivia.myfitness;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * The app's extension of the Glide request options {@link RequestOptions}.
 *
 * <p>Every option method returns this type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions apply(RequestOptions requestOptions) {
        // Merges another options object into this one; GlideRequests uses it to turn plain options
        // into this type.
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    @Override
    public GlideRequestOptions clone() {
        // The cast relies on the base clone keeping the runtime class, so a clone of a
        // GlideRequestOptions is again a GlideRequestOptions.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public <T> GlideRequestOptions set(Option<T> option, T value) {
        // Generic over the option's value type, so an Option<Integer> accepts only an Integer
        // value.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public GlideRequestOptions signature(Key option) {
        return (GlideRequestOptions) super.signature(option);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions override(int overrideHeight, int overrideWidth) {
        return (GlideRequestOptions) super.override(overrideHeight, overrideWidth);
    }

    /**
     * Scales the loaded size; for example, 0.5f loads at half the target width and height.
     */
    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * true keeps this load out of the memory cache.
     */
    @Override
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    /**
     * The no-argument overrides from optionalCenterCrop() to autoClone() follow the same pattern: call the base method,
     * then cast.
     */
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @Override
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }
}
