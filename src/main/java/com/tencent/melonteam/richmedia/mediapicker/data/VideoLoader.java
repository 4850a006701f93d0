/*
 * Builds a single all-videos folder, puts it at the head of a new list, and hands both to
 * LoadUtils.loadAllVideos. The list is returned once that call completes.
 */
package com.tencent.melonteam.richmedia.mediapicker.data;

import android.content.Context;

import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Folder;
import com.tencent.melonteam.richmedia.mediapicker.utils.LoadUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoLoader extends BaseMediaLoader {

    public VideoLoader(MediaLoaderCallback mCallback) {
        super(mCallback);
    }

    @Override
    protected List<Folder> loadData(Context context) {
        List<Folder> folderList = new ArrayList<>();
        Folder videoFolder = new Folder(context.getResources().getString(R.string.all_video));
        videoFolder.folderType = Folder.FolderType.ALL_VIDEO;
        folderList.add(videoFolder);
        // The all-videos folder was added first, so it stays at index 0 ahead of anything the load
        // adds.
        LoadUtils.loadAllVideos(context, videoFolder, folderList);
        return folderList;
    }

}
