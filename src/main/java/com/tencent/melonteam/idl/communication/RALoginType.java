/*
 * Login kinds, including an unknown value and a guest value.
 */
package com.tencent.melonteam.idl.communication;

public enum RALoginType {
    LOGINTYPE_UNKNOW,

    LOGINTYPE_QQ,

    LOGINTYPE_WEIXIN,

    LOGINTYPE_GUEST;
}
