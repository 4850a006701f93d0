/*
 * Builds the chat screen's view model from the stored application and identifier, and rejects any
 * other requested class.
 */
package com.tencent.videocall.business.chat.ability;

import android.app.Application;
import android.arch.lifecycle.ViewModel;

import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModelFactory;

/**
 * The app side AIO's ViewModel factory class.
 */
public class AppChatAIOViewModelFactory extends ChatAIOViewModelFactory {

    public AppChatAIOViewModelFactory(Application application, String identify) {
        super(application, identify);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Because the check is isAssignableFrom, a request for a superclass of AppChatAIOViewModel
        // also gets this model.
        if (modelClass.isAssignableFrom(AppChatAIOViewModel.class)) {
            return (T) new AppChatAIOViewModel(this.mApplication, this.mIdentify);
        }

        throw new IllegalArgumentException("unknown ViewModel class:" + modelClass.getName());
    }
}
