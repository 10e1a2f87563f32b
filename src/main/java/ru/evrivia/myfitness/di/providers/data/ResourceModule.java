/*
 * Turns an Android Context into a ResourceProvider by wrapping it in a new AndroidResourceProvider
 * on every call.
 */
package ru.evrivia.myfitness.di.providers.data;

import android.content.Context;
import ru.evrivia.myfitness.core.resources.AndroidResourceProvider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;

public class ResourceModule {
    ResourceProvider provideResourceProvider(Context context) {
        return new AndroidResourceProvider(context);
    }
}
