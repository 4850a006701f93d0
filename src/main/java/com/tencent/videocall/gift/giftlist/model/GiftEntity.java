/*
 * Immutable gift model decoded from the protocol gift message, with optional pricing held as a
 * GiftBalance. decodeList walks a list response and drops any entry whose conversion throws,
 * logging it, so one bad entry does not empty the whole list.
 */
package com.tencent.videocall.gift.giftlist.model;

import android.support.annotation.Nullable;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.utils.RelationUtils;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.BeautyVideoGift;
import hms.protocol.GetGiftInfoListRsp;

public class GiftEntity {
    public final String giftId;
    public final String name;
    public final String category;
    public final String coverUrl;
    public final String animationUrl;
    public final boolean isNew;
    public final boolean isLimited;
    @Nullable
    public final GiftBalance balance;
    public final String extra;
    
    private GiftEntity(BeautyVideoGift beautyVideoGift) {
        // The numeric id is stored as a string, a missing id reading as 0; coverUrl comes from
        // sourceUrl, animationUrl from md5, category from pictureUrl, isNew from isFree and
        // isLimited from isMultiple.
        this.giftId = String.valueOf(RelationUtils.valueOrZero(beautyVideoGift.giftId));
        this.name = beautyVideoGift.name;
        this.coverUrl = beautyVideoGift.sourceUrl;
        this.animationUrl = beautyVideoGift.md5;
        this.category = beautyVideoGift.pictureUrl;
        this.isNew = RelationUtils.isTrue(beautyVideoGift.isFree);
        this.isLimited = RelationUtils.isTrue(beautyVideoGift.isMultiple);
        if (beautyVideoGift.price != null) {
            this.balance = GiftBalance.fromProto(beautyVideoGift.price);
        } else {
            this.balance = null;
        }
        this.extra = beautyVideoGift.reportName;
    }
    
    public static GiftEntity fromProto(BeautyVideoGift beautyVideoGift) {
        return new GiftEntity(beautyVideoGift);
    }
    
    public static List<GiftEntity> decodeList(GetGiftInfoListRsp rsp) {
        List<GiftEntity> result = new ArrayList<>();
        // A null response or null list yields an empty list, never null.
        if (rsp != null && rsp.giftInfoList != null) {
            for (BeautyVideoGift beautyVideoGift : rsp.giftInfoList) {
                try {
                    result.add(GiftEntity.fromProto(beautyVideoGift));
                } catch (Exception e) {
                    MLog.printErrStackTrace("GiftEntity", "deocde failed!", e);
                }
            }
        }
        return result;
    }
    
    public static GiftEntity empty() {
        return null;
    }
}
