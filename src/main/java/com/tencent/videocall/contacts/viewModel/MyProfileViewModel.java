/*
 * Builds the signed-in user's profile screen data and a shareable profile card image. The
 * constructor reads the active account id, takes whatever user info is cached right now for
 * nickname and avatar, and draws a QR bitmap once. share fills in missing user info from the
 * repository, then generateShareBitmap loads the avatar with Glide and draws an inflated layout
 * into a bitmap. It publishes that bitmap through shareBitmap, and a generatingShare flag keeps
 * loads from overlapping. onCleared recycles both bitmaps.
 */
package com.tencent.videocall.contacts.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.qrcode.QRCodeEncodeUtil;
import com.tencent.melonteam.userframework.IUserRepository;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.widget.CircleImageView;

import hms.protocol.ContactUtils;
import hms.protocol.ToastUtil;

public class MyProfileViewModel extends AndroidViewModel {

    private static final String TAG = "MyProfileViewModel";
    public final String idText;
    public String nickname;
    public String avatarUrl;
    private Bitmap qrBitmap;
    /**
     * Emits the finished share card, or null when the avatar load fails; observers react to each
     * share attempt through it.
     */
    private MutableLiveData<Bitmap> shareBitmap;
    private IUserRepository userRepository;

    public MyProfileViewModel(@NonNull Application application) {
        super(application);

        String uid = LoginBusinessHelper.getActiveAccountId();
        idText = "ID: " + uid;

        userRepository = UserRepository.getInstance();
        LiveData<UserEntity> userEntityLiveData = userRepository.getUserInfo(uid);
        // getValue returns only what is already loaded, often null right after the call, so
        // nickname and avatarUrl can start as empty strings.
        UserEntity value = userEntityLiveData.getValue();

        nickname = value != null ? value.getNickname() : "";
        avatarUrl = value != null ? value.getAvator() : "";

        String content = String.format("https://share.example/transfer.html?type=qrcode&data=%s&from=app",
            ContactUtils.encodeUid(uid));
        MLog.d(TAG, content);
        // The QR bitmap is created once here at 140dp and reused by every share card until
        // onCleared recycles it.
        qrBitmap = QRCodeEncodeUtil.createQRCodeBitmap(content,
            DensityUtils.dp2px(Global.getContext(), 140.0F));

        shareBitmap = new MutableLiveData<>();
    }

    public MutableLiveData<Bitmap> getShareBitmap() {
        return shareBitmap;
    }

    private static String nicknameOf(UserEntity entity) {
        return entity == null ? "" : entity.getNickname();
    }

    /**
     * Unlike the nickname field, this LiveData follows later profile updates; a null entity maps
     * to an empty string.
     */
    public LiveData<String> getNickname() {
        LiveData<UserEntity> userInfo = userRepository.getUserInfo(LoginBusinessHelper.getActiveAccountId());
        return Transformations.map(userInfo, MyProfileViewModel::nicknameOf);
    }

    private static String avatarOf(UserEntity entity) {
        return entity == null ? "" : entity.getAvator();
    }

    public LiveData<String> getAvatarUrl() {
        LiveData<UserEntity> userInfo = userRepository.getUserInfo(LoginBusinessHelper.getActiveAccountId());
        return Transformations.map(userInfo, MyProfileViewModel::avatarOf);
    }

    /**
     * Data binding adapter: a view attribute "imageBitmap" bound to getQrBitmap or similar calls
     * this with the bitmap.
     */
    @BindingAdapter("imageBitmap")
    public static void setImageBitmap2(ImageView i, Bitmap b) {
        i.setImageBitmap(b);
    }

    public Bitmap getQrBitmap() {
        return qrBitmap;
    }

