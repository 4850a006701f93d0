/*
 * Keeps an app-wide cache of mask and makeup materials and loads it through MaterialRequest,
 * either with callbacks or with Observables. Both paths fill the public maskItems and makeupItems
 * lists in place through fillCategory, each list starting with a none entry. They keep the last
 * valid category list in cachedMaterials and treat a non-empty item list as loaded. The callback
 * path reloads after invalid results, counting them in the shared retryCount, and tracks its
 * subscriptions in disposables, which dispose clears. The Observable path resubscribes after
 * errors through retryWhen, and getDefaultMask picks a mask from the loaded list based on the
 * user's profile.
 */
package com.tencent.videocall.beauty;

import com.tencent.melonteam.log.MLog;
import com.tencent.ttpic.openapi.initializer.FilamentInitializer;
import com.tencent.videocall.beauty.db.CategoryEntity;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.MaterialItem;
import hms.protocol.NetworkErrorException;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class MaterialRepository {
    private static final String TAG = "MaterialRepository";

    /**
     * Filled in place by fillCategory, so callers holding these list objects see later loads.
     */
    public final List<MaterialItem> maskItems = new ArrayList<>();
    public final List<MaterialItem> makeupItems = new ArrayList<>();
    /**
     * Last category list that passed hasValidMaterials; together with two filled item lists, it
     * answers an "all" request without using a new result.
     */
    List<CategoryEntity> cachedMaterials = new ArrayList<>();


    private static volatile MaterialRepository instance;
    /**
     * Counts consecutive invalid results in handleMaterials; every callback load shares it, and it
     * is reset after a valid result or once MAX_FETCH_RETRIES is reached.
     */
    int retryCount = 0;
    public static final int MAX_FETCH_RETRIES = 3;


    /**
     * Double-checked locking: the volatile field makes the constructed instance visible to other
     * threads once it is assigned.
     */
    public static MaterialRepository getInstance() {
        if (instance == null) {
            synchronized (MaterialRepository.class) {
                if (instance == null) {
                    instance = new MaterialRepository();
                }
            }
        }
        return instance;
    }

    public interface MaterialsCallback {
        void onGetMaterials(List<MaterialItem> materialItems);
    }

    public interface MaterialLoadCallback {
        void onResult(int result, List<CategoryEntity> itemList);
    }

    public interface MaterialItemCallback {
        void onItem(CategoryEntity category);
    }


    public void getMaskItems(MaterialsCallback callback) {
        MLog.d(TAG, "getMaskItems ");
        // Answered synchronously when already loaded; otherwise the callback receives maskItems
        // after the load, even when the load failed and the list is still empty.
        if (maskItems.size() != 0) {
            callback.onGetMaterials(maskItems);
        } else {
            MLog.d(TAG, "getMaskItems no local");
            loadMaterials(new MaterialLoadCallback() {
                @Override
                public void onResult(int result, List<CategoryEntity> itemList) {
                    callback.onGetMaterials(maskItems);
                }
            }, MaterialRequest.CATEGORY_MASK);
        }
    }

    public boolean hasMaskItems() {
        return this.maskItems.size() != 0;
    }

    public boolean hasMakeupItems() {
        return this.makeupItems.size() != 0;
    }

    public void getMakeupItems(MaterialsCallback callback) {
        if (makeupItems.size() != 0) {
            callback.onGetMaterials(makeupItems);
        } else {
            MLog.d(TAG, "getMakeUpItems no local");
            loadMaterials(new MaterialLoadCallback() {
                @Override
                public void onResult(int result, List<CategoryEntity> itemList) {
                    callback.onGetMaterials(makeupItems);
                }
            }, MaterialRequest.CATEGORY_MAKEUP);
        }
    }

    public Observable<List<MaterialItem>> observeMaskItems() {
        if (maskItems.size() != 0) {
            // Already loaded: each subscriber gets the current list, and no request is sent.
            return Observable.create(this::emitMaskItems);
        }
        return fetchMaterials(MaterialRequest.CATEGORY_MASK)
                .map(this::mapMaskItems);
    }

    private void emitMaskItems(ObservableEmitter<List<MaterialItem>> emitter) throws Exception {
        emitter.onNext(maskItems);
    }

    /**
     * Ignores the fetched list and returns maskItems, which mergeMaterials has just filled.
     */
    private List<MaterialItem> mapMaskItems(List categoryEntities) throws Exception {
        return maskItems;
    }

    public Observable<List<MaterialItem>> observeMakeupItems() {
        if (makeupItems.size() != 0) {
            return Observable.create(this::emitMakeupItems);
        }

        return fetchMaterials(MaterialRequest.CATEGORY_MAKEUP)
                .map(this::mapMakeupItems);
    }

    private void emitMakeupItems(ObservableEmitter<List<MaterialItem>> emitter) throws Exception {
        emitter.onNext(makeupItems);
    }

    private List<MaterialItem> mapMakeupItems(List categoryEntities) throws Exception {
        return makeupItems;
    }

    /**
     * Each retry resubscribes to requestMaterials, which sends a new request because that
     * Observable is cold.
     */
    public Observable<List<CategoryEntity>> fetchMaterials(String category) {
        return MaterialRequest.requestMaterials(category)
                .map(categories -> mergeMaterials(category, categories))
                .retryWhen(MaterialRepository::retryOnError);
    }

    /**
     * The count runs 1 to 4, one value per error; values 1 to 3 pass and cause a retry, 4
     * rethrows. Throwables that are not Exceptions, such as MaterialFetchException, are wrapped.
     */
    private static Integer passRetryCount(Throwable throwable, Integer retryCount) throws Exception {
        if (retryCount > MAX_FETCH_RETRIES) {
            throw throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
        }
        return retryCount;
    }

    private static ObservableSource retryOnError(Observable<Throwable> errors) throws Exception {
        // Pairs each error with the next number of the range 1 to MAX_FETCH_RETRIES+1; a value
        // emitted here makes retryWhen resubscribe, and a thrown error ends the stream, giving one
        // attempt plus three retries.
        return errors
                .zipWith(Observable.range(1, MAX_FETCH_RETRIES + 1), MaterialRepository::passRetryCount);
    }

    private List<CategoryEntity> mergeMaterials(String category, List<CategoryEntity> categories) throws Exception {
        // For an "all" request with both lists filled and a valid cache, the cache is returned;
        // the fresh result is neither used nor cached.
        if (MaterialRequest.CATEGORY_ALL.equals(category) && maskItems.size() > 0 && makeupItems.size() > 0 && MaterialRequest.hasValidMaterials(cachedMaterials)) {
            return cachedMaterials;
        } else {
            MLog.d(TAG, "loadMaterials" + categories);
            for (CategoryEntity categoryEntity : categories) {
                if (MaterialRequest.CATEGORY_MAKEUP.equals(categoryEntity.id)) {
                    fillCategory(categoryEntity, makeupItems);
                } else if (MaterialRequest.CATEGORY_MASK.equals(categoryEntity.id)) {
                    fillCategory(categoryEntity, maskItems);
                }
            }
            //cache local
            if (MaterialRequest.hasValidMaterials(categories)) {
                cachedMaterials = categories;
            }
        }
        return categories;

    }

    public void loadMaterials(MaterialLoadCallback callback, String category) {
        MLog.d(TAG, "if device support 3d:" + FilamentInitializer.supportFilament());
        // Same shortcut as mergeMaterials, answered synchronously with result 0 before any request
        // is sent.
        if (MaterialRequest.CATEGORY_ALL.equals(category) && maskItems.size() > 0 && makeupItems.size() > 0
                && MaterialRequest.hasValidMaterials(cachedMaterials)) {
            callback.onResult(0, cachedMaterials);
            return;
        }
        // Results arrive on the main thread; the subscription is kept so that dispose can cancel
        // it.
        disposables.add(MaterialRequest.requestMaterials(category).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (Consumer<List<CategoryEntity>>) categoryEntities -> {
                    handleMaterials(callback, category, categoryEntities);
                },
                (Consumer<Throwable>) throwable -> {
                    handleError(callback, throwable);
                }
        ));
    }

    // an invalid result triggers another fetch, at most MAX_FETCH_RETRIES times
    private void handleMaterials(MaterialLoadCallback callback, String category, List<CategoryEntity> categoryEntities) throws Exception {
        MLog.d(TAG, "loadMaterials" + categoryEntities);
        for (CategoryEntity categoryEntity : categoryEntities) {
            if (MaterialRequest.CATEGORY_MAKEUP.equals(categoryEntity.id)) {
                fillCategory(categoryEntity, makeupItems);
            } else if (MaterialRequest.CATEGORY_MASK.equals(categoryEntity.id)) {
                fillCategory(categoryEntity, maskItems);
            }
        }
        //cache local
        if (MaterialRequest.hasValidMaterials(categoryEntities)) {
            cachedMaterials = categoryEntities;
            retryCount = 0;
        } else if (retryCount < MAX_FETCH_RETRIES) {
            // Example: three invalid results in a row start three reloads; a fourth invalid one
            // resets retryCount and is reported.
            retryCount++;
            loadMaterials(callback, category);
            MLog.d(TAG, " invalid fetch, repeat");
            return;
        } else {
            retryCount = 0;
        }
        // The callback runs here only when no retry was started, and the result code is 0 even
        // when categoryEntities failed validation.
        callback.onResult(0, categoryEntities);
    }

    private static void handleError(MaterialLoadCallback callback, Throwable throwable) throws Exception {
        MLog.e(TAG, "fetch material error");
        // Result 1 with an empty list signals failure; the callback runs before the error is
        // logged.
        callback.onResult(1, new ArrayList<>());
        if (throwable instanceof NetworkErrorException) {
            MLog.e(TAG, "fetch material:" + ((NetworkErrorException) throwable).getError().getErrorCode());
        } else {
            MLog.printErrStackTrace(TAG, "fetch material error:", throwable);
        }
    }

    /**
     * Replaces the list content with the none material followed by the category's materials in
     * order, so 3 materials give 4 items with the none entry at index 0.
     */
    public void fillCategory(CategoryEntity categoryEntity, List<MaterialItem> itemList) {
        itemList.clear();
        itemList.add(MaterialItem.getNoneMaterial());
        for (MaterialItem one : categoryEntity.materials) {
            itemList.add(one);
        }
    }

    public MaterialItem getDefaultMask() {
        String defaultId = null;
        // Gender 1 prefers the first id and any other gender the second; without profile info
        // there is no preferred id.
        LiveProfileInfo info = LiveProfileRepository.getInstance().getMyProfileInfo().getValue();
        if (info != null) {
            if (info.gender == 1) {
                defaultId = "video_party_cat";
            } else {
                defaultId = "video_party_cat_female";
            }
        }

        MaterialItem defaultMask = null;
        if (defaultId != null) {
            for (MaterialItem one : maskItems) {
                if (defaultId.equals(one.getId())) {
                    defaultMask = one;
                    break;
                }
            }
        }
        // Falls back to the first item whose id is not "none"; returns null when the list is empty
        // or holds only such items.
        if (defaultMask == null) {
            MLog.d(TAG, "mask id not exist, try choose first");
            defaultId = null;
            for (MaterialItem one : maskItems) {
                if (!"none".equals(one.getId())) {
                    defaultMask = one;
                    defaultId = one.getId();
                    break;
                }
            }
        }

        MLog.d(TAG, "default mask id: " + defaultId);
        return defaultMask;
    }

    private CompositeDisposable disposables = new CompositeDisposable();
    public void dispose() {
        // clear cancels the tracked subscriptions but leaves the container usable for later loads.
        disposables.clear();
    }
}
