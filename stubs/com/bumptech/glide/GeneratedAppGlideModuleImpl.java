package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.AppRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.home.optima.utils.MyAppGlideModule;

/**
 * Stands in for the class that Glide's annotation processor (com.github.bumptech.glide:compiler,
 * not in this build) generates for the app's @GlideModule: Glide loads it by this name, runs the
 * app's module through it and takes from it the factory of the app's request managers, here
 * AppRequestManager (which GlideHelper casts Glide.with(...) to).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
