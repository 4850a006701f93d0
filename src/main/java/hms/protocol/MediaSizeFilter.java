/*
 * Accepts or rejects picked media by size and duration limits, and supplies a matching message for
 * the user. filter rejects a video with negative width or height, a fileSize above MAX_VIDEO_SIZE
 * or a duration below MIN_VIDEO_DURATION. It rejects an image with negative width, height or
 * fileSize, or a fileSize above MAX_IMAGE_SIZE, and any other media type passes. getTips runs the
 * same checks in the same order, so it returns a message exactly for rejected items and null
 * otherwise.
 */
package hms.protocol;

import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Image;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Video;
import com.tencent.melonteam.richmedia.mediapicker.data.filter.BaseFilter;
import com.tencent.videocall.R;

public class MediaSizeFilter extends BaseFilter {
    public static final long MAX_IMAGE_SIZE = 52428800;
    public static final long MAX_VIDEO_SIZE = 188743680;
    public static final long MIN_IMAGE_SIZE = 0;
    public static final long MIN_VIDEO_DURATION = 2000;
    public static final long MIN_VIDEO_HEIGHT = 0;
    public static final long MIN_VIDEO_WIDTH = 0;

    @Override
    public boolean filter(BaseMedia baseMedia) {
        if (baseMedia instanceof Video) {
            Video video = (Video) baseMedia;
            // The limits are strict: a video of exactly MAX_VIDEO_SIZE passes, while a duration of
            // 1999 against the limit of 2000 fails.
            if (video.videoWidth < 0 || video.videoHeight < 0 || video.fileSize > MAX_VIDEO_SIZE || video.duration < MIN_VIDEO_DURATION) {
                return false;
            }
            return true;
        } else if (baseMedia instanceof Image) {
            Image image = (Image) baseMedia;
            if (image.imageWidth < 0 || image.imageHeight < 0 || image.fileSize > MAX_IMAGE_SIZE || image.fileSize < 0) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public String getTips(BaseMedia baseMedia) {
        if (baseMedia instanceof Video) {
            Video video = (Video) baseMedia;
            // When several checks fail, only the first one in this order produces a tip; for
            // example, a negative-width video that is also too large gets the width message.
            if (video.videoWidth < 0 || video.videoHeight < 0) {
                return getContext().getString(R.string.aio_select_video_width_too_small);
            }
            if (video.fileSize > MAX_VIDEO_SIZE) {
                return getContext().getString(R.string.aio_select_video_size_too_large);
            }
            if (video.duration < MIN_VIDEO_DURATION) {
                return getContext().getString(R.string.aio_duration_min_limit, 2L);
            }
        } else if (baseMedia instanceof Image) {
            Image image = (Image) baseMedia;
            if (image.imageWidth < 0 || image.imageHeight < 0) {
                return getContext().getString(R.string.aio_select_image_width_too_small);
            }
            if (image.fileSize > MAX_IMAGE_SIZE) {
                return getContext().getString(R.string.aio_select_image_size_too_large);
            }
            if (image.fileSize < 0) {
                return getContext().getString(R.string.aio_select_image_size_too_small);
            }
        }
        return null;
    }
}
