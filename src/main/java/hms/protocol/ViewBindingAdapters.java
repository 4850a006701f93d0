/*
 * Data-binding adapters that map layout attributes onto views. Each is a static method chosen by
 * attribute name and, for overloads such as radius and strangerLiveAvatar, by view or value type.
 * Image adapters load through Glide, pick placeholders by view class, start animated drawables on
 * API 28 and above, and swap in live avatars only when the status allows. The others convert dp to
 * pixels, build tag rows and a styled message line, and forward settings to ticker and webp player
 * views.
 */
package hms.protocol;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.FontRes;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.robinhood.ticker.TickerView;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.qmui.span.QMUIMarginImageSpan;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.mediapicker.utils.ScreenUtils2;
import com.tencent.videocall.R;
import com.tencent.videocall.business.config.RTCConfigManager;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;
import com.tencent.videocall.utils.DateTimeUtils;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.widget.BezierImageView;
import com.tencent.videocall.widget.BindingQMUIRadiusImageView;
import com.tencent.videocall.widget.CircleImageView;
import com.tencent.videocall.widget.WebpPlayerView;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.List;

/**
 * 绑定属性相关方法
 */
public class ViewBindingAdapters {
    private static final String TAG = "BindingAdapter";
    /**
     * One fully opaque grey drawable, shared by every loadImage call on a plain ImageView that has
     * no placeholder attribute.
     */
    private static final Drawable PLACEHOLDER = new ColorDrawable(0xFF999999);

