package ru.evrivia.myfitness;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's extension of the Glide request builder {@link RequestBuilder}.
 *
 * @param <TranscodeType> The type of resource that the load will attempt to
 *                        decode.
 */
public class GlideRequest<TranscodeType>
            extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so outside code gets instances through GlideRequests.as(Class) rather than
     * this constructor.
     */
    GlideRequest(
            com.bumptech.glide.Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> apply(
            RequestOptions requestOptions) {
        return (GlideRequest<TranscodeType>)super.apply(requestOptions);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>)super.clone();
    }

    /**
     * The String and Integer overloads below are picked at compile time for those static types;
     * everything else comes here.
     */
    @Override
    public GlideRequest<TranscodeType> load(
            Object model) {
        return (GlideRequest<TranscodeType>)super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(
            String model) {
        return (GlideRequest<TranscodeType>)super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(
            Integer model) {
        return (GlideRequest<TranscodeType>)super.load(model);
    }
}
