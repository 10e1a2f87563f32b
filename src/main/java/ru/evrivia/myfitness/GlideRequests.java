/*
 * Request manager whose requests and options use the app's own subclasses. as(Class) is the one
 * place where requests are built. The casts in asBitmap, asDrawable and both load overloads
 * therefore rely on the base methods creating their requests through it. setRequestOptions turns
 * any options set on the manager into GlideRequestOptions.
 */
package ru.evrivia.myfitness;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;

/**
 * The app's extension of the Glide request manager {@link RequestManager}.
 *
 * <p>Its requests are {@link GlideRequest}s and its options are
 * {@link GlideRequestOptions}.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(
            com.bumptech.glide.Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        // Each manager is tied to a lifecycle and to a node in Glide's manager tree, both passed
        // unchanged to the base.
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Passes the inherited fields glide and context as the glide and context arguments.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<Drawable> load(String path) {
        return (GlideRequest<Drawable>) super.load(path);
    }

    @Override
    public GlideRequest<Drawable> load(
            Integer id) {
        return (GlideRequest<Drawable>) super.load(id);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Options that already have this type are kept as they are; others are copied onto a new
        // GlideRequestOptions through apply, so later casts to GlideRequestOptions succeed.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }
}