    public void share(Fragment fragment) {
        // With no avatar URL yet, the profile is fetched through the repository and the card is
        // built once it arrives; otherwise the card is built right away.
        if (TextUtils.isEmpty(avatarUrl)) {
            // 获取到的用户信息没有头像url，重新拉取用户信息
            userRepository.getUserInfo(LoginBusinessHelper.getActiveAccountId()).observe(fragment, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    updateFromEntity((UserEntity) o);
                }

                public void updateFromEntity(@Nullable UserEntity entity) {
                    if (entity == null) {
                        // A null entity means no profile data, so the share fails with a toast and
                        // no card.
                        ToastUtil.showFailToast(fragment.getActivity(), "分享失败");
                    } else {
                        avatarUrl = entity.getAvator();
                        nickname = entity.getNickname();
                        generateShareBitmap(fragment);
                    }
                }
            });
        } else {
            generateShareBitmap(fragment);
        }
    }

    /**
     * Set while Glide loads the avatar and cleared in both the success and failure callbacks; it
     * is read and written without synchronization.
     */
    boolean generatingShare;

    private void generateShareBitmap(Fragment fragment) {
        Bitmap value = shareBitmap.getValue();
        // While a load is in flight this returns without posting; the card is posted when the load
        // finishes.
        if (generatingShare) {
            MLog.d(TAG, "generateShareBitmap in progress");
            return;
        }
        // A recycled bitmap cannot be drawn, so it counts as missing and a new card is generated.
        if (value != null && !value.isRecycled()) {
            // 分享图已经生成，直接使用
            MLog.d(TAG, "generateShareBitmap already finished");
            // Re-posting the cached card gives observers a fresh emission, so a second share
            // reuses the first card without reloading the avatar.
            shareBitmap.postValue(value);
            return;
        }

        // 生成分享图
        MLog.d(TAG, "generateShareBitmap start");
        generatingShare = true;
        // The avatar is requested at 45dp square to match the card's circular head image.
        int size = DensityUtils.dp2px(fragment.getActivity(), 45.0F);
        Glide.with(fragment).asBitmap().load(avatarUrl).into(new SimpleTarget(size, size) {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                onBitmapLoaded((Bitmap) resource, transition);
            }

            public void onBitmapLoaded(@NonNull Bitmap avatarPicture, @Nullable Transition<? super Bitmap> transition) {
                MLog.d(TAG, "分享头像加载成功");
                // The flag is cleared before the activity check, so a detached fragment ends the
                // load without drawing a card or posting a value.
                generatingShare = false;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Drawing runs on the UI thread because it inflates views and calls setValue,
                    // which LiveData allows only on the main thread.
                    activity.runOnUiThread(() -> drawShareCard(fragment, avatarPicture));
                }
            }

            private void drawShareCard(Fragment fragment, @NonNull Bitmap avatarPicture) {
                View share = LayoutInflater.from(fragment.getActivity())
                        .inflate(R.layout.layout_share_picture, null, false);
                ((ImageView) share.findViewById(R.id.qr_iv)).setImageBitmap(qrBitmap);
                ((CircleImageView) share.findViewById(R.id.head_circle)).setImageBitmap(avatarPicture);
                ((TextView) share.findViewById(R.id.nick)).setText(nickname);
                ((TextView) share.findViewById(R.id.id)).setText(idText);
                // The card is measured at exactly 750 by 1310 pixels, independent of screen size;
                // the layout call then sizes the bitmap created below to those dimensions.
                share.measure(
                        View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1310, View.MeasureSpec.EXACTLY));
                share.layout(0, 0, share.getMeasuredWidth(), share.getMeasuredHeight());
                Bitmap bitmap = Bitmap.createBitmap(share.getWidth(), share.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                share.draw(c);
                // The finished card is cached in shareBitmap, so later generateShareBitmap calls
                // return it through the reuse branch.
                shareBitmap.setValue(bitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Cleared here as well, so a failed load does not block later share attempts.
                generatingShare = false;
                MLog.e(TAG, "分享头像加载失败");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> showShareFailed(activity));
                }
            }

            private void showShareFailed(FragmentActivity activity) {
                ToastUtil.showFailToast(activity, "分享失败");
                // Posting null tells observers this share attempt failed, and the next call
                // generates a new card because the cached value is null.
                shareBitmap.setValue(null);
            }
        });
    }

    @Override
    protected void onCleared() {
        // Recycling frees the bitmap memory; the null check and isRecycled guard keep a second
        // recycle from happening.
        if (qrBitmap != null && !qrBitmap.isRecycled()) qrBitmap.recycle();
        qrBitmap = null;
        if (shareBitmap != null) {
            Bitmap value = shareBitmap.getValue();
            if (value != null && !value.isRecycled()) value.recycle();
            // setValue requires the main thread; it clears the cached card so observers do not
            // receive the recycled bitmap.
            shareBitmap.setValue(null);
        }
        super.onCleared();
    }
}
