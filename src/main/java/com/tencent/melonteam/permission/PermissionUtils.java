/*
 * Translates between the RAPermissionType enum and Android Manifest.permission strings, in both
 * directions. The two switches list the same 24 pairs, so converting a listed type to a string and
 * back yields the same type. Anything outside those pairs yields null, which RAPermissionModule
 * treats as an unsupported permission and logs as an error.
 */
package com.tencent.melonteam.permission;

import android.Manifest;

import com.tencent.melonteam.idl.permission.RAPermissionType;

/**
 * Stateless helper with only static methods. Adding a permission means adding a case to both
 * switches, or the round trip breaks for that type.
 */
public class PermissionUtils {

    /**
     * Returns the Manifest.permission string for a type. For example, AND_CAMERA gives
     * Manifest.permission.CAMERA, the string android.permission.CAMERA, which is what
     * RAPermissionModule hands to its checker and requester.
     */
    public static String transToPermission(final RAPermissionType raType) {
        // A null type throws NullPointerException here, since Java's enum switch dereferences the
        // value.
        switch (raType) {
            case AND_READ_CALENDAR:
                return Manifest.permission.READ_CALENDAR;
            case AND_WRITE_CALENDAR:
                return Manifest.permission.WRITE_CALENDAR;
            case AND_CAMERA:
                return Manifest.permission.CAMERA;
            case AND_READ_CONTACTS:
                return Manifest.permission.READ_CONTACTS;
            case AND_WRITE_CONTACTS:
                return Manifest.permission.WRITE_CONTACTS;
            case AND_GET_ACCOUNTS:
                return Manifest.permission.GET_ACCOUNTS;
            // Fine and coarse location stay distinct in both directions; neither is substituted
            // for the other.
            case AND_ACCESS_FINE_LOCATION:
                return Manifest.permission.ACCESS_FINE_LOCATION;
            case AND_ACCESS_COARSE_LOCATION:
                return Manifest.permission.ACCESS_COARSE_LOCATION;
            case AND_RECORD_AUDIO:
                return Manifest.permission.RECORD_AUDIO;
            case AND_READ_PHONE_STATE:
                return Manifest.permission.READ_PHONE_STATE;
            case AND_CALL_PHONE:
                return Manifest.permission.CALL_PHONE;
            case AND_READ_CALL_LOG:
                return Manifest.permission.READ_CALL_LOG;
            case AND_WRITE_CALL_LOG:
                return Manifest.permission.WRITE_CALL_LOG;
            case AND_ADD_VOICEMAIL:
                return Manifest.permission.ADD_VOICEMAIL;
            case AND_USE_SIP:
                return Manifest.permission.USE_SIP;
            case AND_PROCESS_OUTGOING_CALLS:
                return Manifest.permission.PROCESS_OUTGOING_CALLS;
            case AND_BODY_SENSORS:
                return Manifest.permission.BODY_SENSORS;
            case AND_SEND_SMS:
                return Manifest.permission.SEND_SMS;
            case AND_RECEIVE_SMS:
                return Manifest.permission.RECEIVE_SMS;
            case AND_READ_SMS:
                return Manifest.permission.READ_SMS;
            case AND_RECEIVE_WAP_PUSH:
                return Manifest.permission.RECEIVE_WAP_PUSH;
            case AND_RECEIVE_MMS:
                return Manifest.permission.RECEIVE_MMS;
            case AND_READ_EXTERNAL_STORAGE:
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            case AND_WRITE_EXTERNAL_STORAGE:
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            default:
                // 走到这里说明项目有本地SDK不支持的权限类型
                return null;
        }
    }

    /**
     * Inverse of transToPermission: a Manifest.permission string gives back its type, so
     * transToPermissionType(Manifest.permission.READ_SMS) returns AND_READ_SMS.
     */
    public static RAPermissionType transToPermissionType(final String permission) {
        // A string switch hashes and then compares with equals, so a null argument throws
        // NullPointerException, and only exact, case-sensitive matches of the listed constants
        // succeed.
        switch (permission) {
            // Case labels must be compile-time constants; the Manifest.permission fields are
            // static final String constants, so they can be used directly.
            case Manifest.permission.READ_CALENDAR:
                return RAPermissionType.AND_READ_CALENDAR;
            case Manifest.permission.WRITE_CALENDAR:
                return RAPermissionType.AND_WRITE_CALENDAR;
            case Manifest.permission.CAMERA:
                return RAPermissionType.AND_CAMERA;
            case Manifest.permission.READ_CONTACTS:
                return RAPermissionType.AND_READ_CONTACTS;
            case Manifest.permission.WRITE_CONTACTS:
                return RAPermissionType.AND_WRITE_CONTACTS;
            case Manifest.permission.GET_ACCOUNTS:
                return RAPermissionType.AND_GET_ACCOUNTS;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return RAPermissionType.AND_ACCESS_FINE_LOCATION;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return RAPermissionType.AND_ACCESS_COARSE_LOCATION;
            case Manifest.permission.RECORD_AUDIO:
                return RAPermissionType.AND_RECORD_AUDIO;
            case Manifest.permission.READ_PHONE_STATE:
                return RAPermissionType.AND_READ_PHONE_STATE;
            case Manifest.permission.CALL_PHONE:
                return RAPermissionType.AND_CALL_PHONE;
            case Manifest.permission.READ_CALL_LOG:
                return RAPermissionType.AND_READ_CALL_LOG;
            case Manifest.permission.WRITE_CALL_LOG:
                return RAPermissionType.AND_WRITE_CALL_LOG;
            case Manifest.permission.ADD_VOICEMAIL:
                return RAPermissionType.AND_ADD_VOICEMAIL;
            case Manifest.permission.USE_SIP:
                return RAPermissionType.AND_USE_SIP;
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
                return RAPermissionType.AND_PROCESS_OUTGOING_CALLS;
            case Manifest.permission.BODY_SENSORS:
                return RAPermissionType.AND_BODY_SENSORS;
            case Manifest.permission.SEND_SMS:
                return RAPermissionType.AND_SEND_SMS;
            case Manifest.permission.RECEIVE_SMS:
                return RAPermissionType.AND_RECEIVE_SMS;
            case Manifest.permission.READ_SMS:
                return RAPermissionType.AND_READ_SMS;
            case Manifest.permission.RECEIVE_WAP_PUSH:
                return RAPermissionType.AND_RECEIVE_WAP_PUSH;
            case Manifest.permission.RECEIVE_MMS:
                return RAPermissionType.AND_RECEIVE_MMS;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return RAPermissionType.AND_READ_EXTERNAL_STORAGE;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return RAPermissionType.AND_WRITE_EXTERNAL_STORAGE;
            // Any string outside the 24 listed ones maps to null, including Android permissions
            // that are valid but not listed here.
            default:
                return null;
        }
    }
}
