package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import q2.a_2;

public final class AppRequestOptions extends q2.f_2 {

    @Override
    public AppRequestOptions a(a_2<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public AppRequestOptions T() {
        return (AppRequestOptions) super.T();
    }

    @Override
    public AppRequestOptions Q() {
        return (AppRequestOptions) super.Q();
    }

    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions f(Class<?> resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override
    public AppRequestOptions g(a2.j_2 strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public AppRequestOptions h(h2.m_2 strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    @Override
    public AppRequestOptions S() {
        return (AppRequestOptions) super.S();
    }

    @Override
    public AppRequestOptions i(int value) {
        return (AppRequestOptions) super.i(value);
    }

    @Override
    public AppRequestOptions R() {
        return (AppRequestOptions) super.R();
    }

    @Override
    public AppRequestOptions W(int width, int height) {
        return (AppRequestOptions) super.W(width, height);
    }

    @Override
    public AppRequestOptions X(int value) {
        return (AppRequestOptions) super.X(value);
    }

    @Override
    public AppRequestOptions Y(Drawable drawable) {
        return (AppRequestOptions) super.Y(drawable);
    }

    @Override
    public AppRequestOptions Z(com.bumptech.glide.Priority priority){
        return (AppRequestOptions) super.Z(priority);
    }

    @Override
    public <Y> AppRequestOptions d0(x1.g_2<Y> option, Y value){
        return (AppRequestOptions) super.d0(option, value);
    }

    @Override
    public AppRequestOptions e0(x1.f_2 key){
        return (AppRequestOptions) super.e0(key);
    }

    @Override
    public AppRequestOptions f0(float sizeMultiplier){
        return (AppRequestOptions) super.f0(sizeMultiplier);
    }

    @Override
    public AppRequestOptions g0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.g0(skipMemoryCache);
    }

    @Override
    public AppRequestOptions j0(x1.l_2<Bitmap> transformation){
        return (AppRequestOptions) super.j0(transformation);
    }

    @Override
    public AppRequestOptions l0(boolean skip){
        return (AppRequestOptions) super.l0(skip);
    }

}
