/*
 * Scans the device MediaStore for images and videos and files each one both into a caller-supplied
 * "all" folder and into a per-directory folder list that grows as new parent paths appear. For
 * each media row, loadAllImages and loadAllVideos look up a thumbnail path in a list that is
 * fetched once up front by loadImageThumbnail or loadVideoThumbnail. Rows with no path or no
 * usable size are skipped. Any exception stops the scan quietly, and whatever was added before it
 * stays in the caller's folders.
 */
package com.tencent.melonteam.richmedia.mediapicker.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Folder;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Image;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Thumbnail;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoadUtils {

    /**
     * Columns requested for image rows. Index 2 must stay DATE_ADDED because the sort clause is
     * built from IMAGE_PROJECTION[2]. Every column is read with getColumnIndexOrThrow, so removing
     * one makes the first row throw and end the whole scan.
     */
    static String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.ORIENTATION
    };

    /**
     * Columns requested for video rows. As with images, index 2 feeds the sort clause, and each
     * entry is read with getColumnIndexOrThrow in loadAllVideos.
     */
    static String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.LATITUDE,
            MediaStore.Video.Media.LONGITUDE,
    };

    /**
     * Only DATA and IMAGE_ID are read back, giving the thumbnail file path and the image _ID it
     * belongs to.
     */
    static String[] IMAGE_THUMBNAIL_PROJECTION = {
            MediaStore.Images.Thumbnails._ID,
            MediaStore.Images.Thumbnails.DATA,
            MediaStore.Images.Thumbnails.IMAGE_ID,
            MediaStore.Images.Thumbnails.HEIGHT,
            MediaStore.Images.Thumbnails.WIDTH,
            MediaStore.Images.Thumbnails.KIND
    };

    /**
     * Only DATA and VIDEO_ID are read back, and they are paired into Thumbnail objects the same
     * way as for images.
     */
    static String[] VIDEO_THUMBNAIL_PROJECTION = {
            MediaStore.Video.Thumbnails._ID,
            MediaStore.Video.Thumbnails.DATA,
            MediaStore.Video.Thumbnails.VIDEO_ID,
            MediaStore.Video.Thumbnails.KIND,
            MediaStore.Video.Thumbnails.WIDTH,
            MediaStore.Video.Thumbnails.HEIGHT
    };


    /**
     * Appends every usable image to pic and to the matching folder in folders, creating a folder
     * when needed. Both collections are mutated in place and nothing is cleared first, so calling
     * it twice duplicates entries.
     */
    public static void loadAllImages(Context context, Folder pic, List<Folder> folders) {
        Cursor cursor = null;
        try {
            // Sorting by DATE_ADDED descending puts the newest images first in pic and in each
            // folder.
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[2] + " DESC");
            // Fetched once per scan and then searched linearly for each image.
            List<Thumbnail> thumbnailList = loadImageThumbnail(context);
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                long dateTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                String mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));
                double latitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE));
                double longitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE));
                int orientation = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION));
                // size无效时取File.length()的值
                if (size < 0) {
                    size = new File(path).length();
                }
                // Drops entries whose size is still 0 or negative, and entries with a null or
                // empty path.
                if (size < 1 || null == path || path.equals("")) {
                    continue;
                }
                String parentPath = FileUtils.getParent(path);


                Image image = new Image(path, name, dateTime, 1, size, id, parentPath);
                // getThumbPath returns an empty string when no thumbnail row matches this _ID, so
                // thumbnail is never null here.
                image.thumbnail = MediaUtils.getThumbPath(id, thumbnailList);
                image.mineType = mime;
                image.imageWidth = width;
                image.imageHeight = height;
                image.latitude = latitude;
                image.longitude = longitude;
                image.imageOrientation = orientation;
                // 加入到全部图片下面
                pic.addMedias(image);

                // 加入到图片各自的父目录
                int i = FileUtils.hasDir(folders, parentPath);
                // A result of -1 means no folder exists yet for parentPath. The new folder is
                // appended, so later images from the same directory are routed to it, and folders
                // ends up ordered by each directory's newest image.
                if (i != -1) {
                    folders.get(i).addMedias(image);
                } else {
                    Folder folder = new Folder(parentPath);
                    folder.folderType = Folder.FolderType.COMMON;
                    folder.addMedias(image);
                    folders.add(folder);
                }
            }

        } catch (Exception e) {
            // One bad row ends the scan. Media already added stay in pic and folders, and the
            // caller gets no error signal.
            e.printStackTrace();
        } finally {
            // The cursor is closed whether the scan finished or threw, and a failing close is only
            // logged.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Video counterpart of loadAllImages. It mutates video and folders in place, with the same
     * filtering, ordering and folder-creation rules.
     */
    public static void loadAllVideos(Context context, Folder video, List<Folder> folders) {
        Cursor cursor = null;
        try {
            // Unlike the image path, thumbnails are fetched before the media query. If that fetch
            // fails it returns an empty list, and videos are still listed with empty thumbnail
            // paths.
            List<Thumbnail> thumbnailList = loadVideoThumbnail(context);
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, null, null, VIDEO_PROJECTION[2] + " DESC");
            // Logs the number of video rows before filtering, so the logged count can exceed the
            // number of videos added.
            MLog.e("MediaPicker", cursor.getCount() + "数量数量");
            while (cursor.moveToNext()) {
                // 路径
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // 文件名称
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                // 添加时间
                long dateTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                // 文件大小
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                // id标识
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                // 视频时长(毫秒)
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // Width, height and location are copied onto the Video as read, with no
                // validation.
                int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));
                double latitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE));
                double longitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE));
                // size无效时取File.length()的值
                if (size < 0) {
                    size = new File(path).length();
                }
                // 过滤不存在的视频
                if (size < 1 || null == path || path.equals("")) {
                    continue;
                }
                // The parent directory becomes the key for grouping into folders.
                String parentPath = FileUtils.getParent(path);

                // 加入到全部视频下面
                Video media = new Video(path, name, dateTime, 3, size, id, parentPath, duration);
                // The lookup matches on the video _ID and returns an empty string if there is no
                // match.
                media.thumbnail = MediaUtils.getThumbPath(id, thumbnailList);
                media.videoWidth = width;
                media.videoHeight = height;
                media.latitude = latitude;
                media.longitude = longitude;

                video.addMedias(media);

                // 加入到视频各自的父目录
                int i = FileUtils.hasDir(folders, parentPath);
                // Grouping is shared with images only when the same folders list is passed to both
                // loaders.
                if (i != -1) {
                    folders.get(i).addMedias(media);
                } else {
                    Folder folder = new Folder(parentPath);
                    folder.folderType = Folder.FolderType.COMMON;
                    folder.addMedias(media);
                    folders.add(folder);
                }
            }
        } catch (Exception e) {
            // An exception stops the scan, and videos added earlier remain in the caller's
            // collections.
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns one Thumbnail per thumbnail row, pairing the file path with the image _ID. The
     * result is never null: on failure it is empty or holds the rows read so far. Rows are
     * unsorted, and when several rows share an id, getThumbPath takes the first.
     */
    public static List<Thumbnail> loadImageThumbnail(Context context) {
        Cursor cursor = null;
        List<Thumbnail> thumbnails = new ArrayList<>();
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, IMAGE_THUMBNAIL_PROJECTION, null, null, null);
            while (cursor.moveToNext()) {
                String imageUri = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                int imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
                thumbnails.add(new Thumbnail(imageId, imageUri));
            }
            // The cursor is also closed in finally, so on the normal path close runs twice.
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        return thumbnails;
    }

    /**
     * Same contract as loadImageThumbnail but over video thumbnails, keyed by VIDEO_ID.
     */
    public static List<Thumbnail> loadVideoThumbnail(Context context) {
        Cursor cursor = null;
        List<Thumbnail> thumbnails = new ArrayList<>();
        try {
            cursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, VIDEO_THUMBNAIL_PROJECTION, null, null, null);
            while (cursor.moveToNext()) {
                String imageUri = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                int imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Thumbnails.VIDEO_ID));
                thumbnails.add(new Thumbnail(imageId, imageUri));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        return thumbnails;
    }

}
