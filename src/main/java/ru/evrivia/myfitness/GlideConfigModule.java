package ru.evrivia.myfitness;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

/**
 * This GlideConfigModule modifies the Glide default configuration and parameters
 */
public class GlideConfigModule extends com.bumptech.glide.module.AppGlideModule {

    /**
     * Gives the builder a new InternalCacheDiskCacheFactory made from the context, and sets the log priority to Log.DEBUG.
     */
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context));
        builder.setLogLevel(Log.DEBUG);
    }

}
