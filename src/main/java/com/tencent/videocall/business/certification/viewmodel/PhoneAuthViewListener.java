package com.tencent.videocall.business.certification.viewmodel;

/** What the phone check asks of its screen's views. */
public interface PhoneAuthViewListener {
    void hideKeyboard();

    void clearPhoneInput();
}
