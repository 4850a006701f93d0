/*
 * Builds an all-media folder, then all-images and all-videos folders, in that list order. It
 * passes the image and video folders to LoadUtils and merges whatever they hold afterwards into
 * the all-media folder. It sorts only the merged folder before returning the list.
 */
package com.tencent.melonteam.richmedia.mediapicker.data;

import android.content.Context;

import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Folder;
import com.tencent.melonteam.richmedia.mediapicker.utils.LoadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaLoader extends BaseMediaLoader{

    public MediaLoader(MediaLoaderCallback mCallback) {
        super(mCallback);
    }

    @Override
    protected List<Folder> loadData(Context context) {
        List<Folder> folderList = new ArrayList<>();
        Folder allMediaFolder = new Folder(context.getString(R.string.all_dir_name));
        allMediaFolder.folderType = Folder.FolderType.ALL_MEDIA;
        folderList.add(allMediaFolder);

        Folder imageFolder = new Folder(context.getString(R.string.all_image));
        imageFolder.folderType = Folder.FolderType.ALL_IMAGE;
        folderList.add(imageFolder);
        Folder videoFolder = new Folder(context.getString(R.string.video_dir_name));
        videoFolder.folderType = Folder.FolderType.ALL_VIDEO;
        folderList.add(videoFolder);

        LoadUtils.loadAllImages(context, imageFolder, folderList);
        LoadUtils.loadAllVideos(context, videoFolder, folderList);

        // Images are merged first and videos after, so before sorting the all-media folder holds
        // all images followed by all videos.
        for (BaseMedia media : imageFolder.getMedias()){
            allMediaFolder.addMedias(media);
        }
        for (BaseMedia media : videoFolder.getMedias()){
            allMediaFolder.addMedias(media);
        }

        // Sorts the folder's live list in place through BaseMedia.compareTo, newest addTime first.
        // For example, an image at 300, a video at 200 and an image at 100 end up in that order.
        Collections.sort(allMediaFolder.getMedias());

        return folderList;
    }

}
