package com.mg.subtitle.module.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Typed copy of RequestOptions. Every override calls the superclass and casts the result, so
 * chained calls keep returning GlideRequestOptions. Each cast throws ClassCastException if the
 * superclass returns an object of another class.
 */
@SuppressWarnings({"unchecked", "WeakerAccess", "ConstantConditions", "CheckReturnValue"})
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    // These six fields are filled on the first call to the matching no-argument factory. Every
    // later caller then gets that same object, so they are shared instances, not per-request
    // copies.
    private static GlideRequestOptions noTransformOptions;
    private static GlideRequestOptions centerCropOptions;
    private static GlideRequestOptions fitCenterOptions;
    private static GlideRequestOptions circleCropOptions;
    private static GlideRequestOptions noAnimationOptions;
    private static GlideRequestOptions noCacheOptions;


    @CheckResult
    @NonNull
    public static GlideRequestOptions noTransformOptions() {
        // Unlike the factories that take arguments, this returns the cached shared instance after
        // the first call.
        if (noTransformOptions == null) {
            noTransformOptions = new GlideRequestOptions().j().g();
        }
        return noTransformOptions;
    }

    // Each factory that takes an argument starts from a new instance, so its results never share
    // state with other calls. The range annotations here and below are lint hints only; this class
    // checks no value at runtime.
    @CheckResult
    @NonNull
    public static GlideRequestOptions sizeMultiplierOptions(@FloatRange(from = 0.0,to = 1.0) float value) {
        return new GlideRequestOptions().G0(value);
    }

    // This builds a fresh instance on every call, unlike the cached skipCacheOptions, because the
    // result depends on the argument.
    @CheckResult
    @NonNull
    public static GlideRequestOptions skipMemoryCacheOptions(boolean value) {
        return new GlideRequestOptions().H0(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions resourceClassOptions(@NonNull Class<?> value) {
        return new GlideRequestOptions().m(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions timeoutOptions(@IntRange(from = 0) int value) {
        return new GlideRequestOptions().J0(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions diskCacheStrategyOptions(@NonNull DiskCacheStrategy strategy) {
        return new GlideRequestOptions().q(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions downsampleOptions(@NonNull DownsampleStrategy strategy) {
        return new GlideRequestOptions().t(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions compressFormatOptions(@NonNull Bitmap.CompressFormat value) {
        return new GlideRequestOptions().u(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions qualityOptions(@IntRange(from = 0, to = 100) int value) {
        return new GlideRequestOptions().v(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderOptions(@DrawableRes int res) {
        return new GlideRequestOptions().w(res);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderDrawableOptions(@Nullable Drawable drawable) {
        return new GlideRequestOptions().x(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = new GlideRequestOptions().A().g();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeFormatOptions(@NonNull DecodeFormat format) {
        return new GlideRequestOptions().B(format);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions frameTimeOptions(@IntRange(from = 0) long value) {
        return new GlideRequestOptions().C(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideRequestOptions().r().g();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions circleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideRequestOptions().s().g();
        }
        return circleCropOptions;
    }

    // T ties the value type to the option's type, so a mismatched option and value fail to
    // compile.
    @CheckResult
    @NonNull
    public static <T> GlideRequestOptions setOptionValue(@NonNull Option<T> option,@NonNull T value){
        return new GlideRequestOptions().E0(option,value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideSizeOptions(int value){
        return new GlideRequestOptions().u0(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideDimensionsOptions(int width, int height){
        return new GlideRequestOptions().v0(width,height);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorPlaceholderOptions(@DrawableRes int res){
        return new GlideRequestOptions().w0(res);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorDrawableOptions(@Nullable Drawable drawable){
        return new GlideRequestOptions().x0(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions transformOptions(@NonNull Transformation<Bitmap> transformation){
        return new GlideRequestOptions().K0(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions priorityOptions(@NonNull Priority value){
        return new GlideRequestOptions().y0(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions dontAnimateOptions(){
        if (noAnimationOptions == null){
            noAnimationOptions = new GlideRequestOptions().h().g();
        }

        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions skipCacheOptions(){
        if (noCacheOptions == null){
            noCacheOptions = new GlideRequestOptions().i().g();
        }

        return noCacheOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions signatureOptions(@NonNull  Key value){
        return new GlideRequestOptions().F0(value);
    }

    // The overrides from here on exist only to narrow the return type and add no behaviour of
    // their own.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions G0(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideRequestOptions) super.G0(value);
    }

    // This returns a separate object, so changes made to it do not reach the cached shared
    // instances.
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions H0(boolean value) {
        return (GlideRequestOptions) super.H0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions m(@NonNull Class<?> value) {
        return (GlideRequestOptions) super.m(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions I0(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.I0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions J0(@IntRange(from = 0) int value) {
        return (GlideRequestOptions) super.J0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions q(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.q(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions K0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.K0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions N0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.N0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions s() {
        return (GlideRequestOptions) super.s();
    }

    // @SafeVarargs on an instance method requires it to be final (or private), which is why P0 and
    // Q0 are final and cannot be overridden.
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions P0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.P0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions t(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.t(strategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions Q0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.Q0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions R0(boolean value) {
        return (GlideRequestOptions) super.R0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions u(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.u(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions S0(boolean value) {
        return (GlideRequestOptions) super.S0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions v(@IntRange(from = 0, to = 100) int value) {
        return (GlideRequestOptions) super.v(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions w(@DrawableRes int res) {
        return (GlideRequestOptions) super.w(res);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions x(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.x(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions y(@DrawableRes int res) {
        return (GlideRequestOptions) super.y(res);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions z(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.z(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions A() {
        return (GlideRequestOptions) super.A();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions B(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.B(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions C(@IntRange(from = 0) long value) {
        return (GlideRequestOptions) super.C(value);
    }

    // Unlike most overrides here, k0 and g carry no @CheckResult, so ignoring their return value
    // draws no warning.
    @Override
    @NonNull
    public GlideRequestOptions k0() {
        return (GlideRequestOptions) super.k0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions l0(boolean value) {
        return (GlideRequestOptions) super.l0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions m0() {
        return (GlideRequestOptions) super.m0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions n0() {
        return (GlideRequestOptions) super.n0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions o0() {
        return (GlideRequestOptions) super.o0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions p0() {
        return (GlideRequestOptions) super.p0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions r0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.r0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions t0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.t0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions u0(int value) {
        return (GlideRequestOptions) super.u0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions v0(int width, int height) {
        return (GlideRequestOptions) super.v0(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions w0(@DrawableRes int res) {
        return (GlideRequestOptions) super.w0(res);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions x0(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.x0(drawable);
    }

    // This accepts any BaseRequestOptions, not only this class, and still returns
    // GlideRequestOptions through the cast.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public GlideRequestOptions g() {
        return (GlideRequestOptions) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions y0(@NonNull Priority priority) {
        return (GlideRequestOptions) super.y0(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions E0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.E0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions F0(@NonNull Key key) {
        return (GlideRequestOptions) super.F0(key);
    }

}
