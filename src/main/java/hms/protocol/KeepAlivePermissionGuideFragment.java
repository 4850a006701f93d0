/*
 * Shows a full-screen, non-cancelable guide that sends the user to an in-app web page about
 * keeping the app alive, then closes itself. Tapping the jump button opens WebViewActivity with a
 * device token in the URL and sets settingJumped, and when the user comes back, onResume sees the
 * flag and dismisses. Tapping anywhere else on the root view dismisses at once. Both dismissal and
 * cancellation are passed to one optional OnDismissListener supplied by the caller.
 */
package hms.protocol;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.base.webview.WebViewActivity;

public class KeepAlivePermissionGuideFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "KeepAlivePermissionSettingGuideFragment";

    /**
     * Set once the web page has been launched and read in onResume, so returning from that page
     * closes the guide.
     */
    private boolean settingJumped = false;

    public static KeepAlivePermissionGuideFragment newInstance() {
        KeepAlivePermissionGuideFragment fragment = new KeepAlivePermissionGuideFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // With no dialog or no window, as when the fragment is not shown as a dialog, only the
        // base setup runs.
        if (getDialog() == null || getDialog().getWindow() == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }
        // The title feature must be requested before super.onActivityCreated puts the content into
        // the dialog, since window features cannot be requested after content is added; the
        // full-screen size is applied only afterwards.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Back press and outside touch cannot close this guide, so the only ways out are the
        // clicks handled in onClick.
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Inflated without a parent, so the root's own layout params are dropped and the
        // MATCH_PARENT window decides its size.
        View view = inflater.inflate(R.layout.fragment_keep_alive_guide, null);
        view.setOnClickListener(this);
        view.findViewById(R.id.jump_to_setting_btn).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        // On the first onResume the flag is still false, so the guide stays on screen.
        super.onResume();
        //用户已经跳过保活入口设置，dismiss。
        if (settingJumped) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jump_to_setting_btn) {
            // Disabling the button keeps a quick second tap from launching the web page twice.
            v.setEnabled(false);
            settingJumped = true;
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The device value comes from getDeviceName and is blank for manufacturers it does not
            // list.
            String url = "https://app.example/permission_guide.html?device=" + getDeviceName();
            intent.putExtra("args_url", url);
            getActivity().startActivity(intent);
        } else {
            // Any other registered click, which here means the root view, closes the guide.
            dismiss();
        }
    }

    /**
     * Maps Build.MANUFACTURER to a lowercase token by exact, case-sensitive match against six
     * known values; any other maker or spelling falls to default and leaves the token blank.
     */
    private String getDeviceName() {
        String deviceStr = "";
        String manufacturer = Build.MANUFACTURER;
        switch (manufacturer) {
            case "vivo":
                deviceStr = "vivo";
                break;
            case "OPPO":
                deviceStr = "oppo";
                break;
            case "Meizu":
                deviceStr = "meizu";
                break;
            case "Xiaomi":
                deviceStr = "xiaomi";
                break;
            case "samsung":
                deviceStr = "samsung";
                break;
            case "HUAWEI":
                deviceStr = "huawei";
                break;
            default:
                break;
        }
        MLog.d(TAG, "getDeviceStr --- deviceStr : " + deviceStr);
        return deviceStr;
    }

    private void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        try {
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DialogInterface.OnDismissListener dismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's listener runs after the base class has finished its own dismissal handling.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancellation is reported through the same onDismiss callback, so the caller handles both
        // exits in one place.
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