    @BindingAdapter("strangerChatTime")
    public static final void setStrangerChatTime(TextView textView, long time) {
        // Any non-positive time, zero included, shows the not-connected text instead of a
        // formatted duration; the view is made visible in both cases.
        if (time > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format("陪伴时长为%s", DurationFormatter.format(time)));
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText("未接通");
        }
    }


    @BindingAdapter("strangerLiveAvatar")
    public static void setStrangerLiveAvatar(ImageView imageView, LiveUrlAndStatus liveUrlAndStatus) {
        // Only a Success status with a non-empty url loads the live image, cropped to a circle,
        // through the String overload. A null object, any other status or an empty url loads the
        // default stranger avatar with the same circle options.
        if (liveUrlAndStatus != null &&
                liveUrlAndStatus.status == LiveStatus.Success.getValue() &&
                !TextUtils.isEmpty(liveUrlAndStatus.url)) {
            //正常
            setStrangerLiveAvatar(imageView, liveUrlAndStatus.url);
        } else {
            Glide.with(imageView).load(R.drawable.default_avatar_stranger).apply(CircleImageView.CIRCLE_OPTIONS).into(imageView);
        }
    }

    @BindingAdapter("strangerLiveAvatarNew")
    public static void setStrangerLiveAvatarNew(ImageView imageView, LiveUrlAndStatus liveUrlAndStatus) {
        // Same check as strangerLiveAvatar, but images are not cropped to a circle and every
        // failed check shows the error image.
        if (liveUrlAndStatus != null &&
                liveUrlAndStatus.status == LiveStatus.Success.getValue() &&
                !TextUtils.isEmpty(liveUrlAndStatus.url)) {
            //正常
            try {
                AnimatedImageDrawable animatedImageDrawable = null;
                // On API 28 and above, the loading resource is read as an AnimatedImageDrawable
                // and started so the placeholder animates; below that, the resource id is used as
                // a still placeholder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    animatedImageDrawable = (AnimatedImageDrawable) imageView.getContext().getDrawable(R.drawable.stranger_info_loading);
                    if (animatedImageDrawable != null) {
                        animatedImageDrawable.start();
                    }
                }
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.stranger_info_error)
                        .placeholder(R.drawable.stranger_info_loading);

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && animatedImageDrawable != null){
                    options = new RequestOptions()
                            .error(R.drawable.stranger_info_error)
                            .placeholder(animatedImageDrawable);
                }

                Glide.with(imageView).load(liveUrlAndStatus.url)
                        .apply(options)
                        .into(imageView);
            } catch (Exception e) {
                Glide
                        .with(imageView)
                        .load(liveUrlAndStatus.url).error(R.drawable.stranger_info_error)
                        .into(imageView);
            }
        } else {
            Glide.with(imageView).load(R.drawable.stranger_info_error).into(imageView);
        }
    }


    @BindingAdapter("strangerAvatarShootTimeNew")
    public static void setStrangerShootTime(TextView text, long scope) {
        MLog.d(TAG, "setStrangerShootTime :" + scope);
        // Zero hides the text; any other value, negative included, is formatted by
        // DateTimeUtils.formatDateOrYear into the shoot_time_hint string.
        if (scope!=0){
            text.setVisibility(View.VISIBLE);
            text.setText(text.getContext().getResources().
                    getString(R.string.shoot_time_hint, DateTimeUtils.formatDateOrYear(scope)));
        }else{
            text.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("strangerLiveAvatar")
    public static void setStrangerLiveAvatar(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(CircleImageView.CIRCLE_OPTIONS).into(imageView);
    }


    @BindingAdapter("radius")
    public static void setRadius(QMUIRelativeLayout view, int s) {
        // s is taken as dp and converted to pixels through DensityUtils with the application
        // context; the QMUIFrameLayout overload and borderWidth do the same.
        view.setRadius(DensityUtils.dp2px(Global.getContext(), s));
    }

    @BindingAdapter("radius")
    public static void setRadius(QMUIFrameLayout view, int s) {
        view.setRadius(DensityUtils.dp2px(Global.getContext(), s));
    }

    @BindingAdapter("borderWidth")
    public static void setBorderWidth(QMUIRelativeLayout view, int s) {
        view.setBorderWidth(DensityUtils.dp2px(Global.getContext(), s));
    }

    @BindingAdapter("borderColor")
    public static void setBorderColor(QMUIRelativeLayout view, int s) {
        // s is a color resource id, not a color value, and is resolved through the application's
        // resources.
        view.setBorderColor(Global.getContext().getResources().getColor(s));
    }


    @BindingAdapter("tags")
    public static void setTags(LinearLayout view, List<LiveTagInfo> tags) {
        // Any views the layout already holds are removed before the tag views are added.
        view.removeAllViews();
        // A null list leaves the layout empty after the removal above.
        if (tags == null) {
            return;
        }
        int showIndex = 0;
        for (LiveTagInfo info : tags) {
            // Entries with a null or empty tagText are skipped and do not count toward showIndex.
            if (TextUtils.isEmpty(info.tagText)) {
                continue;
            }
            TextView tagView = (TextView) LayoutInflater.from(view.getContext())
                    .inflate(R.layout.stranger_call_post_tag_item, null);
            tagView.setText(info.tagText);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The 11dp left margin goes on every shown tag except the first. For tags "", "A",
            // "B", only B gets the margin, because the skipped blank entry never advanced
            // showIndex.
            if (showIndex > 0) {
                params.leftMargin = DensityUtils.dp2px(view.getContext(), 11.0F);
            }
            view.addView(tagView, params);
            showIndex++;
        }

    }

    @BindingAdapter({"msgNickname", "msgIcon", "msgDescription"})
    public static void setMessageSpan(TextView textView, String nickName, Drawable drawableCompat, String msgDesc) {

        // The text is the nickname, then a three-character [i] placeholder when an icon is given,
        // then the description; null parts add nothing.
        StringBuilder stringBuilder = new StringBuilder();
        if (nickName != null) {
            stringBuilder.append(nickName);
        }
        if (drawableCompat != null) {
            stringBuilder.append("[i]");
        }

        if (msgDesc != null) {
            stringBuilder.append(msgDesc);
        }
        SpannableString spannableString = new SpannableString(stringBuilder.toString());

        // index tracks where the next part starts, so each span lines up with what was appended.
        // For example, nickname Ann, an icon and description hi give Ann[i]hi: white over 0 to 3,
        // the icon over 3 to 6 and grey over 6 to 8.
        int index = 0;

        if (!TextUtils.isEmpty(nickName)) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.WHITE);
            index = nickName.length();
            spannableString.setSpan(colorSpan, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (drawableCompat != null) {
            int drawablePadding = DensityUtils.dp2px(Global.getContext(), 6.0F);
            // The icon span covers the [i] characters, with 6dp passed as both padding arguments.
            QMUIMarginImageSpan marginImageSpan = new QMUIMarginImageSpan(drawableCompat, -100,
                    drawablePadding, drawablePadding);
            spannableString.setSpan(marginImageSpan, index, index + "[i]".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index += "[i]".length();
        }

        // An empty description adds no characters and gets no span; an empty nickname leaves index
        // at 0, so the icon starts the line.
        if (!TextUtils.isEmpty(msgDesc)) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#8E94A9"));
            spannableString.setSpan(colorSpan, index, index + msgDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
    }

    @BindingAdapter("webpImageUrl")
    public static void setWebpImageUrl(ImageView imageView, String url){
        Glide.with(imageView).load(url).into(imageView);
    }

    @BindingAdapter("webpImage")
    public static void setWebpImage(ImageView imageView, int resId){
        Glide.with(imageView).load(resId).into(imageView);
    }

    @BindingAdapter("fontFamily")
    public static void setFontFamily(TickerView tickerView, @FontRes int resourcId){
       tickerView.setTypeface(ResourcesCompat.getFont(tickerView.getContext().getApplicationContext(), resourcId));
    }

    @BindingAdapter("characterLists")
    public static void setCharacterLists(TickerView tickerView, String characterLists){
        tickerView.setCharacterLists(characterLists);
    }

    @BindingAdapter("animationDuration")
    public static void setAnimationDuration(TickerView tickerView, int animationDuration){
        tickerView.setAnimationDuration(animationDuration);
    }

    @BindingAdapter("animationDelay")
    public static void setAnimationDelay(TickerView tickerView, int animationDelay){
        tickerView.setAnimationDelay(animationDelay);
    }

    /**
     * Both attributes must be set for this adapter to run, since requireAll defaults to true for
     * multi-attribute adapters.
     */
    @BindingAdapter({"bind:text", "bind:animate"})
    public static void setText(TickerView tickerView, String newText, boolean animate) {
        tickerView.setText(newText, animate);
    }

    /**
     * With requireAll false, any unset attribute arrives as null or 0. No thumb means no thumbnail
     * request, blurRadius 0 means no blur, and a null placeholder picks a default by view class.
     */
    @BindingAdapter(
            value = {"imageUrl", "imageThumb", "placeholder", "error", "blurRadius"},
            requireAll = false)
    public static void loadImage(ImageView view, String path, String thumb, Drawable placeholder, Drawable error, int blurRadius) {
        RequestOptions options = new RequestOptions();
        if (placeholder != null) {
            // Animated placeholders on API 28 and above are started before they are handed to
            // Glide, so they animate while shown; the error drawable below is treated the same
            // way.
            if (Build.VERSION.SDK_INT >= 28 && placeholder instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable realDrawable = (AnimatedImageDrawable) placeholder;
                realDrawable.start();
            }
            options = options.placeholder(placeholder);
        } else {
            // Oval-style views get the oval avatar, CircleImageView gets the round default avatar,
            // and any other ImageView gets the shared grey drawable.
            if (view instanceof BezierImageView || (view instanceof BindingQMUIRadiusImageView)) {
                options = options.placeholder(R.drawable.default_avatar_oval);
            } else if (view instanceof CircleImageView) {
                options = options.placeholder(R.drawable.default_avatar);
            } else {
                options = options.placeholder(PLACEHOLDER);
            }
        }
        if (error != null) {
            if (Build.VERSION.SDK_INT >= 28 && error instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable realDrawable = (AnimatedImageDrawable) error;
                realDrawable.start();
            }
            options = options.error(error);
        }
        // The radius is halved and the sample size doubled until the radius is below 8. For
        // example, 25 becomes 12 with sample size 2, then 6 with sample size 4, giving
        // BlurTransformation(6, 4); radii 1 to 7 pass unchanged with sample size 1.
        if (blurRadius > 0) {
            int sampleSize = 1;
            while (blurRadius >= 8) {
                blurRadius = blurRadius >> 1;
                sampleSize = sampleSize << 1;
            }
            options = options.transform(new BlurTransformation(blurRadius, sampleSize));
        }
        RequestBuilder<Drawable> thumbnailRequestBuilder = null;
        // The thumbnail request stays null when thumb is null or empty.
        if (!TextUtils.isEmpty(thumb)) {
            thumbnailRequestBuilder = Glide.with(view).load(thumb);
        }

        Glide.with(view).load(path)
                    .thumbnail(thumbnailRequestBuilder)
                    .apply(options)
                    .into(view);
    }

    @BindingAdapter("enabled")
    public static void setEnabled(View view, boolean b) {
        view.setEnabled(b);
    }


    @BindingAdapter(value = {"userInfo", "liveProfileInfo"},
                   requireAll = false)
    public static void loadUserAvatar(ImageView view, UserEntity userInfo, LiveProfileInfo liveProfileInfo){
        LiveUrlAndStatus liveUrlAndStatus = null;
        String path = "";
        // userInfo wins when both are set; with neither, path stays empty and there is no live
        // info.
        if (userInfo != null){
            liveUrlAndStatus = userInfo.getLiveInfo();
            path = userInfo.getAvator();
        } else if(liveProfileInfo != null){
            liveUrlAndStatus = liveProfileInfo.liveInfo;
            path = liveProfileInfo.avator;
        }

        RequestOptions options = new RequestOptions();
        if (view instanceof BezierImageView || (view instanceof BindingQMUIRadiusImageView)) {
            options = options.placeholder(R.drawable.default_avatar_oval);
        } else if (view instanceof CircleImageView) {
            options = options.placeholder(R.drawable.default_avatar);
        } else {
            // Unlike loadImage, plain ImageViews fall back to the stranger avatar rather than the
            // grey drawable.
            options = options.placeholder(R.drawable.default_avatar_stranger);
        }

        if (liveUrlAndStatus != null) {
            // 高端机型取liveThumb，其余取liveStatic
            String showPath = RTCConfigManager.getInstance().isHighEnd() ? liveUrlAndStatus.liveThumb : liveUrlAndStatus.liveStatic;
            // The live path replaces the static avatar when it is non-empty and either the status
            // is Success, or the avatar belongs to the current user and the status is anything but
            // Fail. So users see their own live image in any non-Fail status.
            if (!TextUtils.isEmpty(showPath) &&
                    (liveUrlAndStatus.status == LiveStatus.Success.getValue()
                            || (userInfo != null && userInfo.isMe() || liveProfileInfo != null && liveProfileInfo.isMe()) && liveUrlAndStatus.status != LiveStatus.Fail.getValue())) {
                path = showPath;
            }
        }
        Glide.with(view).load(path).apply(options).into(view);
    }

    @BindingAdapter("layout_size")
    public static void setLayoutSize(View view, int size) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width and height get the same pixel value, which makes the view square. The view must
        // already have layout params, because the existing object is changed and set back.
        layoutParams.width = layoutParams.height = ScreenUtils2.dp2px(view.getContext(), size);
        view.setLayoutParams(layoutParams);
    }

    //dp2pix
    @BindingAdapter("padding_bottom")
    public static void setPaddingBottom(View view, int padding) {
        int bottom = ScreenUtils2.dp2px(view.getContext(), padding);
        // Only the bottom padding changes; left, top and right keep their current values.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom );
    }

    @BindingAdapter("webp_player_src")
    public static void setWebpPlayerSrc(WebpPlayerView pView, String webpRes) {
        pView.setWebpRes(webpRes);
        pView.play();
    }

}
