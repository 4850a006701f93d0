/*
 * Keeps the app's beauty, filter, makeup and mask settings in one lazily created singleton.
 * Numeric values and selections go to a private SharedPreferences file named after the package
 * with a "_beauty" suffix, while stored package md5 values sit in a separate "material_md5" file.
 * Item lists are handed out as Observables that, on first use, copy saved values and download
 * state into the shared item objects and then set a load flag so later calls skip the preference
 * reads. The selected filter, makeup and mask live in SettableLiveData caches, filled on first
 * read (from preferences for filter and mask, with "none" for makeup) and updated by the setters.
 */
package com.tencent.videocall.beauty;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.ttpic.openapi.model.VideoMaterialMetaData;
import com.tencent.ttpic.openapi.util.VideoPrefsUtil;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.SettableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.ObservableEmitter;
import hms.protocol.MaterialItem;
import io.reactivex.Observable;

public class BeautyRepository {
    private static final String TAG = "BeautyRepository";
    /**
     * volatile so the double-checked locking in getInstance sees a fully constructed object.
     */
    private static volatile BeautyRepository instance; // 单例

    private static final String BEAUTY_PREFS_SUFFIX = "_beauty";
    private static final String BEAUTY_KEY_PREFIX = "beauty_item_";
    private static final String FILTER_KEY_PREFIX = "filter_item_";
    private static final String MAKEUP_KEY_PREFIX = "makeups_item_";
    private static final String MASK_KEY_PREFIX = "mask_item_";
    private static final String MAKEUP_SELECTED_KEY = "makeups_selected_id";
    private static final String FILTER_SELECTED_KEY = "filter_selected_id";
    private static final String MASK_SELECTED_KEY = "mask_selected_id";
    private static final String USE_PTU_BACKGROUND_KEY = "use_ptu_background";
    /**
     * Kept in its own field so getFilterItemsByType can take exactly this entry out of a copied
     * list.
     */
    private static final FilterItem specialBackgroundItem = new FilterItem(
            "特色背景", "tesebeijing", "", 0, -1, "", "3", R.drawable.beauty_filter_bg
            , "video_beijing", "video_chun", "video_logo", "video_mao"
    );
    /**
     * Shared static list; every list handed out holds these same FilterItem objects, so value and
     * path changes show up in all of them.
     */
    private static final List<FilterItem> filterItems = new ArrayList<FilterItem>() {{
        add(new FilterItem("无", "none", "", 0, 0, "", "1", R.drawable.beauty_shape_10_alpha_white_circle));
        add(specialBackgroundItem);
        add(new FilterItem("提亮", "tiliang", "暗光下的白雪公主", 60, 282, "assets://raw/sh/baixi_lf.png", "4", R.drawable.beauty_filter_baixi));
        add(new FilterItem("自然", "ziran", "无添加的高级感", 80, 5, "assets://raw/sh/ziran_lf.png", "5", R.drawable.beauty_filter_ziran));
        add(new FilterItem("柔和", "rouhe", "小清新柔和风", 70, 306, "assets://raw/sh/xindong_lf.png", "6", R.drawable.beauty_filter_xindong));
        add(new FilterItem("日光", "riguang", "倾城暖阳自然光", 100, 283, "assets://raw/sh/qiangwei_lf.png", "7", R.drawable.beauty_filter_weiguang));
        add(new FilterItem("阴天", "yintian", "香烟氲成一滩光圈", 60, 298, "assets://raw/sh/qingxi_lf.png", "8", R.drawable.beauty_filter_qingtou));
        add(new FilterItem("傍晚", "bangwan", "忘情的日落藏着香气", 60, 246, "assets://raw/sh/meiguichuxue_lf.png", "9", R.drawable.beauty_filter_meiguichuxue));
    }};

    /**
     * Each starts empty; the getters fill them so observers receive a value.
     */
    private final SettableLiveData<String> selectedMakeup = new SettableLiveData<>();
    private final SettableLiveData<Integer> selectedFilter = new SettableLiveData<>();
    private final SettableLiveData<String> selectedMask = new SettableLiveData<>();

