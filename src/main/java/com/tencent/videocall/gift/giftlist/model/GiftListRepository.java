/*
 * Process-wide store for gift lists and gift lookups. getGifts hands out one LiveData per business
 * type and starts a server fetch when it has no value yet or a refresh is asked for; a successful
 * fetch posts the decoded list to that LiveData, then caches each gift by id and syncs animation
 * resources. sendGift sends the request and, on success, reports it, posts a SendGiftEvent and
 * asks for a fresh wallet balance. Balance reads go to the wallet helper.
 */
package com.tencent.videocall.gift.giftlist.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.gift.anim.GiftResourceManager;
import com.tencent.videocall.utils.CallingTypeUtils;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.utils.RelationUtils;
import com.tencent.videocall.wallet.model.WalletHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import hms.protocol.BusinessType;
import hms.protocol.GetGiftInfoListRsp;
import hms.protocol.ReportManager;
import hms.protocol.SendGiftEvent;
import hms.protocol.SendGiftRsp;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * 礼物列表数据仓库
 */
public class GiftListRepository {
    public static final String TAG = "GiftListRepository";
    
    private static GiftListRepository instance = null;
    
    private GiftListRepository() {
        
    }
    
    public static GiftListRepository getInstance() {
        // Created on first call; later calls return the same instance, so all callers share its
        // caches.
        if (instance == null) {
            instance = new GiftListRepository();
        }
        return instance;
    }
    
    // id和礼物的缓存数据
    private Map<String, GiftEntity> giftsById = new ConcurrentHashMap<>();
    // 业务场景和礼物列表liveData的缓存
    private Map<BusinessType, MutableLiveData<List<GiftEntity>>> giftLiveDataByKey = new ConcurrentHashMap<>();
    // 钱包数据管理
    private WalletHelper walletManager = com.tencent.videocall.wallet.model.WalletHelper.getInstance();
    
    /**
     * 尝试拉礼物列表
     *
     * @param businessType 业务场景
     * @param refresh      强制刷新
     * @return 礼物列表
     */
    public LiveData<List<GiftEntity>> getGifts(BusinessType businessType, boolean refresh) {
        // Every call for a type returns the same LiveData. The first call finds a null value and
        // fetches; a later call without refresh returns at once. A failed fetch posts nothing, so
        // the value stays null and the next call fetches again.
        MutableLiveData<List<GiftEntity>> liveData = getGiftLiveData(businessType);
        if (liveData.getValue() == null || refresh) {
            fetchGifts(businessType);
        }
        return liveData;
    }
    
    /**
     * 从缓存获取单个礼物信息
     *
     * @param giftId 礼物id
     * @return 礼物信息
     */
    public GiftEntity getGift(String giftId) {
        // Finds only gifts cached by a successful list fetch or cacheGift; otherwise returns null.
        return giftsById.get(giftId);
    }
    
    /**
     * 获取最新的余额信息
     *
     * @param refresh 强制刷新
     * @return 余额信息
     */
    public LiveData<com.tencent.videocall.wallet.model.WalletBalance> getWalletBalance(boolean refresh) {
        return walletManager.getBalance(refresh);
    }
    
    /**
     * 发送礼物
     *
     * @param scene        场景
     * @param businessType 业务场景
     * @param receiverId   接收者id
     * @param gift         礼物实体
     * @param count        个数
     * @return 结果
     */
    public Observable<Object> sendGift(int scene, BusinessType businessType, final String receiverId, final GiftEntity gift, final int count) {
        // The id string is parsed back to an int, so it must be numeric. The mapping step runs
        // only when the request emits a response; an error passes through it untouched.
        return GiftRemote.sendGift(scene, businessType, receiverId, Integer.valueOf(gift.giftId), count)
                .map(new Function<SendGiftRsp, Object>() {
                    @Override
                    public Object apply(SendGiftRsp sendRsp) throws Exception {
                        ReportManager.newBeaconReport()
                                .setAction("sent")
                                .setModule("gift")
                                .setSubModule("all")
                                .setSource(CallingTypeUtils.getCallingTypeName(businessType))
                                .setItemName(gift.extra)
                                .setPaidFlag(gift.isNew ? 0 : 1)
                                .setCount(count)
                                .setNobleValue(RelationUtils.valueOrZero(sendRsp.noble_value_incr))
                                .report();
                        MLog.d(TAG, "send gift success billno = " + sendRsp.billno + ", id = " + gift.giftId + ", amount = " + count + ", ye = " + sendRsp.balance_info);
                        //发送礼物成功的通知
                        
                        EventBus.getDefault().post(new SendGiftEvent(LoginBusinessHelper
                                .getActiveAccountId(), receiverId, gift, count,
                                RelationUtils.valueOrZero(sendRsp.noble_value_incr),
                                RelationUtils.valueOrZero(sendRsp.receiver_charisma_value_incr)));
                        // 余额变化，立刻刷新下余额
                        com.tencent.videocall.wallet.model.WalletHelper.getInstance().getBalance(true);
                        return ErrorLogger.EMPTY_RESULT;
                    }
                });
        
    }
    
    
    /**
     * 获取某个场景的礼物列表的liveData
     *
     * @param businessType 业务场景
     * @return 数据变化的liveData
     */
    private MutableLiveData<List<GiftEntity>> getGiftLiveData(BusinessType businessType) {
        // Creates and stores the LiveData on first use, so getGifts and the fetch callback work on
        // the same instance for a type.
        MutableLiveData<List<GiftEntity>> liveData = giftLiveDataByKey.get(businessType);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            giftLiveDataByKey.put(businessType, liveData);
        }
        return liveData;
    }
    
    public void cacheGift(final GiftEntity gift) {
        // Keyed by the string id; a later gift with the same id replaces the earlier one.
        giftsById.put(gift.giftId, gift);
    }
    
    private void cacheGifts(final List<GiftEntity> gifts) {
        // 缓存到本地
        for (GiftEntity gift : gifts) {
            cacheGift(gift);
        }
        
        // 同步动画资源
        GiftResourceManager.getInstance().syncResources(gifts);
    }
    
    /**
     * 从服务器获取礼物列表
     *
     * @param businessType 业务场景
     */
    private void fetchGifts(final BusinessType businessType) {
        GiftRemote.fetchGiftList(businessType, new NetFetchCallback() {
            @Override
            public void onResult(long errCode, String errMsg, Object data) {
                // The raw result is cast to the list response; only error code 0 is acted on.
                handleResult(errCode, errMsg, (GetGiftInfoListRsp) data);
            }
            
            public void handleResult(long errCode, String errMsg, GetGiftInfoListRsp data) {
                if (errCode == 0) {
                    List<GiftEntity> rspGifts = GiftEntity.decodeList(data);
                    // 发送给UI
                    MutableLiveData<List<GiftEntity>> liveData = getGiftLiveData(businessType);
                    // postValue because the callback may run off the main thread; observers get
                    // the list on the main thread, and caching follows.
                    liveData.postValue(rspGifts);
                    // 存入缓存
                    cacheGifts(rspGifts);
                }
            }
        });
    }
}
