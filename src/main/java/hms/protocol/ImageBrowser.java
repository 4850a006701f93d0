/*
 * Builds and shows a full-screen image viewer in a Dialog. After with() and the chained setters,
 * showImages copies the URI list and builds a ViewPager whose pages each ask the ImageLoader2 for
 * one URI. The LoadCallback then sets the placeholder, the loaded image or the error image, and
 * shows or hides the optional hint view. An optional Indicator view sits over the pager and hears
 * of each selected page. The settings are read as pages are built, so later setter calls reach
 * only pages created afterwards.
 */
package hms.protocol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen browser over a list of images: a pager of images loaded by the given loader, a page
 * indicator and a loading hint; tapping an image closes it.
 */
public class ImageBrowser {
    /**
     * Each page calls loadImage once, with the activity as context; the page's views change only
     * through the callback's onLoadStart, onLoadSuccess and onLoadFail.
     */
    public interface ImageLoader2 {
        void loadImage(Context context, Uri uri, LoadCallback callback);
    }

    public interface LoadCallback {
        void onLoadStart(Drawable placeholder);

        void onLoadSuccess(Drawable drawable);

        void onLoadFail(Drawable errorDrawable);
    }

    /**
     * createView is called once per showImages; update gets this browser, the selected position
     * and the copied URI list.
     */
    public interface Indicator {
        View createView(Context context);

        void update(ImageBrowser ib, int position, List<Uri> uris);

        void setListener(PageListener listener);
    }

    /**
     * createView is called once per page, and show and hide get back that same page's view.
     */
    public interface LoadingHint {
        View createView(Context context);

        void show(View view);

        void hide(View view);
    }

    public interface PageListener {
        void onDelete(int position);
    }

    private final Activity activity;
    private final ImageLoader2 loader;
    /**
     * Layout resource ids; 0 means none, and the image is then left unchanged at that load step.
     */
    private int placeholder;
    private int errorImage;
    private Indicator indicator;
    private LoadingHint loadingHint;
    /**
     * True by default, so a set LoadingHint is used unless setLoading(false) is called.
     */
    private boolean loading = true;

    private ImageBrowser(Activity activity, ImageLoader2 loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageBrowser with(Activity activity, ImageLoader2 loader) {
        return new ImageBrowser(activity, loader);
    }

    public ImageBrowser setPlaceholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageBrowser setErrorImage(int resId) {
        errorImage = resId;
        return this;
    }

    public ImageBrowser setDotIndicator(Indicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public ImageBrowser setDiceIndicator(LoadingHint loadingHint) {
        this.loadingHint = loadingHint;
        return this;
    }

    /** Whether the loading hint shows while an image loads. */
    public ImageBrowser setLoading(boolean loading) {
        this.loading = loading;
        return this;
    }

    /** Opens the browser on the image of the clicked view; views holds the shown image views by position. */
    public void showImages(View clicked, SparseArray<ImageView> views, List<Uri> uris) {
        // SparseArray.indexOfValue matches by identity, and the key of the match is the start
        // position; for views {0: a, 3: b}, clicking b gives index 1, key 3, start 3, while an
        // unknown view gives -1 and start 0.
        int index = views.indexOfValue((ImageView) clicked);
        int start = index < 0 ? 0 : views.keyAt(index);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A private copy keeps getCount steady even if the caller's list changes while the dialog
        // is open.
        final List<Uri> shown = new ArrayList<>(uris);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(activity);
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any page's image closes the whole browser.
                image.setOnClickListener(v -> dialog.dismiss());
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // A hint view exists only when loading is on and a LoadingHint is set; the
                // callbacks below test it for null.
                View hint = loading && loadingHint != null ? loadingHint.createView(activity) : null;
                if (hint != null) {
                    page.addView(hint);
                }
                loader.loadImage(activity, shown.get(position), new LoadCallback() {
                    @Override
                    public void onLoadStart(Drawable drawable) {
                        // The drawable handed to onLoadStart is ignored; only the placeholder
                        // resource, if any, is shown.
                        if (placeholder != 0) {
                            image.setImageResource(placeholder);
                        }
                        if (hint != null) {
                            loadingHint.show(hint);
                        }
                    }

                    @Override
                    public void onLoadSuccess(Drawable drawable) {
                        image.setImageDrawable(drawable);
                        if (hint != null) {
                            loadingHint.hide(hint);
                        }
                    }

                    @Override
                    public void onLoadFail(Drawable drawable) {
                        // As at start, the loader's error drawable is ignored in favour of the
                        // errorImage resource.
                        if (errorImage != 0) {
                            image.setImageResource(errorImage);
                        }
                        if (hint != null) {
                            loadingHint.hide(hint);
                        }
                    }
                });
                // The page must be added to the container before it is returned, or ViewPager has
                // nothing to show.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            // Added after the pager, so the FrameLayout draws the indicator on top of it.
            root.addView(indicator.createView(activity));
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.update(ImageBrowser.this, position, shown);
                }
            });
            // Sets the indicator for the start page directly rather than waiting for a page
            // change.
            indicator.update(this, start, shown);
        }
        // Called after the adapter is set, so the position is within the page count.
        pager.setCurrentItem(start);
        dialog.setContentView(root);
        dialog.show();
    }
}
