/*
 * Builds a single all-images folder, puts it at the head of a new list, and hands both the folder
 * and the list to LoadUtils.loadAllImages. The list is returned only after that call finishes.
 */
package com.tencent.melonteam.richmedia.mediapicker.data;

import android.content.Context;

import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Folder;
import com.tencent.melonteam.richmedia.mediapicker.utils.LoadUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageLoader extends BaseMediaLoader{



    public ImageLoader(MediaLoaderCallback mCallback) {
        super(mCallback);
    }

    @Override
    protected List<Folder> loadData(Context context) {
        List<Folder> folderList = new ArrayList<>();
        Folder imageFolder = new Folder(context.getResources().getString(R.string.all_image));
        imageFolder.folderType = Folder.FolderType.ALL_IMAGE;
        // The all-images folder is added before the load, so it stays at index 0 ahead of any
        // entries the load adds to the list.
        folderList.add(imageFolder);
        LoadUtils.loadAllImages(context, imageFolder, folderList);
        return folderList;
    }

}
