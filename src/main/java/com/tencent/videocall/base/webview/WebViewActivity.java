/*
 * Hosts a web page inside an activity and handles the page's links, file picking and optional log
 * upload. The URL and title come from intent extras; when the post-user-info extra is set, the
 * page is fetched by POST with the signed-in user's nickname, avatar and id plus client details,
 * or with guest values when no user is found. Links with non-web schemes go to other apps through
 * intents. A page's file input opens an action sheet for camera or gallery, and the chosen file
 * returns through onActivityResult to the pending WebView callback. The action button zips the
 * last hour of log files, uploads the zip and reloads the page, posting the returned URL as
 * customInfo.
 */
package com.tencent.videocall.base.webview;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.melonteam.richmedia.mediapicker.MediaPicker;
import com.tencent.melonteam.richmedia.mediapicker.PickerConstants;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Image;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.upload.qzupload.RAQzUploader;
import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.TransferModuleHelper2;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.utils.ClientConfig;
import com.tencent.videocall.utils.ZipUtils;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import hms.protocol.ToastUtil;
import hms.protocol.WebviewActivityBinding;

/**
 * Also the click listener for the back button, the title text and the action button.
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "WebViewActivity";
    public static final String ARG_URL = "args_url";
    public static final String ARG_TITLE = "args_title";
    public static final String ARG_POST_WITH_USER_INFO = "args_post_with_user_info";
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 6001;
    private static final int REQUEST_IMAGE_PICK = 6002;
    private WebviewActivityBinding binding;
    /**
     * Pending WebView file-chooser callback. It is set when a page opens a file input and cleared
     * after one delivery, so each callback gets exactly one answer.
     */
    private ValueCallback<Uri[]> fileCallback;
    /**
     * Currently shown camera/gallery sheet. It is kept so a second chooser request, or onDestroy,
     * can dismiss it first.
     */
    private DialogFragment actionSheet;
    /**
     * Target file for the camera app's output. openCamera sets it and onActivityResult reads it
     * back.
     */
    private String photoPath;
    /**
     * Page URL from the intent. It is kept so that a completed log upload can load the same page
     * again with new post data.
     */
    private String url;
    /**
     * When true, the page is loaded by POST with user info and the upload-log action button is
     * shown.
     */
    private boolean postWithUserInfo;
    /**
     * Holds the log-upload subscription so onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Binds the layout, wires the click targets and reads the extras. The WebView is configured
     * and loaded only when a URL was passed; otherwise the page stays blank and the action button
     * keeps its layout default.
     */
    @Override
    protected void onCreateContent(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        binding.setLifecycleOwner(this);
        binding.btnBack.setOnClickListener(this);
        binding.webviewTitle.setOnClickListener(this);
        binding.action.setOnClickListener(this);
        // A title passed in the intent is shown until the page reports a usable title of its own.
        String title = getIntent().getStringExtra(ARG_TITLE);
        binding.webviewTitle.setText(title);
        url = getIntent().getStringExtra(ARG_URL);
        postWithUserInfo = getIntent().getBooleanExtra(ARG_POST_WITH_USER_INFO, false);
        if(!TextUtils.isEmpty(url)) {
            setupWebView();
            // The first load has no custom info, so an empty string is posted for it.
            loadPage("", url);
        }
    }

    /**
     * Loads url by GET, or by POST when postWithUserInfo is set. In POST mode the active account's
     * uid is looked up in the user repository asynchronously, so the POST happens inside the
     * callback. customInfo is only used in POST mode.
     */
    private void loadPage(final String customInfo, final String url){
        if(postWithUserInfo) {
            // The communication module is fetched from the module registry and cast, so it must be
            // registered under this name.
            RAAccountInfo accountInfo = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule"))
                    .getLoginLogic().getActiveAccountInfo();
            if (accountInfo != null) {
                // The lookup returns its result through DataCallback, whose result is cast to
                // UserEntity; a null entity falls back to guest values.
                UserRepository.getInstance().getUserInfo(accountInfo.mUid, new DataCallback() {
                    @Override
                    public void onResult(Object data) {
                        onUserInfo((UserEntity)data);
                    }

                    public void onUserInfo(UserEntity userInfo) {
                        if (userInfo != null) {
                            postUserInfo(url, accountInfo.mUid, userInfo.getNickname(), userInfo.getAvator(), customInfo);
                        } else {
                            // With no user entity, the fixed guest id "999", nickname "guest" and
                            // an empty avatar are posted instead.
                            postUserInfo(url, "999", "guest", "", customInfo);
                        }
                    }
                });
            } else {
                // With no signed-in account, the same guest values are posted without a lookup.
                postUserInfo(url, "999", "guest", "", customInfo);
            }
        } else {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Builds an application/x-www-form-urlencoded body and POSTs it to url. Each value is passed
     * through Uri.encode, so a nickname "A B" is sent as nickname=A%20B, and '&' or '=' inside a
     * value cannot split the form.
     */
    private void postUserInfo(String url, String openid, String nickname, String head, String customInfo) {
        String deviceBrand = Build.MANUFACTURER.toUpperCase();
        String deviceInfo = deviceBrand + "-" + Build.MODEL;
        // Example clientInfo: the version tag, then "/SAMSUNG-SM-X/29", made from the upper-cased
        // manufacturer, the model and the SDK level.
        String clientInfo = ClientConfig.getFullVersionTag() + "/" + deviceInfo + "/" + Build.VERSION.SDK_INT;
        openid = Uri.encode(openid);
        String postData = "nickname=" + Uri.encode(nickname) +
                "&avatar=" + Uri.encode(head) +
                "&openid=" + openid +
                "&clientInfo=" + Uri.encode(clientInfo) +
                "&customInfo=" + Uri.encode(customInfo);

        MLog.d(TAG, "postData" + postData);
        // getBytes uses the platform default charset; after encoding the body is plain ASCII, so
        // the result is the same.
        binding.webView.postUrl(url, postData.getBytes());
    }

    private void setupWebView() {
        // The chrome client updates the title and answers file inputs from pages.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that are just URLs are ignored, so the header keeps the intent title or
                // the previous real title.
                if (title != null && !title.startsWith("http://") && !title.startsWith("https://")) {
                    binding.webviewTitle.setText(title);
                }
            }

            // Single-file variant: the first chosen Uri is handed to the caller
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                MLog.d(TAG, "openFileChooser");
                // Wraps the single-Uri callback in the array callback, so the shared delivery path
                // in onActivityResult works for both chooser forms.
                fileCallback = uris -> {
                    deliverFileResult(callback, uris);
                };
                showFileChooser();
            }

            // Returning true tells the WebView that the activity will answer the callback itself,
            // now or later, through deliverFileResult.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                MLog.d(TAG, "onShowFileChooser");
                fileCallback = callback;
                showFileChooser();
                return true;
            }

            private void deliverFileResult(ValueCallback callback, Uri[] uris) {
                // Passes the first Uri, or null when the selection is null or empty, because this
                // callback takes one value.
                callback.onReceiveValue((null == uris || 0 == uris.length) ? null : uris[0]);
            }
        });

        // The WebView client routes non-web links to handleCustomUrl and replaces failed pages
        // with an inline error page.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A true result means the link was handled outside the WebView, so the WebView
                // does not load it.
                return handleCustomUrl(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                MLog.e(TAG, "received error code:" + errorCode + ", desc:" + description + ", url:" + failingUrl);
                showErrorPage(view);
            }

            // The request is cancelled, so a page with a certificate error is never shown; the
            // local error page replaces it.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                MLog.e(TAG, "sslError " + error);
                handler.cancel();
                showErrorPage(view);
            }

            // Stops the current load and shows a static HTML page with an embedded image and a
            // message. The page is self-contained, so it shows even with no network.
            private void showErrorPage(WebView view) {
                view.stopLoading();
                view.loadData("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0\" /><title>网页无法打开</title></head><body><img style=\"display:block; margin: 200px auto 0; border-radius: 15px; box-shadow: 0 0 50px rgba(0, 0, 0, 20%)\" src=\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAJAAAACQCAMAAADQmBKKAAAABGdBTUEAALGPC/xhBQAAAAFzUkdCAK7OHOkAAABmUExURQAAAP///2Nd/mdk/////////////////////////2Vh/lhK+lVF+ltP+11T/Glo/2Fa/U88+VJB+l9W+0gy90w3+EUs9uno/zs5/M/L/rey/pGJ/aSc/YJ3/Pr6/0An9nZp+zwi9QNVvGcAAAAKdFJOUwD///8iZHrhqD06UK3aAAAJaUlEQVR42s3ciZKrKBQA0GjSncQdghJQif3/P/nAFZTFJa87d6pmqZoaz1wuSFg8nYxxuX/drt7b43r7ul9OW+P+fbsy778Fu96+7+s1l++r9wtx/V6XqPuNeb8U7OZO0+X3OB3JkaWvq/fLcf2ypsf7gzAn6X71/iSuhkq6M++Pgt0/y6MX/aVHJ/pbz1J0uXp/HFe1r928P4+bMh56HxBfb20wxhgWwf/6hkY70mAYE1qVdd2k54DHOW3qsqIE4wONtreHcUpZp37SxqMN8XdxHIZhEtQVxWxfT9uTIMYxacYfn/kisi4eEkuomorg7Sm6sO2aqskGi+QZTV3SOCqKgpKs/u+zroq+N2tSCRPMRdnoGUxptTZN3y1oUxfDtM5GTdCGJkkSSFQUTEqyrqO1Jb2FI5KjaEaQZJIarReFMKxXke6bWgxXwZCcQArfKoo7ESeVeF2b3TZwVM35bEqSVNkDKIxgQtmafrauhBhN++yMGhFzka6rDSJOaoi7iC7r0lN3HEUjiwbUstEmEBeF1PGgy6qaZrRvrTlHISlJUkUDKIpAjR1VveJFj0spPedFGFO0EEVClGL7K99d0yRNLBzJZOhpsQKKQEKsVe2saeo7Pb3I11ZRHM9EMCK2qnZ5qra57BwlRT3JDOIiS2k7QKwa0zM+PE2HP+k9vlpEMmgUkZ0gVuo9qQhNYc+62SRSPFwUkl0gjSeVYtnRdN1s2WQRhCDBO0DL9krVMDSau8kgzBu2HTR6znqPJDJ7dEUtIi83g2hiTY8sWjbZLEFKhmAnohtBxM+U/KRm0HKoHks6jg0ZMpWREYRTNUFrPb7Fo2TI0Ggnawfb4fHlBtN6ehEAgGwADQXkbi9TgpYFNA1DHUjb006WAnLkJzWNirMGC7UekSFdXetBrFYSlKbuDI35eRg80cID8oCtBNEVHsPUY/QYmmusaSFCdB0In7P/55EypKuik3GIHkDv9sggkJM1IOI7G8zqSVZ7ACrXgMQQFFgTZHiDbfaAPMRuEJFfGenZ4fHXdy+1oDvQoqxPxgS5XvHr0rPEKAnKUe0EYd8+RtvmG3OPnSNAizY7mbqYKUFzT5Y50gPnARQQIg4QSzNbgmbviixzpAc6PHlROUBETdDZ6Fk2lu43GMxhlAMtp/XkqHGAZiV9Ns02jJPVWXNVGNNH3lrEH0tQyKwgHKjT6El01nr02Rk5gHaLAznQRN4FtoJonyBFdNZ2dtfER3iGAqFRbvIUxAoaRunZ7+bUlJ7EOA8TrTSNeiTI9Z55VZ/0fcy68DKlxzorzJXVKVwjrScvShuIJL4ZpPMYJoXC0+DZLB3pPKiobSBqAZk8oZajWeEcRLkUCBWNDVQqC626dbLRoyzWqVNCkCfaxXshynPVYwexRl6HXuURxau8z0EeNdSwlFCihQcVgQWE/UyfIbMnpbQOeTv0ozBMasvOBqvR3GMHkUT0ZjlF3YgUqG+vYZLKPe3vYUyrWkS7c2dfPw2QynGA6Ajyp7X6hScbPSF0rTsvRBCpHnsNVbEKUkP2dPuGsNm810aR6rF3+7IFZXqQv2wwSLzNUReKB71sA2OdZKYU+UtPCOs9O7Wi0ZAEqtygabvQ6omiHQnidVEgOV7UDGJN8lBEgR8sf7lPI9CeBPGnhAoIWd72LJ2BRI58Zf1ZThDclaBZigqI7aBW5Eskf+EZEpTu3e+XU/SyTWFHUKYBTfsFfYJAtfc0RPkydjIzaG5aeKIQ7wURuclsP4NYE4tnjqDM123wDBVU7/V4LBirqIisPxTrFvSQctTWk7L0PCQI0N0grxrb7GX/KV3H3bGSTBPSwk83+8H7QWTIUPEiVlAZJibRQ2kw3mLBgVNrOOpERREyK6gaQA+Lp2+x8sj5p+bVeV6OBSsaTmeB5hq5wQ6WUNfxCx45toNILJ9Oemg9fQXtHabHqhaen9qxCoszBaTG5BGgEB8BkZfwFAg7QKwJh0MkGo+SoOQYqPX8lM6V/DJKDCL5R6EABYeOhuK2xQB2gmgknY6aeZQWA82hU4Y4Fwmq3LtBOImTZGGaTijE44mJ2nx2b8WhMwF6aZM8X/2ow3hGkk8mjWt10ARiVfh8ZmQNCKzaUaSReG4yj3i2eGgElc82FJHmOCNGL0RW7bniJIznpDhe7JyaQIRjYvh8+pKBPpcHYnAByMpd6TqKe9Ggimeg7he8vqirJ386VVLEklnCuhNJqw8SkCgMY0NMHggezNBivOukzyeVfvY8nxvGLM06NReFdo8A6UdqDuKDXSODeL5idgDkURjqRbPVeW0NiKdjtZGa1ngAhIOoe7TZExkPJuCYP56rpvzRp6aENoH6FAnRgApn62TtMQD9bw7xfCjlhPB/2DSon3RT8CiUQ+uBeWNYkpLHIVYJHz4ImlK0jBEEDFXN/3cE6FxRQmgZPzc2mB7EahhZPD1ILSJW9UddKXwqEW6cyOm3yWMxAzN5BlA9qx2fMIbFqyNpRg4st06bDAcJQKQhzY6SKL+DxDvjmWQiPTH2MC3TIEhLun0WZzpqAfqnL/dxo/FYQjV7aXTRHJpKmg6j4Iey+Kzd5s7VWSxtK9inBy8ZmY7rEKdnniJxkYHgw3eejCesKHB5QA6x9/Ywn0GrgMkzblSihv0iyCuBwwNyVP0miJX5sJesPwcg1pvJL4JkkXHbHZBfBPH3AXB4cgTJL4LEmwkYOMNOHHpzjlwHvEmS6z3j1iDK31rZziPwuMlnBxI027jvG4+u7ksCrIK51SOWUum7QLc11yiWhwDkvdxuba55UyV9rbtoUkVIr5k2KlH9FtJ99VUcgCycdsUZNfT4m+Sy+r4bqXl/0my7y6RXuOH+n6GmN1yZJDxLNk+7Dl48SoKP1PSmK4qkhghZPGKd7vVTwI2XN6X43ngl0MPVAyFk8bTBUeBRc9Xm+dp986VJPi8sQ1QgXRRyvH5+OCvu7gWT7tbyqhLafK20NcXoVVg9k0oE/5fFyTi6psX2XLztrt5GHFVYPQNLhHC5VkH6i7d7725jUtUPIB5X2KKz/OSP2jlM3Y5/HoFxVdnEEHXPbXPx6nLSt9ZPkYdNuarbTZ9JOPo9AjbecQ8e/VpJ/Aia/rjM6q52+y9fbGB97BilL5/7iYTP+4jE531m4+M+RPJ5n2r5vI/ZfN7nfj7vg0if98moz/uo1gd+duzzPsz2gZ+u+8CP+/3p5w//AYMy65hEO2KsAAAAAElFTkSuQmCC\" width=\"72\" height=\"72\" /><div style=\"text-align: center; font-size: 16px; margin-top: 25px\">网页无法打开</div></body></html>", "text/html", "utf-8");
            }
        });
        // The settings turn on JavaScript, DOM storage, app cache, zoom and geolocation, with
        // storage kept in private app directories.
        WebSettings settings = binding.webView.getSettings();
        settings.setAllowFileAccess(true);
        // allow text folding
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // allow zoom in and out
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        // enable app cache
        settings.setAppCacheEnabled(true);
        // enable dom storage
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE puts no limit of its own on the app cache size.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir with mode 0 (MODE_PRIVATE) creates the directory under the app's data folder if
        // it is missing.
        settings.setAppCachePath(getDir("appcache", 0).getPath());
        settings.setDatabasePath(getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(getDir("geolocation", 0)
                .getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Appends a fixed token to the default user agent, so the server can tell requests from
        // this WebView apart.
        settings.setUserAgentString(settings.getUserAgentString() + " renlevex/0.7.1");

        // Below KitKat these JavaScript interfaces are registered by the platform itself, so they
        // are removed from the WebView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            binding.webView.removeJavascriptInterface("accessibility");
            binding.webView.removeJavascriptInterface("accessibilityTraversal");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // detect without penalty, so file:// Uris can be handed to the camera app
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().build());
        }
        // Remote debugging of web contents is turned on only in debug builds on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Global.getApp().isDebugMode()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The upload-log button exists only in POST mode, which matches the check in onClick.
        if (postWithUserInfo) {
            binding.action.setVisibility(View.VISIBLE);
            binding.action.setText(R.string.settings_upload_log);
        } else {
            binding.action.setVisibility(View.GONE);
        }
    }

    /**
     * True when at least one activity can handle the intent as a default-category intent, so
     * startActivity is expected to succeed.
     */
    private boolean canResolveIntent(Intent intent) {
        final List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Returns true only for an installed activity whose exported flag is false. An unknown
     * component returns false, so it is still tried, and startActivity then throws
     * ActivityNotFoundException.
     */
    private boolean isNonExportedActivity(ComponentName cn) {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(cn, 0);
            return !info.exported;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true when the link was handled here and false to let the WebView load it. Links
     * starting with "http" or "ftp" always return false. Otherwise, a URI with both a scheme and a
     * host is handed to a matching app. Failing that, only the authguide host of the scheme
     * checked below is handled further. Any exception also returns false.
     */
    private boolean handleCustomUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            // Any URL starting with "http" is treated as web, which covers "https" as well.
            if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String scheme = uri.getScheme();
                // Scheme-only links such as "about:blank" have no host, so they skip this block
                // and return false.
                if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (canResolveIntent(intent)) {
                        startActivity(intent);
                        return true;
                    }
                    // Only this scheme's authguide host is handled further; any other unresolved
                    // scheme shows an "app not installed" warning and falls through to false.
                    if ("renlevex".equalsIgnoreCase(scheme)) {
                        if ("authguide".equalsIgnoreCase(host)) {
                            // entries are "package/activity" separated by ';'; the first one that starts wins
                            String[] activities = uri.getQueryParameter("intent").split(";");
                            for (int i = 0; i < activities.length; i++) {
                                // Strips "-n" marks, so an entry such as "-n com.a/.Main" becomes
                                // " com.a/.Main"; the stray spaces are trimmed later.
                                String activityUrl = activities[i].replaceAll("-n", "");
                                MLog.d(TAG, "activityUrl:" + activityUrl);
                                if (!TextUtils.isEmpty(activityUrl)) {
                                    final String[] componentName = activityUrl.split("/");
                                    // Entries that do not split into exactly one package and one
                                    // class are skipped.
                                    if (componentName.length == 2) {
                                        Intent launchIntent = new Intent();

                                        try {
                                            try {
                                                // A class name starting with "." is relative to the
                                                // package: "com.a" with ".Main" becomes
                                                // "com.a.Main".
                                                if (componentName[1].startsWith(".")) {
                                                    componentName[1] = componentName[0] + componentName[1];
                                                }
                                                ComponentName cn = new ComponentName(componentName[0].trim(), componentName[1].trim());
                                                // Non-exported activities cannot be started from
                                                // another app, so the loop moves on to the next
                                                // entry.
                                                if (isNonExportedActivity(cn)) {
                                                    MLog.e(TAG, "activity not exported:" + cn);
                                                    continue;
                                                }
                                                // NEW_TASK starts the target in its own task.
                                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                launchIntent.setComponent(cn);
                                                startActivity(launchIntent);
                                                return true;
                                            } catch (ActivityNotFoundException e) {
                                                MLog.e(TAG, e.toString());
                                                // Settings opens only once no later entry is left to try.
                                                if (i == activities.length - 1) {
                                                    launchIntent.setComponent(null);
                                                    launchIntent.setAction("android.settings.SETTINGS");
                                                    startActivity(launchIntent);
                                                }
                                            }
                                        } catch (Exception e) {
                                            MLog.e(TAG, e.toString());
                                        }
                                    }
                                }
                            }

                            // The loop did not return, so every entry was skipped or failed. The
                            // link still counts as handled, and the user is warned to change the
                            // setting by hand.
                            ToastUtil.showWarning(this, "跳转失败，需要手动在系统里设置");
                            return true;
                        }
                    } else {
                        ToastUtil.showWarning(this, "未安装指定APP");
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Any sheet still open is dismissed first, so only one is shown and tied to the newest
     * fileCallback.
     */
    private void showFileChooser() {
        if (null != actionSheet) {
            actionSheet.dismiss();
            actionSheet = null;
        }
        // Item ids "camera", "album" and "cancel" are what onActivityResult's switch in
        // onActionSelected compares against.
        actionSheet = new ActionSheetBuilder()
                .addItem(new ActionSheetBuilder.ActionSheetItem("拍照", "camera", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem("相册", "album", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem("取消", "cancel", "cancel"))
                .setOnItemClickListener((actionDialog, s) -> {
                    onActionSelected(actionDialog, s);
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the sheet without a choice answers the page with null, so the
                        // file input is not left waiting.
                        deliverFileResult((Uri[])null);
                    }
                })
                .build();
        actionSheet.show(getSupportFragmentManager(), "fileChooserActionSheet");
    }

    /**
     * Camera and album start an activity whose result comes back in onActivityResult. Cancel
     * answers null right away. The sheet is dismissed in every case.
     */
    private void onActionSelected(ActionDialog dialog, String id) {
        switch (id) {
            case "camera": {
                openCamera();
            }
            break;
            case "album":
                openGallery();
                break;
            case "cancel":
                deliverFileResult((Uri[])null);
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    /**
     * Opens the picker for a single image with cropping on, and the crop is a square as wide as
     * the screen.
     */
    private void openGallery() {
        MediaPicker.ImageCropParam cropParam = new MediaPicker.ImageCropParam();
        cropParam.cropWidth = cropParam.cropHeight = DensityUtils.screenWidth;
        MediaPicker.from(this).setMaxCount(1).setMediaType(PickerConstants.MediaType.TYPE_IMAGE).setCrop(true).setImageCropParam(cropParam).forResult(REQUEST_IMAGE_PICK);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A millisecond timestamp names each photo, so one capture does not overwrite an earlier
        // one.
        photoPath = Environment.getExternalStorageDirectory() + "//" + System.currentTimeMillis() + ".jpg";
        File file = new File(photoPath);
        Uri uri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    /**
     * Answers the pending chooser at most once; clearing fileCallback makes later calls do nothing
     * until a page opens a new chooser.
     */
    private void deliverFileResult(Uri[] uris) {
        if (null != fileCallback) {
            fileCallback.onReceiveValue(uris);
            fileCallback = null;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_back:
            // The back button and the title both close the activity, while the system back key
            // first steps back through page history.
            case R.id.webview_title: {
                finish();
            }
            break;
            case R.id.action: {
                // The post-mode check repeats the visibility rule, so the upload only runs in that
                // mode.
                if (postWithUserInfo) {
                    uploadLog();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Runs zipping and upload on the io scheduler and observes on the main thread. Errors are only
     * logged, and the subscription is kept in disposables for onDestroy.
     */
    private void uploadLog() {
        disposables.add(Observable.create((ObservableOnSubscribe<Object>)emitter -> {
            zipAndUploadLogs(emitter);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Object>)val -> {
            ignoreResult(val);
        }, throwable -> {
            MLog.e(TAG, "upload log error " + throwable);
        }));
    }

    /**
     * Flushes pending log output, then collects log files from the last hour. Example: at
     * 1,700,000,000 s the range is 1,699,996,400 to 1,700,000,000. With no files, or with no
     * uploader module, it returns without emitting. A failed zip is sent to the emitter as an
     * error.
     */
    private void zipAndUploadLogs(ObservableEmitter<Object> emitter) throws Exception {
        MLog.flush(true);
        long currentSecond = System.currentTimeMillis() / 1000;
        ArrayList<String> files = MLog.getFileList((int)(currentSecond - 3600), (int)currentSecond);
        int n = files.size();
        if (n == 0) {
            return;
        }
        // The zip goes into the app's private files directory under a millisecond timestamp name.
        String zipFileName = getFilesDir() + "/" + System.currentTimeMillis() + ".zip";
        try {
            ZipUtils.zipFiles(files, zipFileName);
        } catch (IOException e) {
            e.printStackTrace();
            emitter.tryOnError(e);
            return;
        }

        final RAQzUploader uploader = (RAQzUploader) RAF.getModule("IRAQzUploader");
        // The upload only goes ahead when the uploader module lookup returns an instance.
        if(uploader == null) {
            return;
        }

        TransferModuleHelper2.uploadFile(zipFileName, new TransferModuleHelper2.UploadCallback() {

            @Override
            public void onSuccess(String originUrl) {
                MLog.d(TAG, "upload success origin url " + originUrl);
                // The uploaded zip's URL is passed as customInfo, so the page is loaded again by
                // POST with the log link among the form fields.
                loadPage(originUrl, url);
                ToastUtil.showInfo(WebViewActivity.this, "日志上传成功了，发表你的评论吧");
                emitter.onNext(true);
                emitter.onComplete();
            }

            @Override
            public void onError(int errorCode) {
                MLog.d(TAG, "testupload upload error" + errorCode);
                // The numeric error code becomes the exception message, and the subscriber logs
                // it.
                emitter.onError(new Exception(String.valueOf(errorCode)));
            }
        });
    }

    /**
     * Back steps through the WebView history first and leaves the activity only when there is no
     * page to return to.
     */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * pauseTimers and resumeTimers act on every WebView in the process, so they are called in a
     * pair around this activity's visibility.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != binding && null != binding.webView) {
            binding.webView.onResume();
            binding.webView.resumeTimers();
        }
    }

    @Override
    protected void onPause() {
        if (null != binding && null != binding.webView) {
            binding.webView.onPause();
            binding.webView.pauseTimers();
        }
        super.onPause();
    }

    /**
     * Empties the WebView, clears its history and detaches it from the root view before destroy,
     * so a destroyed view is never left in the layout. The sheet is dismissed and the log upload
     * is disposed afterwards.
     */
    @Override
    protected void onDestroy() {
        if (null != binding && null != binding.webView) {
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();
            ((ViewGroup) binding.getRoot()).removeView(binding.webView);
            binding.webView.destroy();
        }
        if (null != actionSheet) {
            actionSheet.dismiss();
            actionSheet = null;
        }
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * No-op consumer for the upload observable's value.
     */
    private static void ignoreResult(Object val) throws Exception {
    }

    /**
     * Delivers the camera or gallery result to the pending chooser. Results that arrive with no
     * pending callback are dropped. Any result other than RESULT_OK, and any unknown request code,
     * answer null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(fileCallback == null) {
            return;
        }
        if(resultCode != RESULT_OK) {
            deliverFileResult(null);
            return;
        }
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // A camera app that wrote to EXTRA_OUTPUT may return no data Uri. In that case the
            // photo file, if it exists, is used instead.
            Uri result = data != null ? data.getData() : null;
            File file = new File(photoPath);
            if(result == null && file.exists()) {
                result = Uri.fromFile(file);
            }
            deliverFileResult(result != null ? new Uri[] {result} : null);
        } else if (requestCode == REQUEST_IMAGE_PICK) {
            // The picker returns its selection as a serializable list under "select_result".
            final List<BaseMedia> files = data == null ? null : (List<BaseMedia>) data.getSerializableExtra("select_result");
            Uri result = null;
            // Only a selection of exactly one item is accepted, which matches setMaxCount(1).
            if(files != null && files.size() == 1) {
                BaseMedia file = files.get(0);
                // For an image with a non-empty crop path, the cropped file is used; otherwise the
                // original file path.
                String path = file instanceof Image && !TextUtils.isEmpty(((Image) file).cropPath) ? ((Image) file).cropPath : file == null ? null : file.filePath;
                if(!TextUtils.isEmpty(path)) {
                    result = Uri.fromFile(new File(path));
                }
            }
            deliverFileResult(result != null ? new Uri[] {result} : null);
        } else {
            deliverFileResult(null);
        }
    }
}
