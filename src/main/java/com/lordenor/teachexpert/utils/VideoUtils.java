package com.lordenor.teachexpert.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Video thumbnails: the first frame of a video, saved as a JPEG file.
 */
public class VideoUtils {

    private volatile static VideoUtils videoUtils;

    private VideoUtils() {
    }

    public static VideoUtils getInstance() {
        if (videoUtils == null) {
            synchronized (VideoUtils.class) {
                if (videoUtils == null) {
                    videoUtils = new VideoUtils();
                }
            }
        }
        return videoUtils;
    }

    /** A frame near the start of the video at path, or null when it can't be read. */
    public Bitmap createVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    /** The bitmap as JPEG in the cache dir, named name + ".jpg"; null when it can't be written. */
    public File bitmap2File(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file : null;
        } catch (Exception e) {
            return null;
        }
    }
}
