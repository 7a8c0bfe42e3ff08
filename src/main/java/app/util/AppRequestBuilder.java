package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import q2.a_2;
import q2.e_2;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(a_2<?> other) {
        return ((AppRequestBuilder<TranscodeType>) super.a(other));
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return ((AppRequestBuilder<TranscodeType>) super.clone());
    }

    @Override
    public AppRequestBuilder<TranscodeType> f(Class<?> resourceClass) {
        return ((AppRequestBuilder<TranscodeType>) super.f(resourceClass));
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(a2.j_2 strategy) {
        return ((AppRequestBuilder<TranscodeType>) super.g(strategy));
    }

    @Override
    public AppRequestBuilder<TranscodeType> h(h2.m_2 strategy) {
        return ((AppRequestBuilder<TranscodeType>) super.h(strategy));
    }

    @Override
    public AppRequestBuilder<TranscodeType> i(int value) {
        return ((AppRequestBuilder<TranscodeType>) super.i(value));
    }

    @Override
    public AppRequestBuilder<TranscodeType> m0(e_2<TranscodeType> requestListener) {
        return ((AppRequestBuilder<TranscodeType>) super.m0(requestListener));
    }


    @Override
    public AppRequestBuilder<TranscodeType> z0(e_2<TranscodeType> requestListener) {
        return ((AppRequestBuilder<TranscodeType>) super.z0(requestListener));
    }


    @Override
    public AppRequestBuilder<TranscodeType> A0(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.A0(model);
    }


    @Override
    public AppRequestBuilder<TranscodeType> B0(String string) {
        return (AppRequestBuilder<TranscodeType>) super.B0(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> R() {
        return (AppRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public AppRequestBuilder<TranscodeType> S() {
        return (AppRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    public AppRequestBuilder<TranscodeType> T() {
        return (AppRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public AppRequestBuilder<TranscodeType> W(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.W(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> X(int value) {
        return (AppRequestBuilder<TranscodeType>) super.X(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Y(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.Y(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Z(com.bumptech.glide.Priority priority){
        return ((AppRequestBuilder<TranscodeType>) super.Z(priority));
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> d0(x1.g_2<Y> option, Y value){
        return ((AppRequestBuilder<TranscodeType>) super.d0(option, value));
    }

    @Override
    public AppRequestBuilder<TranscodeType> e0(x1.f_2 key){
        return ((AppRequestBuilder<TranscodeType>) super.e0(key));
    }

    @Override
    public AppRequestBuilder<TranscodeType> f0(float sizeMultiplier){
        return ((AppRequestBuilder<TranscodeType>) super.f0(sizeMultiplier));
    }

    @Override
    public AppRequestBuilder<TranscodeType> g0(boolean skipMemoryCache) {
        return ((AppRequestBuilder<TranscodeType>) super.g0(skipMemoryCache));
    }

    @Override
    public AppRequestBuilder<TranscodeType> E0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.E0(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j0(x1.l_2<Bitmap> transformation){
        return ((AppRequestBuilder<TranscodeType>) super.j0(transformation));
    }

    @Override
    public AppRequestBuilder<TranscodeType> l0(boolean skip){
        return ((AppRequestBuilder<TranscodeType>) super.l0(skip));
    }

}
