package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import ru.evrivia.myfitness.GlideConfigModule;

/**
 * What Glide's annotation processor writes for the app: Glide finds this class by name, takes its
 * options from GlideConfigModule and builds its request managers as GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideConfigModule appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new GlideConfigModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
