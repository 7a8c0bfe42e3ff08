package com.home.optima.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no members; everything it does comes from AppGlideModule.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
