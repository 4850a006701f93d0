/*
 * `ILogService` backed by Mars Xlog. `logInit` must run first: it keeps the `XLogConfig`, opens
 * the file appender from it and installs `Xlog` as the `Log` implementation, and the other methods
 * then forward to `Xlog` or `Log`. File listing and clearing work directly on the configured
 * directories and return empty or do nothing before `logInit` stores a config.
 */
package com.tencent.melonteam.log.logservice;

import android.os.Looper;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;
import java.util.ArrayList;

public class XLogService implements ILogService {
    private XLogConfig mConfig;

    @Override
    public boolean logInit(ILogConfig config) {
        // Any config that is not an `XLogConfig`, null included, is refused with false.
        if (config == null || !(config instanceof XLogConfig) ) {
            android.util.Log.e("XLog", "config not valid");
            return false;
        }
        try {
            // An Exception here makes logInit return false.
            mConfig = (XLogConfig) config;
            // With console on, the appender gets an empty key; otherwise it gets the public key
            // from `XLogConfig`.
            if (mConfig.consoleOpen) {
                Xlog.appenderOpen(mConfig.defaultLogLevel, mConfig.appenderMode, mConfig.cacheDir, mConfig.logFilePath, mConfig.namePrefix, "");
            } else {
                Xlog.appenderOpen(mConfig.defaultLogLevel, mConfig.appenderMode, mConfig.cacheDir, mConfig.logFilePath, mConfig.namePrefix, XLogConfig.pubkey);
            }
            Xlog.setConsoleLogOpen(mConfig.consoleOpen);
            Log.setLogImp(new Xlog());

            return true;
        } catch (Exception e) {
            android.util.Log.e("XLog", "logInit error, " + e);
            return false;
        }
    }


    @Override
    public ILogConfig getLogConfig() {
        return mConfig;
    }

    @Override
    public void logClose() {
        Log.appenderClose();
    }

    @Override
    public void setFileLogMinLevel(int level) {
        Log.setLevel(level, true);
    }

    @Override
    public int getFileLogMinLevel() {
        return Log.getLogLevel();
    }


    @Override
    public ArrayList<String> getLogFilePath(String prefix) {
        if (mConfig == null)
            return new ArrayList<>();
        File dir = new File(mConfig.logFilePath);
        ArrayList<String> prefixs  = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null)
            return prefixs;
        for(File file: files){
            String path = file.getAbsolutePath();
            // Plain substring match on the absolute path, so an empty prefix returns every entry,
            // and a match in the directory part selects all files.
            if (path.contains(prefix)) {
                prefixs.add(path);
            }
        }
        return prefixs;
    }

    @Override
    public void clearLogFile() {
        if (mConfig == null)
            return;


        // Only files are removed; `deleteFile` recurses into directories but leaves the
        // directories themselves.
        File dir = new File(mConfig.logFilePath);
        File cacheDir = new File(mConfig.cacheDir);
        deleteFile(dir);
        deleteFile(cacheDir);
    }


    private void deleteFile(File file){
        if(file.isDirectory()){
            File[] files = file.listFiles();
            for (File f:files) {
                deleteFile(f);
            }
        }else if (file.exists()){
            file.delete();
        }
    }

    @Override
    public void logWrite(int level, String tag, String msg) {
        // File name, function name and line are left empty or zero; each entry carries the process
        // id, the calling thread's id and the main thread's id.
        Xlog.logWrite2(level, tag, "", "", 0, android.os.Process.myPid(), Thread.currentThread().getId(),
                Looper.getMainLooper().getThread().getId(), msg);
    }


    @Override
    public void flush(boolean isSync) {
        Log.appenderFlush(isSync);
    }

    @Override
    public void setWriteFileMode(boolean open) {
        Xlog.setAppenderMode(open? Xlog.AppednerModeSync : Xlog.AppednerModeAsync);
    }
}
