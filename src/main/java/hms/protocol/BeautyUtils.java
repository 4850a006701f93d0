/*
 * Reads saved beauty settings from BeautyRepository and applies them to a CameraPreviewHost. Each
 * fetch method builds an Observable that loads on the io scheduler and keeps only its first
 * emission. The public methods switch to the main thread before touching the host and add their
 * subscription to the caller's CompositeDisposable, so disposing it cancels pending work. apply
 * combines all four fetches and runs the BeautyOptions filters, while applyBeautyParams,
 * applyMakeup, applyStickers and applyMask each load and apply one group; errors from any stream
 * go to logError.
 */
package hms.protocol;

import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.beauty.BeautyItem;
import com.tencent.videocall.beauty.BeautyItem2;
import com.tencent.videocall.beauty.BeautyRepository;
import com.tencent.videocall.beauty.FilterItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BeautyUtils {

    private static final String TAG = "BeautyUtils";

    /**
     * Non-null placeholder returned by applyConfig, because RxJava 2 does not allow a zip function
     * to emit null.
     */
    private static final Object LOCK = new Object();

    public static void apply(BeautyOptions beautyOptions, final CameraPreviewHost host, final CompositeDisposable options) {
        final BeautyOptions.ItemFilter itemFilter = beautyOptions.getFilter();

        // zip waits until each of the four sources has emitted once. Because every source is
        // observed on the main thread, the combining function, and with it every host call, runs
        // on the main thread. If any source completes without emitting, nothing is applied.
        options.add(
                Observable.zip(
                        fetchBeautyParams().map(list -> filterBeautyList(itemFilter, list)).observeOn(AndroidSchedulers.mainThread()),
                        fetchMakeup().map(item -> filterMakeup(itemFilter, item)).observeOn(AndroidSchedulers.mainThread()),
                        fetchStickers()
                                .map(items -> filterStickerList(itemFilter, items))
                                .observeOn(AndroidSchedulers.mainThread()),
                        fetchMask().map(item -> filterMask(itemFilter, item)).observeOn(AndroidSchedulers.mainThread()),
                        (beautyParams, makeupItem, sticker, maskItem) -> applyConfig(
                                beautyOptions, host, beautyParams,
                                makeupItem, sticker, maskItem
                        )
                )
                        .subscribe(BeautyUtils::onApplied, BeautyUtils::logError)
        );
    }

    /**
     * With a filter, builds a new list of only the items acceptBeautyItem allows, keeping their
     * order. With no filter, the same list is returned unchanged.
     */
    private static List filterBeautyList(BeautyOptions.ItemFilter itemFilter, List list) throws Exception {
        if (itemFilter == null) {
            return list;
        }

        List ret = new ArrayList<>(list.size());
        for (Object t : list) {
            if (itemFilter.acceptBeautyItem((BeautyItem) t)) {
                ret.add(t);
            }
        }

        return ret;
    }

    /**
     * A null item, or one the filter rejects, becomes the shared none material, which applyConfig
     * treats as nothing to apply.
     */
    private static MaterialItem filterMakeup(BeautyOptions.ItemFilter itemFilter, MaterialItem materialItem) throws Exception {
        if (materialItem == null ||
                (itemFilter != null && !itemFilter.acceptMaterial(materialItem))) {
            return MaterialItem.getNoneMaterial();
        }

        return materialItem;
    }

    /**
     * Same shape as filterBeautyList, but each element is cast to FilterItem and checked with
     * acceptFilterItem.
     */
    private static List filterStickerList(BeautyOptions.ItemFilter itemFilter, List list) throws Exception {
        if (itemFilter == null) {
            return list;
        }

        List ret = new ArrayList<>(list.size());
        for (Object t : list) {
            if (itemFilter.acceptFilterItem((FilterItem) t)) {
                ret.add(t);
            }
        }

        return ret;
    }

    /**
     * A rejected item becomes the none material; otherwise the item passes through. Its source,
     * pickMask, never returns null.
     */
    private static MaterialItem filterMask(BeautyOptions.ItemFilter itemFilter, MaterialItem materialItem) throws Exception {
        if (itemFilter != null && !itemFilter.acceptMaterial(materialItem)) {
            return MaterialItem.getNoneMaterial();
        }

        return materialItem;
    }

    /**
     * Called once with one result from each fetch. hasMaterial records whether any material or
     * enabled sticker was applied, and when none was, applyMaterial(null, StickerType.None) is
     * sent. For example, with makeup on but holding the none material, mask off and only disabled
     * sticker items, hasMaterial stays false and the clearing call is made.
     */
    private static Object applyConfig(
            BeautyOptions beautyOptions,
            CameraPreviewHost host,
            List beautyParams,
            MaterialItem makeupMaterialItem,
            List fittingRoomItems,
            MaterialItem maskMaterialItem) throws Exception {
        boolean hasMaterial = false;
        if (beautyOptions.isBeauty()) {
            // Unlike applyBeautyList, this applies every item, including those whose value is 0.
            for (final BeautyItem beautyItem : (List<BeautyItem>) beautyParams) {
                int value = beautyItem.getValue();
                MLog.i("Preview.Exp", "init beauty params. type=" + beautyItem.getPrimaryKey() + ", value=" + value);
                host.applyBeautyItem(beautyItem);
            }
        }

        if (beautyOptions.isMakeup()) {
            if (makeupMaterialItem != null && !makeupMaterialItem.isNone()) {
                host.applyMaterial(makeupMaterialItem, StickerType.Makeups);
                hasMaterial = true;
            }
        }

        if (beautyOptions.isSticker()) {
            for (final FilterItem stickerItem : (List<FilterItem>) fittingRoomItems) {
                // Disabled sticker items are still passed to the host, but they do not count
                // toward hasMaterial.
                hasMaterial |= stickerItem.isEnabled();
                host.applyFilterItem(stickerItem);
            }
        }

        if (beautyOptions.isMask()) {
            if (maskMaterialItem != null && !maskMaterialItem.isNone()) {
                host.applyMaterial(maskMaterialItem, StickerType.Mask);
                hasMaterial = true;
            } else {
                MLog.d(TAG, "maskItem is null");
            }
        }

        if (!hasMaterial) {
            host.applyMaterial(null, StickerType.None);
        }

        return LOCK;
    }

    /**
     * Success handler with nothing to do, since the effects already happened inside applyConfig.
     */
    private static void onApplied(Object o) throws Exception {
    }

    private static void logError(Throwable throwable) throws Exception {
        MLog.printErrStackTrace(TAG, "apply all beauty config error", throwable);
    }

    /**
     * Loads only the beauty items and applies them on the main thread, with no option flags or
     * filters.
     */
    public static void applyBeautyParams(final CameraPreviewHost host, final CompositeDisposable options) {
        options.add(
                fetchBeautyParams()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            applyBeautyList(host, list);
                        }, BeautyUtils::logError)
        );
    }

    /**
     * Items whose value is 0 are skipped, so a list with values 0, 30 and 0 leads to one
     * applyBeautyItem call.
     */
    private static void applyBeautyList(CameraPreviewHost host, List list) throws Exception {
        for (final BeautyItem beautyItem : (List<BeautyItem>) list) {
            int value = beautyItem.getValue();
            if (value != 0) {
                MLog.i("Preview.Exp", "init beauty params. type=" + beautyItem.getPrimaryKey() + ", value=" + value);
                host.applyBeautyItem(beautyItem);
            }
        }
    }

    public static void applyMakeup(final CameraPreviewHost host, final CompositeDisposable options) {
        options.add(
                fetchMakeup()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(item -> applyMakeupItem(host, item), BeautyUtils::logError)
        );
    }

    /**
     * The none material and null make no host call here, unlike apply, which may send a clearing
     * call.
     */
    private static void applyMakeupItem(CameraPreviewHost host, MaterialItem item) throws Exception {
        if (item != null && !item.isNone()) {
            host.applyMaterial(item, StickerType.Makeups);
        }
    }

    public static void applyStickers(final CameraPreviewHost host, final CompositeDisposable options) {
        options.add(
                fetchStickers()
                        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    applyStickerList(host, list);
                }, BeautyUtils::logError)
        );
    }

    /**
     * Every item kept by filterStickers is applied, whether enabled or not.
     */
    private static void applyStickerList(CameraPreviewHost host, List list) throws Exception {
        for (final FilterItem stickerItem : (List<FilterItem>) list) {
            host.applyFilterItem(stickerItem);
        }
    }

    public static void applyMask(final CameraPreviewHost host, final CompositeDisposable options) {
        options.add(
                fetchMask()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(item -> applyMaskItem(host, item), BeautyUtils::logError)
        );
    }

    /**
     * Like applyMakeupItem, the none material and null lead to no host call.
     */
    private static void applyMaskItem(CameraPreviewHost host, MaterialItem item) throws Exception {
        if (item != null && !item.isNone()) {
            host.applyMaterial(item, StickerType.Mask);
        }
    }

    /**
     * subscribeOn moves the repository work onto the io scheduler, and take(1) completes the
     * stream after the first list, so any later emissions are ignored.
     */
    private static Observable<List<BeautyItem>> fetchBeautyParams() {
        return BeautyRepository.getInstance().getBeautyItemsObservable(Global.getApp())
                .subscribeOn(Schedulers.io())
                .take(1);
    }

    private static Observable<MaterialItem> fetchMakeup() {
        final BeautyRepository repository = BeautyRepository.getInstance();
        return repository.getMakeupItems(Global.getApp())
                .map(list -> pickMakeup(repository, list))
                .subscribeOn(Schedulers.io())
                .take(1);
    }

    /**
     * Returns the item whose id equals the saved makeup key, compared with TextUtils.equals so two
     * nulls match. With no match it returns the none material, so it never returns null.
     */
    private static MaterialItem pickMakeup(BeautyRepository repository, List list) throws Exception {
        String selectedKey = repository.getSelectedMakeup(Global.getApp());

        for (MaterialItem item : (List<MaterialItem>) list) {
            if (TextUtils.equals(item.getId(), selectedKey)) {
                return item;
            }
        }

        return MaterialItem.getNoneMaterial();
    }

    private static Observable<List<FilterItem>> fetchStickers() {
        final BeautyRepository repository = BeautyRepository.getInstance();
        return repository.getFilterItems(Global.getApp()).map(list -> filterStickers(repository, list))
                .subscribeOn(Schedulers.io())
                .take(1);
    }

    /**
     * Keeps items whose type equals the saved filter, plus items of type -1 when the background
     * option is set and the saved filter is not 0. For example, saved filter 3 with the option on
     * keeps types 3 and -1, while saved filter 0 keeps only type 0.
     */
    private static List<FilterItem> filterStickers(BeautyRepository repository, List list) throws Exception {
        List<FilterItem> filtered = new ArrayList<>(2);

        int selectedBeauty = repository.getSelectedFilter(Global.getApp());
        boolean usePtuBackground = repository.isUsePtuBackground(Global.getApp());

        for (FilterItem filterItem : (List<FilterItem>) list) {
            if (filterItem.getType() == selectedBeauty ||
                    usePtuBackground && selectedBeauty != 0 && filterItem.getType() == -1) {
                filtered.add(filterItem);
            }
        }

        return filtered;
    }

    /**
     * Same io and take(1) pattern as the other fetches, with pickMask choosing one item from the
     * list.
     */
    private static Observable<MaterialItem> fetchMask() {
        final BeautyRepository repository = BeautyRepository.getInstance();
        return repository.getMaskItems(Global.getApp())
                .map(list -> pickMask(repository, list))
                .subscribeOn(Schedulers.io())
                .take(1);
    }

    /**
     * Entries that are not MaterialItem are skipped. An item matches when its id equals the saved
     * key or the key with "_renlevex" appended, so key "a" matches "a" or "a_renlevex". With no match,
     * the none material is returned.
     */
    private static MaterialItem pickMask(BeautyRepository repository, List list) throws Exception {
        String selectedKey = repository.getSelectedMask(Global.getApp());

        for (BeautyItem2 item : (List<BeautyItem2>) list) {
            if (!(item instanceof MaterialItem)) {
                continue;
            }

            MaterialItem materialItem = (MaterialItem) item;
            String itemId = item.getId();
            // Because && binds tighter than ||, each side is its own test. A null saved key never
            // matches, since both sides need it to be non-null.
            if (itemId != null && itemId.equals(selectedKey) ||
                    (selectedKey != null && (selectedKey + "_renlevex").equals(itemId))) {
                return materialItem;
            }
        }

        return MaterialItem.getNoneMaterial();
    }
}
