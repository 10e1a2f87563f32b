package ru.evrivia.myfitness;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.load.engine.b.f;

/**
 * This GlideConfigModule modifies the Glide default configuration and parameters
 */
public class GlideConfigModule extends com.bumptech.glide.d.a_2 {

    /**
     * Gives the builder a new f made from the context, and sets the log priority to Log.DEBUG.
     */
    @Override
    public void a(Context context, com.bumptech.glide.f_2 builder) {
        builder.a(new f(context));
        builder.a(Log.DEBUG);
    }

}