    /**
     * null means the flag has not yet been read from preferences.
     */
    private Boolean usePtuBackground = null;

    public static final int FILTER_ALL = 0x0000; // 所有滤镜
    /**
     * Any type other than this one yields the full list.
     */
    public static final int FILTER_NO_BACKGROUND = 0x0001; // 不含背景分割的滤镜

    /**
     * Each flag stays false until its first load; for makeup and mask it stays false until a
     * non-empty list has been processed.
     */
    private volatile boolean beautyLoaded = false;
    private volatile boolean filterLoaded = false;
    private volatile boolean makeupLoaded = false;
    private volatile boolean maskLoaded = false;

    private BeautyRepository() {
    }

    public static BeautyRepository getInstance() {
        if (instance == null) {
            synchronized (BeautyRepository.class) {
                if (instance == null) {
                    instance = new BeautyRepository();
                }
            }
        }

        return instance;
    }

    public BeautyItem[] getBeautyItems() {
        // Only the skin and shape entries, unlike the full list from getBeautyItemsObservable.
        return new BeautyItem[] {BeautyItem.SKIN, BeautyItem.SHAPE};
    }

    public Observable<List<BeautyItem>> getBeautyItemsObservable(Context context) {
        // Loading runs on each subscription, on the subscriber's thread; every subscriber gets a
        // fresh list of all twelve constants, then completion.
        return Observable.create(emitter -> loadBeautyItems(context, emitter));
    }

    private void loadBeautyItems(Context context, ObservableEmitter<List<BeautyItem>> emitter) throws Exception {
        if (!beautyLoaded) {
            // 从preferences读取配置
            for (BeautyItem item : BeautyItem.values()) {
                // The item's current value is the fallback, so a missing key leaves it unchanged;
                // keys come from the BeautyRealConfig type, not from the enum name.
                item.setCurrentValue(getBeautyPrefs(context).getInt(beautyItemKey(item), item.getValue()));
            }
            beautyLoaded = true;
        }

        emitter.onNext(new ArrayList<BeautyItem>(Arrays.asList(BeautyItem.values())));
        emitter.onComplete();
    }

    public Observable<List<FilterItem>> getFilterItems(Context context) {
        return getFilterItemsByType(context, FILTER_ALL);
    }

    public Observable<List<FilterItem>> getFilterItemsByType(Context context, int type) {
        // The copy is taken when this method is called, so the removal below never alters the
        // shared list.
        List<FilterItem> items = new ArrayList<>(filterItems);
        if (type == FILTER_NO_BACKGROUND) {
            items.remove(specialBackgroundItem);
        }
        return Observable.create(emitter -> loadFilterItems(items, context, emitter));
    }

    private void loadFilterItems(List<FilterItem> items, Context context, ObservableEmitter<List<FilterItem>> emitter) throws Exception {
        // One flag covers both list types, so the first load reads every item, the background one
        // too, and later calls skip this block.
        if (!filterLoaded) {
            // 从preferences读取配置
            for (FilterItem item : filterItems) {
                item.setValue(getBeautyPrefs(context).getInt(filterItemKey(item), item.getValue()));

                // Only background filters get a saved path and a material download check.
                if (item.isBackground()) {
                    // 当前滤镜支持背景分割, 尝试获取素材路径
                    item.setPath(getFilterPath(context, item.getId()));
                    List<VideoMaterialMetaData> materialItems = item.getMaterials();
                    if (materialItems != null && !materialItems.isEmpty()) {
                        // Starts at 3 and drops to 0 once any material has a stored path; e.g.
                        // material A without a path and B with "/x" end with state 0 and B's path
                        // set to "/x". With no materials, the state is left unchanged.
                        int downloadState = 3;
                        for (VideoMaterialMetaData data : materialItems) {
                            String path = VideoPrefsUtil.getDefaultPrefs().getString(data.id, null);
                            if (!TextUtils.isEmpty(path)) {
                                downloadState = 0;
                                data.path = path;
                            }
                        }

                        item.setDownloadState(downloadState);
                    }
                }
            }

            filterLoaded = true;
        }

        emitter.onNext(items);
        emitter.onComplete();
    }

