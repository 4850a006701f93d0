/*
 * Extends OskPlayer2 so that an expiring video URL from the app's transfer service can be replaced
 * during playback. setSource checks such a URL: a stale one is swapped for a fresh one fetched by
 * id through the communication module, and a valid one is resolved through the video cache and
 * watched for HTTP 403 or 404, which also trigger a refetch. The refetch callback sets the new
 * URL, prepares again, and restarts playback if start() was the last of start, pause and stop to
 * be called, as tracked by started.
 */
package com.tencent.melonteam.richmedia.video;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.richmedia.video.oskplayer.OskPlayer2;

import java.util.List;
import java.util.Map;

import hms.protocol.PathResolver;
import hms.protocol.UrlUtils;
import hms.protocol.VideoCacheCallbacks;
import hms.protocol.VideoCacheManager;

import com.tencent.melonteam.framework.chat.pb.url_adapt.GetUrlByIdReq;
import com.tencent.melonteam.framework.chat.pb.url_adapt.GetUrlByIdRsp;
import com.tencent.melonteam.framework.chat.pb.url_adapt.IdType;
import com.tencent.melonteam.framework.chat.pb.url_adapt.VideoReso;

public class LVVideoPlayer extends OskPlayer2 {

    /**
     * Set once start() has been called, so a URL refreshed later resumes playback. Cleared by
     * pause() and stop().
     */
    boolean started;

    public void setSource(String source, VideoReso videoReso) {
        // Only web URLs of this app's video kind go through the refresh logic; any other source is
        // handed to the player unchanged.
        if (TransferModuleHelper.isWebSource(source) && TransferModuleHelper.isRAVideoSource(source)) {
            if (!TransferModuleHelper.isTimeStampValid(source)) {
                // A stale URL is not set on the player here; the data source arrives later,
                // asynchronously, from the getUrlFromServer callback.
                String id = TransferModuleHelper.resolveIdFromUrl(source);
                getUrlFromServer(id, videoReso);
                MLog.d(TAG, "url is out of date");
            } else {
                // The player gets the resolved path, while the cache is addressed by a key derived
                // from it.
                final String realUrl = PathResolver.instance().resolvePath(source);
                String key = UrlUtils.toCacheKey(realUrl);
                if (!TextUtils.isEmpty(key)) {
                    // Cancels any cache load already running under the same key before a new one
                    // starts.
                    VideoCacheManager.instance().cancel(key);
                }

                VideoCacheManager.instance().load(key, new VideoCacheCallbacks.HttpErrorListener() {
                    @Override
                    public void onHttpError(String key, String url, int httpCode,
                                            Map<String, Object> requestHeaders,
                                            Map<String, List<String>> responseHeaders,
                                            int errorCode,
                                            long startTime,
                                            long timeCost) {
                        // Only 403 and 404 are taken as an expired URL and cause a refetch; other
                        // HTTP errors are ignored here.
                        if (httpCode == 403 || httpCode == 404) {
                            String id = TransferModuleHelper.resolveIdFromUrl(source);
                            getUrlFromServer(id, videoReso);
                            MLog.d(TAG, " in http error");
                        }
                    }
                });

                super.setDataSource(realUrl);
            }
        } else {
            super.setDataSource(source);
        }
    }

    public void setSource(String source) {
        // Uses the original resolution when none is given.
        this.setSource(source, VideoReso.VIDEO_ORIG);
    }

    public void getUrlFromServer(String id, final VideoReso videoReso){
        GetUrlByIdReq req = new GetUrlByIdReq(IdType.Video, id);
        IRACommunicationModule comm = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        // Sends the encoded id lookup under CMD_GET_URL_BY_ID, with 5000 passed as the timeout.
        comm.getNetworkLogic().sendPackage(CMD_GET_URL_BY_ID, GetUrlByIdReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                try {
                    GetUrlByIdRsp resp = GetUrlByIdRsp.ADAPTER.decode(bytes);
                    // Picks the URL at videoReso's value. It calls the inherited setDataSource, so
                    // the new URL skips the checks and cache setup in setSource.
                    LVVideoPlayer.this.setDataSource(resp.url.get(videoReso.getValue()));
                    LVVideoPlayer.this.prepareAsync();
                    // Playback resumes only if start() came after the last pause() or stop().
                    if (started) {
                        LVVideoPlayer.this.start();
                        MLog.d(TAG, "restart");
                    }
                    MLog.d(TAG, "new url get:" + resp.url.get(videoReso.getValue()));
                } catch (Exception e) {
                    MLog.e(TAG, "get transfe url response parse error");
                }
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                MLog.e(TAG, "audio transfer url get error" + raNetworkError.mErrorMsg);
            }
        });
    }

    @Override
    public void start() {
        started = true;
        super.start();
    }

    @Override
    public void pause() {
        started = false;
        super.pause();
    }

    @Override
    public void stop() {
        started = false;
        super.stop();
    }

    private static final String TAG = "LVVideoPlayer";

    public static final String CMD_GET_URL_BY_ID = "VoiceChat.GetUrlById";
}
