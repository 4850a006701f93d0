/*
 * Receives a history query's outcome: the page info with that page's HistoryInfoModel list, or an
 * error code and message.
 */
package com.tencent.melonteam.framework.pay;

import com.tencent.melonteam.framework.pay.core.model.HistoryInfoModel;

import java.util.List;

/***
 * 查询历史订单回调接口
 */
public interface IHistoryCallback {

    public void onSuccess(HistoryPageInfo pageinfo, List<HistoryInfoModel> list);

    public void onError(int errCode, String errMsg);
}
