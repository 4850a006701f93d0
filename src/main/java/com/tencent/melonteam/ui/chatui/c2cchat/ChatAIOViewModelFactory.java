/*
 * Builds ChatAIOViewModel instances for a ViewModelProvider, supplying the application and the
 * identify string that the default no-argument factory cannot pass.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

public class ChatAIOViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    protected final Application mApplication;

    protected String mIdentify;
    public ChatAIOViewModelFactory(Application application, String identify) {
        mApplication = application;
        mIdentify = identify;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts ChatAIOViewModel itself or any supertype of it, such as
        // ViewModel. Any other requested class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ChatAIOViewModel.class))
            return (T) new ChatAIOViewModel(mApplication, mIdentify);
        throw new IllegalArgumentException("unknown ViewModel class:" + modelClass.getName());
    }
}
