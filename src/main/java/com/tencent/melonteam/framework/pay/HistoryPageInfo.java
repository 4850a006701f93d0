package com.tencent.melonteam.framework.pay;

/**
 * 充值查询分页信息
 */
public class HistoryPageInfo {
}
