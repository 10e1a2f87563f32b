package ru.evrivia.myfitness;

import android.content.Context;

import com.bumptech.glide.f.e;
import com.bumptech.glide.j;
import com.bumptech.glide.k;

/**
 * The app's extension of the Glide request builder {@link j}.
 *
 * @param <TranscodeType> The type of resource that the load will attempt to
 *                        decode.
 */
public class GlideRequest<TranscodeType>
            extends j<TranscodeType> implements Cloneable {
    /**
     * Package-private, so outside code gets instances through GlideRequests.a(Class) rather than
     * this constructor.
     */
    GlideRequest(
            com.bumptech.glide.e_2 glide,
            k requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> a(
            e requestOptions) {
        return (GlideRequest<TranscodeType>)super.a(requestOptions);
    }

    @Override
    public GlideRequest<TranscodeType> b() {
        return (GlideRequest<TranscodeType>)super.b();
    }

    /**
     * clone() returns whatever b() returns.
     */
    @Override
    public Object clone() {
        return b();
    }

    /**
     * The String and Integer overloads below are picked at compile time for those static types;
     * everything else comes here.
     */
    @Override
    public GlideRequest<TranscodeType> a(
            Object model) {
        return (GlideRequest<TranscodeType>)super.a(model);
    }

    @Override
    public GlideRequest<TranscodeType> a(
            String model) {
        return (GlideRequest<TranscodeType>)super.a(model);
    }

    @Override
    public GlideRequest<TranscodeType> a(
            Integer model) {
        return (GlideRequest<TranscodeType>)super.a(model);
    }
}
