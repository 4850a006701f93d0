/*
 * Holds one user's gender code, nickname and avatar string as plain fields; gender has only a
 * getter and starts at 0.
 */
package com.tencent.melonteam.ui.chatui.model;

public class UserEntity {
    private int mGender;
    private String mNickname;
    private String mAvator;

    public int getGender() {
        return mGender;
    }

    public String getAvator(){
        return mAvator;
    }

    public void setAvator(String avator) {
        this.mAvator = avator;
    }

    public String getNickname(){
        return mNickname;
    }

    public void setNickname(String nickname){
        this.mNickname = nickname;
    }
}
