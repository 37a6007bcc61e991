package com.peldevik.dajidian.binding.viewadapter.imageview;

import android.databinding.BindingAdapter;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 原始图片资源适配(Drawable)
 */

public class ViewAdapter {
    /**
     * 设置ImageView的原始资源
     * @param imageView
     * @param resId
     */
    @BindingAdapter(value = {"imageResId"}, requireAll = false)
    public static void setImageResource(ImageView imageView, @DrawableRes int resId) {
        // The resource is set on the calling thread and replaces any current image.
        imageView.setImageResource(resId);
    }

    /**
     * 通过Glide设置ImageView的原始资源
     * @param imageView
     * @param resId
     */
    @BindingAdapter(value = {"imageGlideResId"}, requireAll = false)
    public static void setImageResourceByGlide(ImageView imageView, @DrawableRes int resId) {
        // Glide loads the resource id asynchronously, tied to the view's context.
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }


}
