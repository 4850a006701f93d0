/*
 * Loads an image for the image browser with Glide and passes Glide's start, success and failure
 * events on to the browser's LoadCallback. Any address not starting with "http" is treated as a
 * local file path.
 */
package hms.protocol;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader implements ImageBrowser.ImageLoader2 {
    @Override
    public void loadImage(Context context, Uri uri, ImageBrowser.LoadCallback callback) {
        // 非 http 地址视为本地图片，加上 file:// 前缀
        Uri realUri;
        if (!uri.toString().startsWith("http")) {
            realUri = Uri.parse("file://" + uri);
        } else {
            realUri = uri;
        }
        Glide.with(context).load(realUri).into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                // Glide.with(...).load(...) produces a Drawable by default, so the raw resource is
                // cast before it is handed to the callback.
                showResource((Drawable) resource, transition);
            }

            public void showResource(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onLoadSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFail(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onLoadStart(placeholder);
            }
        });
    }

}
