/*
 * Gathers app-wide constants in nested types: identifiers, list and message-box key strings, error
 * codes, intent extra keys, recording names, page addresses and product ids. Interface fields are
 * implicitly public static final and nested types are implicitly public static, so values are read
 * as, for example, VideoCallConstants.ModuleNames.COMMON_MODULE without any instance.
 */
package com.tencent.videocall.utils;

public interface VideoCallConstants {
    int PAY_REQUEST_CODE = 36862;
    int WX_APP_TYPE_ID = 1400182660;
    String WX_APP_ID = "YOUR_WX_APP_ID";

    int SDK_APP_ID = 1000592;

    String BROADCAST_PERMISSION = "com.tencent.videocall.permission.broadcast";
    String FRIEND_LIST_KEY = "friend_list";
    String FRIEND_MSG_BOX_KEY = "friend_msg_box";
    String STRANGER_MSG_BOX_KEY = "stranger_msg_box";
    String STRANGER_RECENT_LIST_KEY = "stranger_rencent_list";

    class EmptyHolder{}

    class ModuleNames {
        public static final String COMMON_MODULE = "Common";
        public static final String CALLING2_MODULE = "Calling2";
    }

    class ErrorCodes {
        public static final int ERROR_CODE_A = -12067;
        public static final int ERROR_CODE_B = -12421;
        public static final int ERROR_CODE_C = -12710;
        public static final int ERROR_CODE_D = -12717;
        public static final int ERROR_CODE_E = -16067;
        public static final int ERROR_CODE_F = -13110;
        public static final int ERROR_CODE_G = -19001;
    }

    interface IntentExtraKeys {
        String EXTRA_LIVE_AVATAR_PATH = "extra_live_avatar_path";
        String EXTRA_VIDEO_PATH = "extra_video_path";
        String EXTRA_CANCEL_TEXT = "cancel_text";
    }

    interface RecordConstants {
        String RECORD_SUBDIR = "renlevex";
        String RECORD_VIDEO_SUFFIX = ".record_video";
    }

    interface AioConstants {
        String AIO_PREFIX = "AIO.";
    }

    /**
     * PRIVACY_URL and AGREEMENT_URL are the pages opened by the clickable spans in
     * DialogUtils2.createAgreementDialog.
     */
    interface UrlConstants {
        String WALLET_URL = "https://wallet.example/wallet.html";
        String PRIVACY_URL = "https://terms.example/privacy.html";
        String AGREEMENT_URL = "https://terms.example/agreement.html";
        String HELP_URL = "https://support.example/help.html";
    }

    /**
     * Product ids are strings, not numbers, so they are compared with equals.
     */
    interface ProductIds {
            String PRODUCT_ID_1 = "1000592001";
            String PRODUCT_ID_2 = "1000592002";
            String PRODUCT_ID_3 = "1000592003";
            String PRODUCT_ID_4 = "1000592004";
            String PRODUCT_ID_5 = "1000592007";
            String PRODUCT_ID_6 = "1000592011";
            String PRODUCT_ID_7 = "1000592009";

            String PRODUCT_ID_8 = "1000592012";
            String PRODUCT_ID_9 = "1000592013";
            String PRODUCT_ID_10 = "1000592014";
            String PRODUCT_ID_11 = "1000592015";
            String PRODUCT_ID_12 = "1000592016";
    }
}
