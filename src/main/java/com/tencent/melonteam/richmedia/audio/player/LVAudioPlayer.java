/*
 * Plays an audio item by id. It prefers a local or cached file, and otherwise downloads the item
 * to a temporary .silk path and plays that. When the download fails with 404 or 403, it asks the
 * server for the item's URL through the communication module and passes the original-resolution
 * URL to the base RAAudioPlayer logic. Failures that end the attempt reach the inherited listener
 * through onPlayError.
 */
package com.tencent.melonteam.richmedia.audio.player;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.common.TransferTmpFileCache;

import com.tencent.melonteam.framework.chat.pb.url_adapt.AudioReso;
import com.tencent.melonteam.framework.chat.pb.url_adapt.GetUrlByIdReq;
import com.tencent.melonteam.framework.chat.pb.url_adapt.GetUrlByIdRsp;
import com.tencent.melonteam.framework.chat.pb.url_adapt.IdType;

/**
 * 当音频本地没有cache且下载返回404或403时，需要多一步从服务器获取音频地址的步骤。
 */

public class LVAudioPlayer extends RAAudioPlayer {
    private static final String CMD_GET_URL_BY_ID = "VoiceChat.GetUrlById";
    private static final String TAG = "LVAudioPlayer";

    @Override
    public void playAudioById(String savedAudioPath, String audioId) {
        // Checks the saved path first and then the temp-file cache keyed by audioId; a hit skips
        // all network work.
        String cachePath = getLocalAudioFile(savedAudioPath, audioId);

        if(cachePath != null){
            play(cachePath);
            MLog.d(TAG, "find local audio play ");
            return;
        }

        MLog.d(TAG, "find not local audio play " + cachePath);
        // Only the download uses the time-stamped URL. The cache entry added on success stays
        // keyed by the plain audioId, so later lookups for that id find it.
        final String finalAudioUrl = TransferModuleHelper.setTimeStamp(audioId);

        final String tempAudioPath = TransferTmpFileCache.getInstance().generateTransferCachePath("audio", ".silk");

        TransferModuleHelper.downLoad(finalAudioUrl, tempAudioPath, new TransferModuleHelper.SimpleDownloadInterface() {

            @Override
            public void onSuccess(String savedVoicePath) {
                try {

                    if (listener != null) {
                        listener.onStartPlay(tempAudioPath);
                    }
                    // The cache entry is added before play, so a later call with the same id finds
                    // the file through getLocalAudioFile.
                    TransferTmpFileCache.getInstance().addCache(audioId, tempAudioPath);
                    play(tempAudioPath);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode) {

                // Only these two statuses trigger the URL lookup. Any other code goes straight to
                // the listener, and with no listener it is dropped.
                if (errorCode == 404 || errorCode == 403) {
                    getUrlFromServer(TransferModuleHelper.resolveIdFromUrl(finalAudioUrl));
                } else if (listener != null) {
                    listener.onPlayError(errorCode);
                }

            }
        });

    }

    public void getUrlFromServer(String audioid) {
        GetUrlByIdReq req = new GetUrlByIdReq(IdType.Audio,audioid);
        IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        // The request carries the encoded GetUrlByIdReq with a timeout argument of 5000. A network
        // failure is logged and reported to the listener as 403 rather than as its own error code.
        module.getNetworkLogic().sendPackage(CMD_GET_URL_BY_ID, GetUrlByIdReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                try {
                    // Calling the super method skips this override's 404/403 branch. A failed
                    // download of the resolved URL therefore goes to the listener instead of
                    // starting another lookup.
                    GetUrlByIdRsp rsp = GetUrlByIdRsp.ADAPTER.decode(bytes);
                    // Plays the original-resolution entry. Decode or lookup failures below are
                    // logged and reported to the listener as 403.
                    LVAudioPlayer.super.playAudioById("", rsp.url.get(AudioReso.AUDIO_ORIG.getValue()));
                } catch (Exception e){
                    MLog.e(TAG, "get transfe url response parse error");
                    if (listener != null) {
                        listener.onPlayError(403);
                    }
                }

            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError ranetworkError) {
                MLog.e(TAG, "audio transfer url get error" + ranetworkError.mErrorMsg);
                if (listener != null) {
                    listener.onPlayError(403);
                }
            }
        });
    }
}
