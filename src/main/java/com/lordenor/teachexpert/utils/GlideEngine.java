/*
 * Adapts the picture picker's ImageEngine callbacks to Glide, through one lazily created shared
 * instance. A plain preview load goes straight into the ImageView. A second preview load decodes
 * to a Bitmap and picks either the ordinary ImageView or the zoomable SubsamplingScaleImageView by
 * the bitmap's proportions. Folder covers and grid cells are fixed-size, center-cropped thumbnail
 * loads. Only the long-image path reports progress: onShowLoading before the request, then
 * onHideLoading once it either fails or delivers a bitmap.
 */
package com.lordenor.teachexpert.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * The single instance, set once by createGlideEngine and never cleared.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two threads that both saw null from each building
     * one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /** Preview image. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview image that may be a long image: those go to the scrolling longImageView. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        if (callback != null) {
            callback.onShowLoading();
        }
        // Decodes as a Bitmap rather than a Drawable so width and height can be compared before
        // choosing a view; BitmapImageViewTarget still binds the request to imageView.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The super call lets Glide apply its error drawable; the loading indicator is
                // then hidden so it does not stay up after a failed load.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (resource == null) {
                    return; // Glide clears the view when a load starts or is cleared
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Long only when a long view was passed and MediaUtils.isLongImg judges the
                // bitmap's width and height as long; without longImageView every image goes to
                // imageView.
                boolean longImg = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    longImageView.setVisibility(longImg ? View.VISIBLE : View.GONE);
                }
                // Exactly one of the two views ends up visible, so a view left visible by an
                // earlier load on the same pair is hidden.
                imageView.setVisibility(longImg ? View.GONE : View.VISIBLE);
                if (longImg) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    // cachedBitmap hands the decoded bitmap over without reading it again; the
                    // start state has scale 0 centred on the point (0, 0).
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /** Album folder cover. */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requests 180 by 180 center-cropped, and sizeMultiplier(0.5f) halves that to 90 by 90
        // pixels; the picker's placeholder shows until the bitmap arrives.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    /** Grid cell of the picker. */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells load at 200 by 200, center-cropped, without the halving used for folder
        // covers.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }
}
