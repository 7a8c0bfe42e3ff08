/*
 * Supplies one shared click callback for gallery items that Kotlin function-type callers can
 * invoke; every click is ignored, and invoke always returns Unit.INSTANCE.
 */
package com.home.optima.homeestimate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class GalleryItemClickHandler implements Function1<Integer, Unit> {
    public static final GalleryItemClickHandler INSTANCE = new GalleryItemClickHandler();

    GalleryItemClickHandler() {
    }

    public final void onItemClick(int position) {
        // Clicks on gallery images do nothing.
    }

    @Override
    public Unit invoke(Integer position) {
        // Unboxes the position, so a null Integer would throw here before the empty handler runs.
        onItemClick(position.intValue());
        return Unit.INSTANCE;
    }
}