    public Observable<List<MaterialItem>> getMakeupItems(Context context) {
        // The map runs on every emission from MaterialRepository, so items are reprocessed until
        // the first non-empty list sets makeupLoaded.
        return MaterialRepository.getInstance().observeMakeupItems().map(mMakeupItems -> loadMakeupItems(context, mMakeupItems));
    }

    private List loadMakeupItems(Context context, List<MaterialItem> mMakeupItems) throws Exception {
        if (!makeupLoaded) {
            for (MaterialItem item : mMakeupItems) {
                // Falls back to the item's own value when nothing is saved.
                item.setValue(getMakeupValue(context, item));

                // 检查下载状态
                String path = null;
                if (item.getData() != null) {
                    path = item.getData().path;
                }

                // A path already on the item's data wins; otherwise the default video prefs are
                // looked up by item id, and the result, possibly empty, is written back.
                if (TextUtils.isEmpty(path)) {
                    path = VideoPrefsUtil.getDefaultPrefs().getString(item.getId(), "");
                    if (item.getData() != null) {
                        item.getData().path = path;
                    }
                }

                if (!TextUtils.isEmpty(path)) {
                    // 从本地存储读取path和md5如果匹配，说明已经下载好了
                    File file = new File(path);
                    String pMd5 = getMaterialPrefs(context).getString(item.getId(), "");
                    // State 1 needs both the file on disk and a stored md5 equal to the package
                    // md5; any mismatch gives 0, and an empty path leaves the state untouched.
                    boolean isDownloaded = pMd5 != null ? pMd5.equals(item.getPackageMd5()) : false;
                    if (file.exists() && isDownloaded) {
                        // 本地路径和md5相同则判断没有更新，无需重新下载
                        item.setDownloadState(1);
                    } else {
                        // 文件不存在或md5不同，需要重新下载
                        item.setDownloadState(0);
                    }
                }
            }
            // An empty list leaves the flag false so the next emission tries again.
            if (mMakeupItems != null && mMakeupItems.size() > 0) {
                makeupLoaded = true;
            }
        }

        // A new list on each call, holding the same item objects.
        List<MaterialItem> items = new ArrayList<>();
        if (mMakeupItems != null && mMakeupItems.size() > 0) {
            items.addAll(mMakeupItems);
        }
        return items;
    }

    public Observable<List<MaterialItem>> getMaskItems(Context context) {
        MLog.d(TAG, "getMaskItems");
        return MaterialRepository.getInstance().observeMaskItems().map(mMaskItems -> loadMaskItems(context, mMaskItems));
    }

    /**
     * Runs the same download check as loadMakeupItems, but without reading a saved value and with
     * an extra lookup for ids containing "_renlevex".
     */
    private List loadMaskItems(Context context, List<MaterialItem> mMaskItems) throws Exception {
        if (!maskLoaded) {
            for (MaterialItem item : mMaskItems) {
                // 检查下载状态
                String path = null;
                if (item.getData() != null) {
                    path = item.getData().path;
                }

                if (TextUtils.isEmpty(path)) {
                    path = VideoPrefsUtil.getDefaultPrefs().getString(item.getId(), "");
                    if (TextUtils.isEmpty(path)) {
                        // id带"_renlevex"时，去掉末尾的"_renlevex"再查找路径
                        String id = item.getId();
                        if (id != null && id.contains("_renlevex")) {
                            try {
                                // Drops the "_renlevex" suffix. For example, "abc_renlevex" is
                                // looked up as "abc".
                                String subID = id.substring(0, id.length() - "_renlevex".length());
                                path = VideoPrefsUtil.getDefaultPrefs().getString(subID, "");
                            } catch (Exception e) {
                            }
                        }
                    }

                    // Written back even when both lookups found nothing, leaving an empty path.
                    if (item.getData() != null) {
                        item.getData().path = path;
                    }
                }

                if (!TextUtils.isEmpty(path)) {
                    // 从本地存储读取是否已下载
                    File file = new File(path);
                    String pMd5 = getMaterialPrefs(context).getString(item.getId(), "");
                    boolean isDownloaded = pMd5 != null ? pMd5.equals(item.getPackageMd5()) : false;
                    if (file.exists() && isDownloaded) {
                        // 本地路径和md5相同则判断没有更新，无需重新下载
                        item.setDownloadState(1);
                    } else {
                        // 文件不存在或md5不同，需要重新下载
                        item.setDownloadState(0);
                    }
                }
            }

            if (mMaskItems != null && mMaskItems.size() > 0) {
                maskLoaded = true;
            }
        }

        List<MaterialItem> items = new ArrayList<>();
        if (mMaskItems != null && mMaskItems.size() > 0) {
            items.addAll(mMaskItems);
        }
        return items;
    }

