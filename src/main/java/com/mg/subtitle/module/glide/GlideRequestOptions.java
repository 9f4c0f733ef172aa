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
            noTransformOptions = new GlideRequestOptions().circleCrop().autoClone();
        }
        return noTransformOptions;
    }

    // Each factory that takes an argument starts from a new instance, so its results never share
    // state with other calls. The range annotations here and below are lint hints only; this class
    // checks no value at runtime.
    @CheckResult
    @NonNull
    public static GlideRequestOptions sizeMultiplierOptions(@FloatRange(from = 0.0,to = 1.0) float value) {
        return new GlideRequestOptions().sizeMultiplier(value);
    }

    // This builds a fresh instance on every call, unlike the cached skipCacheOptions, because the
    // result depends on the argument.
    @CheckResult
    @NonNull
    public static GlideRequestOptions skipMemoryCacheOptions(boolean value) {
        return new GlideRequestOptions().skipMemoryCache(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions resourceClassOptions(@NonNull Class<?> value) {
        return new GlideRequestOptions().decode(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions timeoutOptions(@IntRange(from = 0) int value) {
        return new GlideRequestOptions().timeout(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions diskCacheStrategyOptions(@NonNull DiskCacheStrategy strategy) {
        return new GlideRequestOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions downsampleOptions(@NonNull DownsampleStrategy strategy) {
        return new GlideRequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions compressFormatOptions(@NonNull Bitmap.CompressFormat value) {
        return new GlideRequestOptions().encodeFormat(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions qualityOptions(@IntRange(from = 0, to = 100) int value) {
        return new GlideRequestOptions().encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderOptions(@DrawableRes int res) {
        return new GlideRequestOptions().error(res);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderDrawableOptions(@Nullable Drawable drawable) {
        return new GlideRequestOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = new GlideRequestOptions().fitCenter().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeFormatOptions(@NonNull DecodeFormat format) {
        return new GlideRequestOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions frameTimeOptions(@IntRange(from = 0) long value) {
        return new GlideRequestOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideRequestOptions().dontAnimate().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions circleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideRequestOptions().dontTransform().autoClone();
        }
        return circleCropOptions;
    }

    // T ties the value type to the option's type, so a mismatched option and value fail to
    // compile.
    @CheckResult
    @NonNull
    public static <T> GlideRequestOptions setOptionValue(@NonNull Option<T> option,@NonNull T value){
        return new GlideRequestOptions().set(option,value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideSizeOptions(int value){
        return new GlideRequestOptions().override(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideDimensionsOptions(int width, int height){
        return new GlideRequestOptions().override(width,height);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorPlaceholderOptions(@DrawableRes int res){
        return new GlideRequestOptions().placeholder(res);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorDrawableOptions(@Nullable Drawable drawable){
        return new GlideRequestOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions transformOptions(@NonNull Transformation<Bitmap> transformation){
        return new GlideRequestOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions priorityOptions(@NonNull Priority value){
        return new GlideRequestOptions().priority(value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions dontAnimateOptions(){
        if (noAnimationOptions == null){
            noAnimationOptions = new GlideRequestOptions().centerCrop().autoClone();
        }

        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions skipCacheOptions(){
        if (noCacheOptions == null){
            noCacheOptions = new GlideRequestOptions().centerInside().autoClone();
        }

        return noCacheOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions signatureOptions(@NonNull  Key value){
        return new GlideRequestOptions().signature(value);
    }

    // The overrides from here on exist only to narrow the return type and add no behaviour of
    // their own.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideRequestOptions) super.sizeMultiplier(value);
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
    public GlideRequestOptions skipMemoryCache(boolean value) {
        return (GlideRequestOptions) super.skipMemoryCache(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions decode(@NonNull Class<?> value) {
        return (GlideRequestOptions) super.decode(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions timeout(@IntRange(from = 0) int value) {
        return (GlideRequestOptions) super.timeout(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    // @SafeVarargs on an instance method requires it to be final (or private), which is why
    // transform and transforms are final and cannot be overridden.
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions useAnimationPool(boolean value) {
        return (GlideRequestOptions) super.useAnimationPool(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean value) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (GlideRequestOptions) super.encodeQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions error(@DrawableRes int res) {
        return (GlideRequestOptions) super.error(res);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions fallback(@DrawableRes int res) {
        return (GlideRequestOptions) super.fallback(res);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions frame(@IntRange(from = 0) long value) {
        return (GlideRequestOptions) super.frame(value);
    }

    // Unlike most overrides here, lock and autoClone carry no @CheckResult, so ignoring their
    // return value draws no warning.
    @Override
    @NonNull
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions onlyRetrieveFromCache(boolean value) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int value) {
        return (GlideRequestOptions) super.override(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@DrawableRes int res) {
        return (GlideRequestOptions) super.placeholder(res);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    // This accepts any BaseRequestOptions, not only this class, and still returns
    // GlideRequestOptions through the cast.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions signature(@NonNull Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

}
