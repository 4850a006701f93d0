/*
 * Immutable record of one history entry, with an id, integer type, money amount, creation time and
 * text, all set once in the constructor.
 */
package com.tencent.melonteam.framework.pay.core.model;

public class HistoryInfoModel {
    public final String id;
    public final int type;
    public final int money;
    /**
     * Kept as a raw string; no format is checked.
     */
    public final String createTime;
    public final String text;

    public HistoryInfoModel(String id, int type, int money, String createTime, String text) {
        this.id = id;
        this.type = type;
        this.money = money;
        this.createTime = createTime;
        this.text = text;
    }
}
