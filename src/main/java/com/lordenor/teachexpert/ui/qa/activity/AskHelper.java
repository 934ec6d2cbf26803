/*
 * Tracks the photos and videos chosen for a question, enforces per-kind limits and prepares local
 * files for upload. Every change to the media list goes through updateResourceInfo. It rebuilds
 * the parallel resources list, the videoBeans entries and the image and video counts from medias,
 * so a list position serves as the shared index across all three. Once the selection settles,
 * createVideoThumbnail resolves each video to a readable path and writes a thumbnail file.
 * dealFile then picks the file to upload for each item, and clearCacheFile deletes the thumbnail
 * and copied files recorded on the current video entries, while uploaded addresses are collected
 * as comma-joined strings.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.ui.qa.entity.ResourcesBean;
import com.lordenor.teachexpert.utils.QFileExt;
import com.lordenor.teachexpert.utils.VideoUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AskHelper {

    /**
     * Selected media in display order; a position in this list is the index stored in each
     * ResourcesBean and VideoBean.
     */
    private List<LocalMedia> medias;
    /**
     * One entry per medias item, in the same order, rebuilt by updateResourceInfo.
     */
    private List<ResourcesBean> resources;
    /**
     * video缩略图集合
     */
    private List<VideoBean> videoBeans;

    /**
     * This default only matters until the constructor runs, which replaces it with maxImageCount +
     * maxVideoCount.
     */
    private int maxResourceCount = 4;

    private int maxImageCount = 3;
    /**
     * imageCount and videoCount are recounted from medias on every rebuild rather than adjusted
     * item by item.
     */
    private int imageCount;
    private int maxVideoCount = 1;
    private int videoCount;
    /**
     * Both strings start empty so the first added url is stored without a leading comma.
     */
    private String imageUploadUrls = "";
    private String videoUrls = "";
    private static final String TAG = "AskHelper";
    /**
     * 文件类型为图片
     */
    public static final String IMAGE_TYPE = "1";

    /**
     * 文件类型为语音
     */
    public static final String AUDIO_TYPE = "2";

    /**
     * 文件类型为视频
     */
    public static final String VIDEO_TYPE = "3";

    private Context context;

    public AskHelper(int maxImageCount, int maxVideoCount, Context context) {
        this.maxImageCount = maxImageCount;
        this.maxVideoCount = maxVideoCount;
        // Example: 3 images and 1 video allow 4 items in total; the three getLeft methods compare
        // against this sum.
        maxResourceCount = maxImageCount + maxVideoCount;
        this.medias = new ArrayList<>();
        this.resources = new ArrayList<>();
        this.videoBeans = new ArrayList<>();
        this.context = context;
    }

    /**
     * Appends to a comma-separated list, so adding "a" then "b" yields "a,b". An empty first url
     * leaves the string empty, so the next url is stored alone.
     */
    public void addImageUrl(String url) {
        if (TextUtils.isEmpty(imageUploadUrls)) {
            imageUploadUrls = url;
        } else {
            imageUploadUrls += "," + url;
        }
    }

    /**
     * Same comma joining as addImageUrl, kept in a separate string for videos.
     */
    public void addVideoUrl(String url) {
        if (TextUtils.isEmpty(videoUrls)) {
            videoUrls = url;
        } else {
            videoUrls += "," + url;
        }
    }

    public void addMedias(List<LocalMedia> medias) {
        // Items beyond maxResourceCount are still kept; the toast only warns, and the rebuilt
        // counts can then exceed the per-kind limits.
        this.medias.addAll(medias);
        if (this.medias.size() > maxResourceCount) {
            ToastUtils.showShort("最多选择" + maxImageCount + "张图片，" + maxVideoCount + "段视频");
        }
        updateResourceInfo();
    }


    public void clearMedias() {
        this.medias.clear();
        updateResourceInfo();
    }

    /**
     * Recomputes all derived state from medias. Each item gets a ResourcesBean carrying its
     * position, images and videos are counted, and each video gets a fresh VideoBean with the same
     * position. Items that are neither image nor video still get a ResourcesBean without a type,
     * which keeps the positions aligned. Because every VideoBean is recreated, thumbnails and copy
     * paths from before the rebuild are dropped: createVideoThumbnail has to run again, and
     * clearCacheFile only sees files recorded after this point.
     */
    private void updateResourceInfo() {
        int index = 0;
        imageCount = 0;
        videoCount = 0;
        videoBeans.clear();
        resources.clear();
        for (LocalMedia media : medias) {
            ResourcesBean resource = new ResourcesBean(index);
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                resource.setType(IMAGE_TYPE);
                imageCount++;
            } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                resource.setType(VIDEO_TYPE);
                videoCount++;
                videoBeans.add(new VideoBean(index));
            }
            resources.add(resource);
            index++;
        }

    }

    /**
     * 剩余可以添加媒体数量
     *
     * @return
     */
    public int getLeftResourceCount() {
        // Reaching the total limit shows the toast as a side effect of the query, then reports no
        // room.
        if (medias.size() >= maxResourceCount) {
            ToastUtils.showShort("最多选择" + maxImageCount + "张图片，" + maxVideoCount + "段视频");
            return 0;
        }
        // Only recognised images and videos are counted, so an untyped item fills medias without
        // lowering this figure; a count above the limit yields 0, never a negative.
        if (maxResourceCount <= (videoCount + imageCount)) {
            return 0;
        } else {
            // Example: limit 4 with 2 images and 1 video leaves 4 - 3 = 1.
            return maxResourceCount - (videoCount + imageCount);
        }
    }

    public int getLeftVideoCount() {
        // This check runs first, so a full selection reports 0 videos even when no video has been
        // chosen.
        if (medias.size() >= maxResourceCount) {
            ToastUtils.showShort("最多选择" + maxImageCount + "张图片，" + maxVideoCount + "段视频");
            return 0;
        }
        if (maxVideoCount <= videoCount) {
            return 0;
        } else {
            // Example: one allowed video with none chosen gives 1 - 0 = 1.
            return maxVideoCount - videoCount;

        }
    }

    public int getLeftImageCount() {
        if (medias.size() >= maxResourceCount) {
            ToastUtils.showShort("最多选择" + maxImageCount + "张图片，" + maxVideoCount + "段视频");
            return 0;
        }
        if (maxImageCount <= imageCount) {
            return 0;
        } else {
            // Example: limit 3 with one image chosen leaves 3 - 1 = 2.
            return maxImageCount - imageCount;
        }
    }

    /**
     * Builds a thumbnail for every current video entry. When the stored path is not an existing
     * plain file, QFileExt resolves it as a content Uri to an absolute path, which is recorded as
     * copyVideoPath for dealFile and clearCacheFile to reuse. Call this after the selection
     * changes, since updateResourceInfo discards earlier results.
     */
    public void createVideoThumbnail() {
        if (medias != null && medias.size() > 0) {
            for (VideoBean videoBean : videoBeans) {
                int index = videoBean.videoIndex;
                // Skips entries whose index no longer fits medias.
                if (index >= 0 && index < medias.size()) {
                    LocalMedia localMedia = medias.get(index);
                    LogX.d(TAG, "video path >>>" + localMedia.getPath());
                    String path = localMedia.getPath();
                    File file = new File(path);
                    if (!file.exists()) {
                        path = QFileExt.getQFileExt().getFileAbsolutePath(context, Uri.parse(localMedia.getPath()));
                        videoBean.setCopyVideoPath(path);
                    }
                    Bitmap videoThumbnail = VideoUtils.getInstance().createVideoThumbnail(path);
                    // The bitmap is stored first because changeVideoThumbToFile reads it from
                    // videoBean.videoThumbnail.
                    videoBean.setVideoThumbnail(videoThumbnail);
                    if (videoThumbnail != null) {
                        videoBean.setVideoThumbnailFile(changeVideoThumbToFile(context, videoBean));
                    } else {
                        LogX.e(TAG, "videoThumbnail null");
                    }


                }
            }
        }
    }

    /**
     * 判断是否为视频
     *
     * @param index 在媒体集合中的下标
     * @return
     */
    public VideoBean isVideo(int index) {
        // Linear search by media position; returns the matching entry, or null for images and for
        // positions with no video.
        for (VideoBean videoBean : videoBeans) {
            if (videoBean.getVideoIndex() == index) {
                return videoBean;
            }
        }
        return null;
    }

    /**
     * Position of the first video in medias, or -1 when there is none.
     */
    public int getVideoIndex() {
        if (videoBeans != null && videoBeans.size() > 0) {
            return videoBeans.get(0).videoIndex;
        }
        return -1;
    }

    /**
     * 需要上传的资源总量
     *
     * @return
     */
    public int uploadResourceCount() {
        // Each video is counted once in resources and again in videoBeans, so 2 images and 1 video
        // give 3 + 1 = 4.
        return resources.size() + videoBeans.size();
    }

    /**
     * Chooses the local file to upload for one item, and an existing mediasPath is used unchanged.
     * Otherwise, above Android 9 it prefers an existing copyVideoPath, then the entry's recorded
     * copy for videos, then QFileExt resolving mediasPath as a content Uri; on Android 9 and lower
     * it goes to QFileExt directly. If no path comes back, the original missing file is returned,
     * so callers should check exists().
     */
    public File dealFile(String mediasPath, String copyVideoPath, String mimeType, VideoBean videoBean) {
        File file = new File(mediasPath);
        String path = "";
        if (!file.exists()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                if (!TextUtils.isEmpty(copyVideoPath) && new File(copyVideoPath).exists()) {
                    path = copyVideoPath;
                } else {
                    // This branch uses the recorded copy without checking that the file still
                    // exists.
                    if (PictureMimeType.isHasVideo(mimeType) && videoBean != null && !TextUtils.isEmpty(videoBean.getCopyVideoPath())) {
                        path = videoBean.getCopyVideoPath();
                    } else {
                        path = QFileExt.getQFileExt().getFileAbsolutePath(context, Uri.parse(mediasPath));
                    }
                }
            } else {
                path = QFileExt.getQFileExt().getFileAbsolutePath(context, Uri.parse(mediasPath));
            }
            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
                LogX.d(TAG, "path:" + path);
            }
        }
        LogX.e(TAG, "uploadFile exist>>" + file.exists());
        return file;
    }

    /**
     * Writes the thumbnail bitmap to a file named after the video without its extension:
     * "clip.mp4" becomes "clip" and "a.b.mp4" becomes "a.b". Returns null for a null entry or an
     * index past medias. On success the path is recorded so clearCacheFile can delete the file,
     * and the entry's bitmap must already be set.
     */
    public File changeVideoThumbToFile(Context context, VideoBean videoBean) {
        if (videoBean == null || videoBean.getVideoIndex() >= medias.size()) {
            return null;
        }
        String videoName = medias.get(videoBean.getVideoIndex()).getFileName();
        if (videoName.lastIndexOf(".") != -1) {
            videoName = videoName.substring(0, videoName.lastIndexOf("."));
        }
        File mFile = VideoUtils.getInstance().bitmap2File(context, videoBean.videoThumbnail, videoName);
        if (mFile != null) {
            videoBean.setVideoThumbnailPath(mFile.getPath());
        }
        return mFile;
    }

    /**
     * Deletes the thumbnail files of the current video entries on every Android version, but
     * deletes copied videos only above Android 9.
     */
    public void clearCacheFile() {
        for (VideoBean videoBean : videoBeans) {
            if (!TextUtils.isEmpty(videoBean.videoThumbnailPath)) {
                File videoFile = new File(videoBean.videoThumbnailPath);
                if (videoFile.exists()) {
                    videoFile.delete();
                }
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                if (!TextUtils.isEmpty(videoBean.copyVideoPath)) {
                    File copyFile = new File(videoBean.copyVideoPath);
                    if (copyFile.exists()) {
                        copyFile.delete();
                    }
                }
            }
        }

    }

    /**
     * Returns null instead of throwing for an out-of-range position.
     */
    public ResourcesBean getResources(int resourceIndex) {
        if (resourceIndex >= 0 && resourceIndex < resources.size()) {
            return resources.get(resourceIndex);
        }
        return null;
    }

    /**
     * Replaces the contents in place and keeps the same list object. Passing the list returned by
     * getMedias would clear it before the copy and leave it empty.
     */
    public void setLocalMedias(List<LocalMedia> medias) {
        this.medias.clear();
        this.medias.addAll(medias);
        if (this.medias.size() > maxResourceCount) {
            ToastUtils.showShort("最多选择" + maxImageCount + "张图片，" + maxVideoCount + "段视频");
        }
        updateResourceInfo();
    }


    /**
     * Out-of-range positions are ignored. Items after the removed one shift down, and the rebuild
     * renumbers their resources and video entries.
     */
    public void resourceRemove(int position) {
        if (position >= 0 && position < medias.size()) {
            medias.remove(position);
            updateResourceInfo();
        }
    }

    /**
     * Per-video working state tied to a media position, carrying the thumbnail bitmap, the file it
     * was written to and any resolved copy of the video between createVideoThumbnail, dealFile and
     * clearCacheFile. As an inner class, each instance holds a reference to its AskHelper.
     */
    public class VideoBean {
        public Bitmap videoThumbnail;
        public File videoThumbnailFile;
        //视频在本地媒体集合中的下标
        public int videoIndex = -1;
        //视频在本地的copy
        public String copyVideoPath;
        //视频缩略图在本地的保存地址
        public String videoThumbnailPath;

        public int loadCount = 0;

        public VideoBean(int videoIndex) {
            this.videoIndex = videoIndex;
        }

        public File getVideoThumbnailFile() {
            return videoThumbnailFile;
        }

        public void setVideoThumbnailFile(File videoThumbnailFile) {
            this.videoThumbnailFile = videoThumbnailFile;
        }

        public Bitmap getVideoThumbnail() {
            return videoThumbnail;
        }

        public void setVideoThumbnail(Bitmap videoThumbnail) {
            this.videoThumbnail = videoThumbnail;
        }

        public String getVideoThumbnailPath() {
            return videoThumbnailPath;
        }

        public void setVideoThumbnailPath(String videoThumbnailPath) {
            this.videoThumbnailPath = videoThumbnailPath;
        }

        public String getCopyVideoPath() {
            return copyVideoPath;
        }

        public void setCopyVideoPath(String copyVideoPath) {
            this.copyVideoPath = copyVideoPath;
        }

        public int getVideoIndex() {
            return videoIndex;
        }

        public void setVideoIndex(int videoIndex) {
            this.videoIndex = videoIndex;
        }

        public int getLoadCount() {
            return loadCount;
        }

        public void setLoadCount(int loadCount) {
            this.loadCount = loadCount;
        }
    }

    public List<VideoBean> getVideoBeans() {
        return videoBeans;
    }

    /**
     * Setting this list skips updateResourceInfo, and the next rebuild clears whatever list was
     * set here.
     */
    public void setVideoBeans(List<VideoBean> videoBeans) {
        this.videoBeans = videoBeans;
    }

    public List<LocalMedia> getMedias() {
        return medias;
    }

    /**
     * Swaps the list reference without a rebuild, so counts, resources and videoBeans keep
     * describing the old list until the next add, remove, set or clear.
     */
    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public void setResources(List<ResourcesBean> resources) {
        this.resources = resources;
    }

    public int getMaxResourceCount() {
        return maxResourceCount;
    }

    /**
     * The total and the per-kind maxima are independent here: setMaxImageCount and
     * setMaxVideoCount leave maxResourceCount unchanged.
     */
    public void setMaxResourceCount(int maxResourceCount) {
        this.maxResourceCount = maxResourceCount;
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    public int getImageCount() {
        return imageCount;
    }

    /**
     * Overwritten by the next updateResourceInfo.
     */
    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public int getMaxVideoCount() {
        return maxVideoCount;
    }

    public void setMaxVideoCount(int maxVideoCount) {
        this.maxVideoCount = maxVideoCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public String getImageUploadUrls() {
        return imageUploadUrls;
    }

    public void setImageUploadUrls(String imageUploadUrls) {
        this.imageUploadUrls = imageUploadUrls;
    }

    public String getVideoUrls() {
        return videoUrls;
    }

    public void setVideoUrls(String videoUrls) {
        this.videoUrls = videoUrls;
    }
}
