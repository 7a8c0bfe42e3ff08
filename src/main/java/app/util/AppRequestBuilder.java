/*
 * Subclasses Glide's RequestBuilder so that every chained option call returns AppRequestBuilder
 * rather than the base type, which keeps the whole chain typed. Each override delegates to the
 * superclass and casts its return value. The cast holds only while the superclass returns this
 * builder, or a copy of the same runtime class. Instances come from AppRequestManager.as, which
 * passes in the manager's Glide instance and context.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so builders are made inside app.util through AppRequestManager.as.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> other) {
        // Merges the given options into this builder; the cast fails if the superclass ever
        // returns a builder of another class.
        return ((AppRequestBuilder<TranscodeType>) super.apply(other));
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The copy must also be an AppRequestBuilder for the cast to succeed; changes to the copy
        // leave this builder as it was.
        return ((AppRequestBuilder<TranscodeType>) super.clone());
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return ((AppRequestBuilder<TranscodeType>) super.decode(resourceClass));
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return ((AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy));
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return ((AppRequestBuilder<TranscodeType>) super.downsample(strategy));
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int value) {
        return ((AppRequestBuilder<TranscodeType>) super.error(value));
    }

    @Override
    public AppRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        // addListener keeps earlier listeners, while listener below replaces them; both return the
        // same builder type for chaining.
        return ((AppRequestBuilder<TranscodeType>) super.addListener(requestListener));
    }


    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return ((AppRequestBuilder<TranscodeType>) super.listener(requestListener));
    }


    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        // Both load overloads narrow the return type, so a model can be set mid-chain without
        // losing access to the other overrides.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }


    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int value) {
        // Both placeholder overloads keep the subtype, one taking a resource id and one a
        // Drawable.
        return (AppRequestBuilder<TranscodeType>) super.placeholder(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority){
        return ((AppRequestBuilder<TranscodeType>) super.priority(priority));
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value){
        return ((AppRequestBuilder<TranscodeType>) super.set(option, value));
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key key){
        return ((AppRequestBuilder<TranscodeType>) super.signature(key));
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier){
        return ((AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier));
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return ((AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache));
    }

    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation){
        // Accepts only Bitmap transformations; the result is cast back so that a transform can sit
        // anywhere in the chain.
        return ((AppRequestBuilder<TranscodeType>) super.transform(transformation));
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean skip){
        // The parameter named skip is passed straight through as the useAnimationPool flag.
        return ((AppRequestBuilder<TranscodeType>) super.useAnimationPool(skip));
    }

}
