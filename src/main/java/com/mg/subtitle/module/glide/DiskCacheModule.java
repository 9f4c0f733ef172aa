/*
 * Points Glide's disk cache at a GlideDisk folder capped at 500 MiB, placed under the app's
 * external cache directory when external storage is mounted and under the internal cache directory
 * otherwise. If the chosen directory or its path is unavailable, no disk cache is set and Glide
 * keeps its default.
 */
package com.mg.subtitle.module.glide;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

@GlideModule
public class DiskCacheModule extends AppGlideModule {

    /**
     * 500 * 1024 * 1024 = 524288000 bytes, which still fits in an int.
     */
    private static final int MAX_DISK_CACHE_SIZE = 500 * 1024 * 1024;
    private static final String DISK_CACHE_FOLDER = "/GlideDisk";

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);

        if (context == null){
            return;
        }
        File externalFile = context.getExternalCacheDir();
        File internalFile = context.getCacheDir();
        String path = null;
        if (isExternalStorageMounted()) {//外部SD卡存在
            // When storage is mounted but the external cache directory is null, the method returns
            // without trying the internal directory.
            if (externalFile == null) {
                return;
            }
            path = externalFile.getAbsolutePath();
        } else {
            if (internalFile == null) {
                return;
            }
            path = internalFile.getPath();
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String finalPath = path + DISK_CACHE_FOLDER;
        File file = new File(finalPath);
        // Creates the folder up front; the result of mkdirs is not checked before the cache
        // factory is set.
        if (!file.exists()) {
            file.mkdirs();
        }
        builder.setDiskCache(new DiskLruCacheFactory(finalPath, MAX_DISK_CACHE_SIZE));
    }

    /**
     * 判断外部SD卡是否存在
     * @return 外部存储已挂载时返回true
     */
    private boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return super.isManifestParsingEnabled();
    }
}
