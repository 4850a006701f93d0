/*
 * Groups media under a display name and a type, which defaults to COMMON. The loaders sort and
 * merge straight through the list that getMedias hands back.
 */
package com.tencent.melonteam.richmedia.mediapicker.data.entity;

import java.util.ArrayList;

public class Folder {
    public String name;

    private ArrayList<BaseMedia> medias = new ArrayList<>();

    /**
     * addMedias does not change count.
     */
    public int count;

    public FolderType folderType;

    public Folder(String name){
        this.name = name;
        this.folderType = FolderType.COMMON;
    }

    public void addMedias(BaseMedia baseMedia){
        medias.add(baseMedia);
    }

    public ArrayList<BaseMedia> getMedias(){
        return medias;
    }

    public enum FolderType{
        ALL_IMAGE,
        ALL_VIDEO,
        ALL_MEDIA,
        COMMON;
    }
}