    public SharedPreferences getMaterialPrefs(Context context) {
        // Keyed by material id; clearPrefs does not touch this file.
        return context.getSharedPreferences("material_md5", Context.MODE_PRIVATE);
    }

    /**
     * Only the on-disk beauty prefs are cleared; in-memory item values, LiveData caches and load
     * flags keep their current contents.
     */
    public void clearPrefs(Context context) {
        SharedPreferences preferences = getBeautyPrefs(context);
        preferences.edit().clear().apply();
    }

    /**
     * 保存该美妆的值
     */
    public void saveMakeupValue(Context context, MaterialItem item) {
        SharedPreferences preferences = getBeautyPrefs(context);
        preferences.edit().putInt(MAKEUP_KEY_PREFIX + item.getId(),
                item.getValue()).apply();
    }

    /**
     * 获取素材的值. 如果没有保存，返回素材自带的值
     */
    public int getMakeupValue(Context context, MaterialItem item) {
        SharedPreferences preferences = getBeautyPrefs(context);
        int value = preferences.getInt(MAKEUP_KEY_PREFIX + item.getId(), item.getValue());
        return value;
    }

    /**
     * 保存美颜的值
     */
    public void saveBeautyValue(Context context, BeautyItem item) {
        SharedPreferences preferences = getBeautyPrefs(context);
        preferences.edit().putInt(beautyItemKey(item), item.getValue()).apply();
    }

    /**
     * 保存换脸的value
     */
    public void saveMaskItemValue(Context context, BeautyItem2 item) {
        SharedPreferences preferences = getBeautyPrefs(context);
        // Shares MASK_KEY_PREFIX with saveMaskTypeValue, so an equal id in both methods writes the
        // same key.
        preferences.edit().putInt(MASK_KEY_PREFIX + item.getId(), item.getValue()).apply();
    }

    /**
     * 保存滤镜类型的值
     */
    public void saveFilterValue(Context context, FilterItem item) {
        SharedPreferences preferences = getBeautyPrefs(context);
        preferences.edit().putInt(filterItemKey(item), item.getValue()).apply();
    }

    public void saveMaskTypeValue(Context context, MaskMaterial item) {
        SharedPreferences preferences = getBeautyPrefs(context);
        preferences.edit().putInt(MASK_KEY_PREFIX + item.getId(), item.getValue()).apply();
    }

    /**
     * The key is FILTER_SELECTED_KEY with the id appended, e.g. "filter_selected_id5", which is
     * separate from the plain key that stores the selected id.
     */
    public void saveFilterPath(Context context, int filterId, String path) {
        SharedPreferences preferences = getBeautyPrefs(context);
        preferences.edit().putString(FILTER_SELECTED_KEY + filterId, path).apply();
    }

    public String getFilterPath(Context context, int filterId) {
        SharedPreferences preferences = getBeautyPrefs(context);
        return preferences.getString(FILTER_SELECTED_KEY + filterId, null);
    }

    public void saveSelectedFilter(Context context, int filterId) {
        // The LiveData is updated before the write so observers see the change at once; apply then
        // writes asynchronously.
        selectedFilter.setValue(filterId);
        SharedPreferences preferences = getBeautyPrefs(context);
        preferences.edit().putInt(FILTER_SELECTED_KEY, filterId).apply();
    }

