package ru.evrivia.myfitness;

import android.graphics.Bitmap;

import com.bumptech.glide.f.e;
import com.bumptech.glide.i;
import com.bumptech.glide.load.c.a.j;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.h;
import com.bumptech.glide.load.l;

/**
 * The app's extension of the Glide request options {@link e}.
 *
 * <p>Every option method returns this type.
 */
public final class GlideRequestOptions extends e implements Cloneable {
    /**
     * Each override here calls the base method and casts its result to this type, so option calls
     * chain without casts.
     */
    @Override
    public GlideRequestOptions a(e requestOptions) {
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * clone() returns whatever c() returns, cast to this type.
     */
    @Override
    public Object clone() {
        return c();
    }

    @Override
    public <T> GlideRequestOptions a(h<T> option, T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    /**
     * This override accepts only Bitmap transformations.
     */
    @Override
    public GlideRequestOptions a(l<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @Override
    public GlideRequestOptions b(g option) {
        return (GlideRequestOptions) super.b(option);
    }

    @Override
    public GlideRequestOptions a(i priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    public GlideRequestOptions b(int overrideHeight, int overrideWidth) {
        return (GlideRequestOptions) super.b(overrideHeight, overrideWidth);
    }

    @Override
    public GlideRequestOptions a(float sizeMultiplier) {
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions b(com.bumptech.glide.load.engine.i strategy) {
        return (GlideRequestOptions) super.b(strategy);
    }

    @Override
    public GlideRequestOptions a(boolean skip) {
        return (GlideRequestOptions) super.a(skip);
    }

    @Override
    public GlideRequestOptions b(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    @Override
    public GlideRequestOptions b(Class<?> resourceClass) {
        return (GlideRequestOptions) super.b(resourceClass);
    }

    @Override
    public GlideRequestOptions a(j strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    /**
     * The no-argument overrides from f() to l() follow the same pattern: call the base method,
     * then cast.
     */
    @Override
    public GlideRequestOptions f() {
        return (GlideRequestOptions) super.f();
    }

    @Override
    public GlideRequestOptions g() {
        return (GlideRequestOptions) super.g();
    }

    @Override
    public GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @Override
    public GlideRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    public GlideRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    public GlideRequestOptions k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public GlideRequestOptions l() {
        return (GlideRequestOptions) super.l();
    }
}
