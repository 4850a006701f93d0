/*
 * Holds the config keys under which setConfig callers supply Xiaomi and OPPO credentials, which
 * PushModule reads when registering.
 */
package com.tencent.melonteam.push;

public interface PushConstant {
    String CONFIG_KEY_XIAOMI_PUSH_APP_ID = "xiaomi_push_app_id";
    String CONFIG_KEY_XIAOMI_PUSH_APP_KEY = "xiaomi_push_app_key";

    String CONFIG_KEY_OPPO_PUSH_APP_KEY = "oppo_push_app_key";
    String CONFIG_KEY_OPPO_PUSH_APP_SECRET = "oppo_push_app_secret";
}