    public int getSelectedFilter(Context context) {
        if (selectedFilter.getValue() != null) {
            return selectedFilter.getValue();
        }

        // Falls back to 5 when nothing is saved, and caches the result so later calls skip
        // preferences.
        int returnId = getBeautyPrefs(context).getInt(FILTER_SELECTED_KEY, 5);
        selectedFilter.setValue(returnId);
        return returnId;
    }

    @NonNull
    public LiveData<Integer> getSelectedFilterLive(Context context) {
        // Called for its side effect of giving the LiveData a value before it is returned.
        getSelectedFilter(context);
        return selectedFilter;
    }

    public void setUsePtuBackground(Context context, boolean usePtuBackground) {
        // The cached field is updated too, so isUsePtuBackground never rereads preferences after
        // this call.
        this.usePtuBackground = usePtuBackground;
        getBeautyPrefs(context).edit().putBoolean(USE_PTU_BACKGROUND_KEY, usePtuBackground).apply();
    }

    public boolean isUsePtuBackground(Context context) {
        if (usePtuBackground == null) {
            usePtuBackground = getBeautyPrefs(context).getBoolean(USE_PTU_BACKGROUND_KEY, false);
        }

        return usePtuBackground;
    }

    /**
     * 保存美妆的selected id
     */
    public void setSelectedMakeup(Context context, String selected) {
        // Stored only in memory, unlike the filter and mask selections, so a new process starts
        // from "none".
        selectedMakeup.setValue(selected);
    }

    @NonNull
    public String getSelectedMakeup(Context context) {
        String selected = selectedMakeup.getValue();
        if (selected == null) {
            // The default "none" is cached, and hasSelectedMakeup compares against the same
            // literal.
            selected = "none";
            selectedMakeup.setValue(selected);
        }

        return selected;
    }

    @NonNull
    public LiveData<String> getSelectedMakeupLive(Context context) {
        getSelectedMakeup(context);
        return selectedMakeup;
    }

    public boolean hasSelectedMakeup(Context context) {
        return !"none".equals(getSelectedMakeup(context));
    }

    public void setSelectedMask(Context context, String selected) {
        // Both the LiveData and the preference are updated.
        selectedMask.setValue(selected);
        SharedPreferences preferences = getBeautyPrefs(context);
        preferences.edit().putString(MASK_SELECTED_KEY, selected).apply();
    }

    @NonNull
    public String getSelectedMask(Context context) {
        String selected = selectedMask.getValue();
        if (selected == null) {
            // Falls back to the id of MaskMaterial.NONE when nothing is saved.
            selected = getBeautyPrefs(context)
                    .getString(MASK_SELECTED_KEY, MaskMaterial.NONE.getId());
            selectedMask.setValue(selected);
        }

        return selected;
    }

    @NonNull
    public LiveData<String> getSelectedMaskLive(Context context) {
        getSelectedMask(context);
        return selectedMask;
    }

    /**
     * 该mask有效的判断条件为： 非空 & 非none & mask item中是否有此id
     */
    public boolean isSelectedMaskValid(Context context) {
        String id = getSelectedMask(context);
        // Checks the literal "none" as well as the empty case; any other id must appear in
        // MaterialRepository's current mask list, so an id saved before that list is filled
        // reports false.
        if (TextUtils.isEmpty(id) || TextUtils.equals("none", id)) {
            return false;
        } else {
            List<MaterialItem> maskItems = MaterialRepository.getInstance().maskItems;
            for (MaterialItem item : maskItems) {
                if (item.getId() != null && item.getId().equals(id)) {
                    return true;
                }
            }

            return false;
        }
    }

    private SharedPreferences getBeautyPrefs(Context context) {
        // For package a.b, the file is named a.b_beauty.
        return context.getSharedPreferences(context.getPackageName() + BEAUTY_PREFS_SUFFIX, Context.MODE_PRIVATE);
    }

    private String beautyItemKey(BeautyItem item) {
        // Each BeautyItem has a distinct type, so these keys do not collide.
        return BEAUTY_KEY_PREFIX + item.getType().value;
    }

    private String filterItemKey(FilterItem item) { return FILTER_KEY_PREFIX + item.getId(); }

    private String maskItemKey(BeautyItem2 item) {
        return MASK_KEY_PREFIX + item.getId();
    }
}
