/*
 * Four callbacks a wallet page implements; WalletTabFragment registers itself through this type
 * with its view model and charge panel.
 */
package com.tencent.videocall.wallet.view;

public interface WalletUiInterface {

    void refresh();

    void setPage(int page);

    void loadData();

    int getSelectedIndex();
}
