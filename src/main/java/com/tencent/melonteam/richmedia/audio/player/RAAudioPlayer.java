/*
 * Resolves an audio reference to a playable file and starts playback. play sends web audio sources
 * through playAudioById and every other path to fastPlay. playAudioById reuses a saved file or a
 * temp-cache entry when one exists. Otherwise it downloads to a new .silk temp path and records
 * that path in the cache under the id. fastPlay rebuilds the inherited player for the path,
 * bridges its callbacks to the inherited listener, then prepares and starts it.
 */
package com.tencent.melonteam.richmedia.audio.player;

import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtil;
import com.tencent.melonteam.transfer.common.TransferTmpFileCache;
import com.tencent.melonteam.util.app.Global;

import java.io.File;
import java.io.IOException;

public class RAAudioPlayer extends AudioPlayer {

    private static final String TAG = "RAAudioPlayer";


    public void play(String savedAudioPath) {
        // Both checks must pass. A path that is only a web source, or only an audio source, goes
        // straight to fastPlay.
        if (TransferModuleHelper.isWebSource(savedAudioPath) && TransferModuleHelper.isRAAudioSource(savedAudioPath)) {
            playAudioById("",savedAudioPath);
        } else {
            fastPlay(savedAudioPath);
        }
    }

    public void playAudioById(String savedAudioPath, String audioId) {
        String cachePath = getLocalAudioFile(savedAudioPath, audioId);

        if(cachePath != null){
            // The found path re-enters play, so it is routed by the same source checks.
            play(cachePath);
            MLog.d(TAG, "find local audio play ");
            return;
        }

        MLog.d(TAG, "find not local audio play " + cachePath);

        AudioUtil.checkDir(Global.getContext().getFilesDir().getAbsolutePath());

        final String tempAudioPath = TransferTmpFileCache.getInstance().generateTransferCachePath("audio", ".silk");

        TransferModuleHelper.downLoad(audioId, tempAudioPath, new TransferModuleHelper.SimpleDownloadInterface() {

            @Override
            public void onSuccess(String savedVoicePath) {

                MLog.d(TAG, "audio file download success");
                try {
                    // Caching by audioId before playing lets a later request for the same id skip
                    // the download while the temp file still exists.
                    TransferTmpFileCache.getInstance().addCache(audioId, tempAudioPath);
                    play(tempAudioPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode) {
                MLog.d(TAG, "audio file download error:" + errorCode);
                if (listener != null) {
                    listener.onPlayError(errorCode);
                }
            }
        });

    }

    /**
     * Returns a path in this priority: the plain saved path, then "encoded/" plus the saved path,
     * then the cached file for audioId. The plain path wins because it is checked second and
     * overwrites the encoded result. An empty or null savedAudioPath skips straight to the cache,
     * and null is returned when nothing exists on disk.
     */
    public String getLocalAudioFile(String savedAudioPath, String audioId) {
        String cachePath = null;
        if(!TextUtils.isEmpty(savedAudioPath)){
            final File savedAudioFile = new File("encoded/" + savedAudioPath);
            if (savedAudioFile.exists()) {
                cachePath = savedAudioFile.getAbsolutePath();
            }

            File sentVoiceFile = new File(savedAudioPath);
            if (sentVoiceFile.exists()) {
                cachePath = sentVoiceFile.getAbsolutePath();
            }
        }

        if(cachePath ==null && TransferTmpFileCache.getInstance().isContainCache(audioId)){
            String cachedPath = TransferTmpFileCache.getInstance().getCachedPath(audioId);

            // A cache entry whose file has been deleted is ignored, so the caller downloads the
            // item again.
            if(new File(cachedPath).exists()){
                return cachedPath;
            }
        }

        return cachePath;
    }

    public void fastPlay(final String filePath) {
        // stop runs before lastPath and the player are replaced, so it acts on the previous
        // playback.
        stop();
        lastPath = filePath;
        constructPlayer(lastPath);
        try {
            // reset returns the player to its idle state, which setDataSource requires.
            player.reset();
            player.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        player.setListener(new IPttPlayerListener() {
            @Override
            public void onPlayThreadStart() throws IOException {

            }

            @Override
            public void onError(IPttPlayer player, int what, int extra) {

            }

            @Override
            public void onCompletion() {
                // Completion is reported as onStopPlay with the same path that onStartPlay
                // received.
                if (listener != null) {
                    listener.onStopPlay(filePath);
                }
            }

            @Override
            public void onFramePlay(byte[] pcm) {
                if (listener != null) {
                    listener.onFramePlay(pcm);
                }
            }
        });

        try {
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.start();

        if (listener != null) {
            listener.onStartPlay(filePath);
        }
    }
}
