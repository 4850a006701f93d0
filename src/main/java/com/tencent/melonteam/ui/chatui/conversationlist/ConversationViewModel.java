/*
 * Holds the conversation screen's paged list and a live network-connected flag across the
 * fragment's configuration changes. The list side delegates to ConversationListRepository:
 * getDataList builds the LiveData once, and the head and friend-type setters reach the factory,
 * which reloads when a value changes. The network side picks its mechanism by API level: below 21
 * a connectivity broadcast receiver, from 21 a NetworkCallback, each posting true or false into
 * mNetworkState. onCleared unregisters whichever one was set up.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.annotation.TargetApi;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PagedList;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.util.app.Global;

public class ConversationViewModel extends AndroidViewModel {
    /**
     * Written only through postValue, so writes made from callback threads still reach observers
     * on the main thread; the constructor posts the first value.
     */
    private MutableLiveData<Boolean> mNetworkState = new MutableLiveData<>();

    private ConversationListRepository mDataRepository = new ConversationListRepository();
    /**
     * Null until the first getDataList call, then reused so every caller observes the same
     * LiveData.
     */
    private ConversationListRepository.Listing mDataListing;
    private BroadcastReceiver mNetworkReceiver;
    private ConnectivityManager.NetworkCallback mNetworkCallback;

    public ConversationViewModel(@NonNull Application application) {
        super(application);

        // 监听网络状态
        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the start value is true when either the wifi or the mobile network
            // reports connected; for example, wifi down and mobile up gives true.
            ConnectivityManager connectivityManager = (ConnectivityManager) Global.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            Boolean isWifiConnect = wifiInfo != null && wifiInfo.isConnected();
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            Boolean isMobileConnect = mobileInfo != null && mobileInfo.isConnected();

            if (!isWifiConnect && !isMobileConnect) {
                mNetworkState.postValue(false);
            } else {
                mNetworkState.postValue(true);
            }

            // Later changes come from the active network only, which is read again on each
            // connectivity broadcast.
            mNetworkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                            .CONNECTIVITY_SERVICE);
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    mNetworkState.postValue(info != null && info.isConnected());
                }
            };
            Global.getContext().registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            // From API 21 the start value comes from scanning all networks, and the callback then
            // keeps it current.
            mNetworkState.postValue(checknetworkabove21());
            registerNetworkState(Global.getContext());
        }
    }

    /**
     * 获取pagedList对象
     */
    public LiveData<PagedList<ChatConversation>> getDataList(){
        if (mDataListing == null){
            mDataListing = mDataRepository.getAllConversationList();
        }

        return mDataListing.pagedList;
    }

    /**
     * 设置是否有头视图
     */
    public void setHeadView(boolean hasHead){
        mDataRepository.setHeadHead(hasHead);
    }

    /**
     * 0 selects strangers, 100 selects friends, and any other value, such as the fragment's 101,
     * selects all conversations; the group list is never chosen here.
     */
    public void setFriendType(int type){
        if (type == 0){
            mDataRepository.setConversationListType(ConversationListDataSourceFactory.ConversationListType.Stranger_Conversation_List);
        } else if (type == 100){
            mDataRepository.setConversationListType(ConversationListDataSourceFactory.ConversationListType.Friend_Conversation_List);
        } else {
            mDataRepository.setConversationListType(ConversationListDataSourceFactory.ConversationListType.All_Conversation_List);
        }
    }

    public MutableLiveData<Boolean> getNetworkState() {
        return mNetworkState;
    }

    /**
     * Releases the current data source's conversation listener; the network listeners stay
     * registered until onCleared.
     */
    public void onDestory(){
        mDataRepository.onDestory();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mNetworkReceiver != null) {
            Global.getContext().unregisterReceiver(mNetworkReceiver);
            mNetworkReceiver = null;
        }
        // The API check matches the branch that set up the callback, since
        // unregisterNetworkCallback exists only from API 21.
        if (mNetworkCallback != null && Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager cm = (ConnectivityManager) Global.getContext().getSystemService(Context
                    .CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(mNetworkCallback);
            mNetworkCallback = null;
        }
    }

    @TargetApi(21)
    private void registerNetworkState(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);

        // No transport is added to the default builder, so both wifi and cellular networks match
        // the request.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        mNetworkCallback = new NetworkStateCallback();
        connectivityManager.registerNetworkCallback(builder.build(), mNetworkCallback);
    }

    @TargetApi(21)
    public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            mNetworkState.postValue(true);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            mNetworkState.postValue(false);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
        }

        /**
         * Losing one network does not mean offline, because another may still be connected, so all
         * networks are scanned again; wifi lost with mobile still up posts true.
         */
        @Override
        public void onLost(Network network) {
            super.onLost(network);
            mNetworkState.postValue(checknetworkabove21());
        }
    }

    /**
     * Returns true at the first network that reports connected, and false when getAllNetworks
     * returns an empty array.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean checknetworkabove21() {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) Global.getContext().getSystemService(Context
                .CONNECTIVITY_SERVICE);
        Network[] networks = cm.getAllNetworks();
        NetworkInfo ni;

        for (int i = 0; i < networks.length; i++) {
            ni =  cm.getNetworkInfo(networks[i]);
            if (ni != null && ni.isConnected()) {
                result = true;
                break;
            }
        }
        return result;
    }
}
