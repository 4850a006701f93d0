/*
 * Fetches beauty material categories, for one category or for all of them, and hands them to an
 * RxJava emitter. It falls back to a local database when no network is reported, the request fails
 * or the response carries no categories. Each request sends the stored ETag. Valid remote results
 * store the new ETag and are written to the database, while invalid ones clear it. Database reads
 * and writes run on the DbThreadHandler thread, and local results are posted back to the main
 * looper before the emitter is called. hasValidMaterials judges validity on every path and for the
 * MaterialRepository cache.
 */
package com.tencent.videocall.beauty;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.beauty.db.CategoryEntity;
import com.tencent.videocall.beauty.db.DbThreadHandler;
import com.tencent.videocall.beauty.db.MaterialDatabase;
import com.tencent.videocall.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.GetCategoryMaterialReq;
import hms.protocol.GetCategoryMaterialRsp;
import hms.protocol.MetaCategory;
import hms.protocol.MetaSdkInfo;
import hms.protocol.SdkType;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class MaterialRequest {

    private static final String COMMAND_GET_CATEGORY = "BeautyVideoService.GetCategoryMaterial";
    public static final String CATEGORY_ALL = "all";
    public static final String CATEGORY_MAKEUP = "makeup";
    public static final String CATEGORY_MASK = "mianju";

    private static final String PREFS_NAME = "sp_get_material";
    private static final String KEY_ETAG = "key_material_etag";
    private static final String TAG = "MaterialRequestRemote";



    public static Observable<List<CategoryEntity>> requestMaterials(final String category) {
        // Cold Observable: each subscription, including each resubscription by retryWhen, sends a
        // new request.
        return Observable.create((ObservableOnSubscribe<List<CategoryEntity>>) emitter -> {
            sendRequest(category, emitter);
        });
    }

    private static void sendRequest(final String category, ObservableEmitter<List<CategoryEntity>> emitter) throws Exception {
        IRACommunicationModule networkInterface = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        final IRANetworkLogic networkLogic = networkInterface.getNetworkLogic();
        // Empty when no ETag has been stored.
        final String lastEtag = getLastEtag();
        MLog.d(TAG, "last etag" + lastEtag);
        List<MetaSdkInfo> sdkInfo = new ArrayList<>();
        sdkInfo.add(new MetaSdkInfo.MetaSdkInfoBuilder()
                .setSdk(SdkType.eSDK_TYPE_AEKIT.getValue())
                .setSdkVersion("1.3.0").buildSdkInfo());
        final GetCategoryMaterialReq req = new GetCategoryMaterialReq.GetCategoryMaterialReqBuilder()
                .setUin(LoginBusinessHelper.getActiveAccountId())
                .setPlatform("android")
                .setETag(lastEtag)
                .setSdkInfos(sdkInfo)
                .buildReq();
        MLog.d(TAG, "send material req:" + req);


        // Without network, local data is used and the stored ETag is kept only if that data is
        // valid.
        if (!NetworkUtil.isNetworkAvailable(Global.getContext())) {
            MLog.e(TAG, "network not available");
            fallbackToLocal(category, emitter, lastEtag);
            return;
        }

        networkLogic.sendPackage(COMMAND_GET_CATEGORY, GetCategoryMaterialReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] jceRsp) {
                try {
                    List<CategoryEntity> result = new ArrayList<>();
                    GetCategoryMaterialRsp rsp = GetCategoryMaterialRsp.ADAPTER.decode(jceRsp);
                    MLog.d(TAG, "rps is " + rsp);

                    // With no categories in the response, local data is used, and the response's
                    // ETag is stored only if that data is valid.
                    if (rsp.categories == null || rsp.categories.size() == 0) {
                        MLog.d(TAG, "get from db");
                        fallbackToLocal(category, emitter, rsp.eTag);
                    } else {
                        MLog.w(TAG, "update from remote");
                        // Only the categories matching the request are emitted, but every category
                        // in the response is written to the database.
                        result = convertResponse(rsp.categories, category);
                        if (hasValidMaterials(result)) {
                            saveEtag(rsp.eTag);
                            saveRemote(rsp.categories);
                            emitter.onNext(result);
                            emitter.onComplete();
                        } else {
                            // Invalid remote data ends the stream with an error and does not fall
                            // back to local data.
                            saveEtag("");
                            emitter.onError(new MaterialFetchException());
                            emitter.onComplete();
                        }
                    }
                } catch (Exception ex) {
                    // The ETag is cleared at once; fallbackToLocal later writes lastEtag back if
                    // local data is valid, or clears it again.
                    saveEtag("");
                    fallbackToLocal(category, emitter, lastEtag);
                    MLog.e(TAG, "getCategoryMaterial" + ex.getMessage());
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError networkError) {
                MLog.e(TAG, "wns error:" + networkError.getErrorCode());
                // Request errors fall back to local data and keep the ETag that was sent, provided
                // that data is valid.
                fallbackToLocal(category, emitter, lastEtag);
            }
        });
    }

    public interface MaterialListCallback {
        void onLoaded(List<CategoryEntity> result);
    }

    /**
     * Valid only if the list is non-empty and every category is non-null with a non-empty material
     * list whose first entry has a non-null id; later materials are not checked. Example: two
     * categories where the second has no materials give false.
     */
    public static boolean hasValidMaterials(List<CategoryEntity> categoryList) {
        if (categoryList == null || categoryList.size() == 0) {
            return false;
        } else {
            for (CategoryEntity one : categoryList) {
                if (one == null || one.materials == null || one.materials.size() == 0 || one.materials.get(0).getId() == null) {
                    return false;
                }
            }
        }
        return true;
    }

    public static  String getLastEtag() {
        SharedPreferences pref = Global.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getString(KEY_ETAG, "");
    }

    public static void saveEtag(String etag) {
        SharedPreferences pref = Global.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but a later getLastEtag in this process already
        // reads the new value.
        pref.edit().putString(KEY_ETAG, etag).apply();
    }

    public static void queryLocal(String category, MaterialListCallback callback) {
        DbThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {


                List<CategoryEntity> item = new ArrayList<>();
                // "all" reads every category, otherwise one lookup; if that lookup yields null,
                // the list holds one null entry, which hasValidMaterials rejects.
                if (CATEGORY_ALL.equals(category)) {
                    item = MaterialDatabase.getInstance().getCategoryDao().getAll();
                } else {
                    item.add(MaterialDatabase.getInstance().getCategoryDao().getByCategory(category));
                }
                // With a null callback the query still runs and its result is dropped.
                if (callback != null) {
                    List<CategoryEntity> finalItem = item;
                    // Posting to the main looper means emitters fed by fallbackToLocal are called
                    // on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(finalItem);
                        }
                    });
                }
            }
        });
    }

    public static void saveRemote(List<MetaCategory> categories) {
        DbThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                List<CategoryEntity> item = new ArrayList<>();
                // Conversion and insert both run on the database thread.
                for (MetaCategory category : categories) {
                    CategoryEntity itemEntity = new CategoryEntity();
                    itemEntity.populateFrom(category);
                    item.add(itemEntity);
                }
                MaterialDatabase.getInstance().getCategoryDao().insertAll(item);
            }
        });
    }

    public static List<CategoryEntity> convertResponse(List<MetaCategory> categories, String reqCategory) {
        List<CategoryEntity> result = new ArrayList<>();
        for (MetaCategory category : categories) {
            // "all" keeps every category, otherwise only ids equal to reqCategory; for example,
            // asking for "makeup" from makeup and mianju categories yields one entity.
            if (CATEGORY_ALL.equals(reqCategory) || reqCategory.equals(category.id)) {
                CategoryEntity itemEntity = new CategoryEntity();
                itemEntity.populateFrom(category);
                result.add(itemEntity);
            }
        }
        return result;
    }


    public static void fallbackToLocal(String category, ObservableEmitter<List<CategoryEntity>> emitter, String lastEtag) {
        queryLocal(category, new MaterialListCallback() {
            @Override
            public void onLoaded(List<CategoryEntity> result) {
                // Valid local data keeps the given ETag and is emitted; invalid data clears the
                // ETag and ends the stream with MaterialFetchException.
                if (hasValidMaterials(result)) {
                    MLog.i(TAG, "get from database :" + result.get(0));
                    saveEtag(lastEtag);
                    emitter.onNext(result);
                    emitter.onComplete();

                } else {
                    saveEtag("");
                    MLog.e(TAG, "mate database search error");
                    emitter.onError(new MaterialFetchException());
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Extends Throwable rather than Exception, so the MaterialRepository retry wraps it in an
     * Exception when it gives up.
     */
    public static class MaterialFetchException extends Throwable {
    }
}
