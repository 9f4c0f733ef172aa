/*
 * Loads an avatar URL into an ImageView through Glide and shows it as a circle.
 */
package com.mg.subtitle.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.mg.subtitle.module.glide.GlideApp;
import com.mg.yurao.R;

/**
 * @Description: Glide加载工具类
 */
public class ImageLoader {
  public interface AnimationCallback {
    void onAnimationReady(AnimationDrawable animationDrawable);
  }

  /**
   * 加载展示头像使用
   */
  public static void loadHeadIcon(Context context,
      String url, ImageView iconImage) {

    // One drawable serves as the placeholder while loading and as the fallback on error, so a
    // failed load still shows the default head icon. centerCrop fills the view before circleCrop
    // masks it round.
    GlideApp.with(context).load(url)
        .placeholder(R.mipmap.mg_head_icon)
        .error(R.mipmap.mg_head_icon)
        .centerCrop()
        .circleCrop()
        .into(iconImage);
  }
}
