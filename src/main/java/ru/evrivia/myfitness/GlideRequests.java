package ru.evrivia.myfitness;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c.h;
import com.bumptech.glide.c.m;
import com.bumptech.glide.f.e;
import com.bumptech.glide.k;

/**
 * The app's extension of the Glide request manager {@link k}.
 *
 * <p>Its requests are {@link GlideRequest}s and its options are
 * {@link GlideRequestOptions}.
 */
public class GlideRequests extends k {
    public GlideRequests(
            com.bumptech.glide.e_2 glide,
            h lifecycle,
            m treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Passes the inherited fields a and b as the glide and context arguments.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> a(
            Class<ResourceType> resourceClass) {
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<Bitmap> f() {
        return (GlideRequest<Bitmap>) super.f();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<Drawable> g() {
        return (GlideRequest<Drawable>) super.g();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<Drawable> a(String path) {
        return (GlideRequest<Drawable>) super.a(path);
    }

    @Override
    public GlideRequest<Drawable> a(
            Integer id) {
        return (GlideRequest<Drawable>) super.a(id);
    }

    @Override
    protected void a(e requestOptions) {
        // Options of any other type are copied into a new GlideRequestOptions first. That way the
        // base class receives only this type from here.
        if (requestOptions instanceof GlideRequestOptions) {
            super.a(requestOptions);
        } else {
            super.a(new GlideRequestOptions().a(requestOptions));
        }
    }
}
