package com.tencent.videocall.business.certification.viewmodel;

/** What the phone check tells its screen: it was given up, or its result. */
public interface PhoneAuthListener {
    void onAuthCanceled();

    void onAuthResult(boolean success);
}
