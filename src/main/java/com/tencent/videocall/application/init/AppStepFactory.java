package com.tencent.videocall.application.init;

import com.tencent.melonteam.ui.chatui.InitIMService;
import com.tencent.melonteam.util.step.BaseStep;
import com.tencent.melonteam.util.step.BaseStepFactory;

/**
 * The app's start-up steps: the IM service is initialised while the launcher starts.
 */
public class AppStepFactory extends BaseStepFactory {

    public static final int STEP_INIT_IM = 1;

    public AppStepFactory() {
        registerLaunchGroup(new int[]{STEP_INIT_IM});
    }

    @Override
    public BaseStep getStep(int nID) {
        if (nID == STEP_INIT_IM) {
            return new InitIMService();
        }
        return null;
    }
}
