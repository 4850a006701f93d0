/*
 * Batches DC report records through a scheduler, so all queue, database and upload work runs in
 * posted-message order on the scheduler's thread. Each added record gets a uuid if it lacks one,
 * joins the in-memory pending list and is written to the database. A flush moves the whole list
 * out, then deletes those rows and uploads them when the network is up. Flushes run after start
 * reloads stored rows, when the batch is full, on an explicit flush and, if enabled, on a
 * repeating delay. start() must run before any posting method, and submitImmediate skips both the
 * queue and the database.
 */
package hms.protocol;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * @description DC逻辑上报实现类，仅负责数据上报动作，具体何时调用由上层控制
 * 上报的触发时机(比如定时上报、主动上报)由ReportScheduler负责处理
 *
 */
public final class DcReportCore implements ReportChannel<DcReportRecord>, ReportScheduler.ScheduleListener {

    private static final String TAG = "DataReport.DcReportCore";

    /**
     * Message codes posted to the scheduler and handled in onMessage; they must stay distinct
     * because hasPending and cancel match on the code alone.
     */
    private static final int CMD_INIT = 1;
    private static final int CMD_ADD = 2;
    private static final int CMD_FLUSH = 3;
    private static final int CMD_SWITCH = 4;

    // 负责网络上报的client
    private final com.tencent.videocall.base.report.net.ReportNetClient netClient;
    // 负责数据库操作的接口类
    private final com.tencent.videocall.base.report.db.ReportDao dbStore;
    // 保证消息有序执行，负责调用ScheduleListener的callback
    private final ReportScheduler scheduler;
    // 相关配置，比如定时上报、批量上报的相关配置等
    private final DcReportConfig config;

    /**
     * Records added but not yet flushed. Only the onMessage paths touch it, so with
     * HandlerScheduler it is confined to a single thread and needs no locking.
     */
    private final List<DcReportRecord> pending = new LinkedList<>();

    @Override
    public void submitImmediate(DcReportRecord data) {
        submitNow(data);
    }

    @Override
    public void submit(DcReportRecord data) {
        enqueue(data);
    }

    public static class Builder {

        private DcReportConfig config;
        private com.tencent.videocall.base.report.net.ReportNetClient netClient;
        private com.tencent.videocall.base.report.db.ReportDao dbStore;
        private ReportScheduler scheduler;

        public Builder setConfig(DcReportConfig config) {
            this.config = config;
            return this;
        }

        public Builder setNetClient(com.tencent.videocall.base.report.net.ReportNetClient netClient) {
            this.netClient = netClient;
            return this;
        }

        public Builder setDbStore(com.tencent.videocall.base.report.db.ReportDao dbStore) {
            this.dbStore = dbStore;
            return this;
        }

        public Builder setScheduler(ReportScheduler scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public DcReportCore build() {
            return new DcReportCore(this);
        }

    }

    /**
     * Registers itself as the scheduler's listener, so the builder must have been given a
     * scheduler or this throws NullPointerException.
     */
    private DcReportCore(Builder builder) {
        this.config = builder.config;
        this.netClient = builder.netClient;
        this.dbStore = builder.dbStore;
        this.scheduler = builder.scheduler;
        scheduler.setListener(this);
    }

    @Override
    public void start() {
        MLog.d(TAG, "start~~~");
        scheduler.start();
        scheduler.post(CMD_INIT);
    }

    @Override
    public void stop() {
        MLog.d(TAG, "stop~~~");
        scheduler.stop();
    }

    @Override
    public void onAccountChanged() {
        scheduler.post(CMD_SWITCH);
    }

    /**
     * Wraps the record in a one-element list because the CMD_ADD handler accepts a List; the real
     * work happens later on the scheduler thread.
     */
    public void enqueue(DcReportRecord record) {
        scheduler.postMessage(CMD_ADD, Collections.singletonList(record));
    }

    /**
     * Uploads at once on the caller's thread: the record gets no generated uuid, is not written to
     * the database and never enters pending.
     */
    public void submitNow(DcReportRecord record) {
        MLog.d(TAG, "开始请求上报，条数1");
        uploadBatch(Collections.singletonList(record));
    }

    @Override
    public void flush() {
        scheduler.post(CMD_FLUSH);
    }

    @Override
    public void onMessage(int what, Object obj) {
        switch (what) {
            case CMD_INIT:
                MLog.d(TAG, "handle init");
                loadFromDb();
                break;
            case CMD_ADD:
                MLog.d(TAG, "handle add report");
                // A payload that is not a List is ignored without any log.
                if (obj instanceof List) {
                    addReports((List<DcReportRecord>) obj);
                }
                break;
            case CMD_FLUSH:
                flushPending();
                break;
            case CMD_SWITCH:
                MLog.d(TAG, "handle switch account");
                switchAccount();
                break;
        }
    }

    @Override
    public void enableDebug() {
    }

    /**
     * Stored rows go behind anything already pending and are flushed straight away; unless a
     * switch is queued, that flush also arms the periodic timer.
     */
    private void loadFromDb() {
        List<DcReportRecord> existed = dbStore.loadAll();
        pending.addAll(existed);
        flushPending();
    }

    private void addReports(List<DcReportRecord> list) {
        MLog.d(TAG, "添加数据上报, %s", list);
        for (DcReportRecord report : list) {
            if (TextUtils.isEmpty(report.getUuid())) {
                // 没有uuid时本地生成
                report.setUuid(UUID.randomUUID().toString());
            }
        }
        // 先加入内存队列
        pending.addAll(list);
        MLog.d(TAG, "当前内存上报条数%d", pending.size());
        // 存储到数据库中
        dbStore.insert(list);
        MLog.d(TAG, "保存到db, %s", list);

        // Example: with batching enabled and a batch count of 10, the eleventh pending record
        // triggers a flush; with batching disabled, every add flushes.
        if (isBatchFull()) {
            // 条数超过批量阈值时，立即请求上报
            MLog.d(TAG, "条数超了，开始批量上报");
            flushPending();
        }

    }

    private void flushPending() {
        // While an account switch is queued, nothing is uploaded and no periodic flush is
        // scheduled here; the flush that the switch handler runs restarts the timer.
        if (scheduler.hasPending(CMD_SWITCH)) {
            // 有待处理的账号切换消息时不上报
            MLog.d(TAG, "检查到账号变化了，不能上报");
            return;
        }

        // Removes every queued flush, including the delayed one, before scheduleFlush below posts
        // a fresh delay, so the timer restarts from each flush.
        scheduler.cancel(CMD_FLUSH);
        if (!pending.isEmpty()) {
            List<DcReportRecord> jobs = new ArrayList<>(pending);
            pending.clear();

            // Offline, the batch still leaves memory but its rows stay in the database; only a
            // later loadFromDb reads them back, and an account switch clears them first.
            if (isNetworkConnected()) {
                // 先从数据库删除，再上报
                dbStore.delete(jobs);

                uploadBatch(jobs);
            }
        }

        scheduleFlush();
    }

    /**
     * The database is wiped first so records from the previous account are not reloaded;
     * loadFromDb then flushes and re-arms the timer.
     */
    private void switchAccount() {
        // 清空数据库中的上报数据
        dbStore.clear();

        // 清空内存列表
        pending.clear();

        // 重新从数据库加载
        loadFromDb();
    }

    private void uploadBatch(List<DcReportRecord> records) {
        netClient.upload(config.getUploadTarget(), records, config.getUploadParams(), config.getUploadOptions());
    }

    private void scheduleFlush() {
        if (config.isPeriodicReportEnabled()) {
            scheduler.postDelayed(CMD_FLUSH, config.getReportInterval());
        }
    }

    private boolean isBatchFull() {
        // True when batching is off or the pending count exceeds the configured batch count; a
        // count equal to the limit does not count as full.
        return !config.isBatchReportEnabled() || pending.size() > config.getBatchCount();
    }

    private boolean isNetworkConnected() {
        // The context comes from AppContextHolder; a missing ConnectivityManager or no active
        // network counts as disconnected.
        ConnectivityManager connectivityManager = (ConnectivityManager)AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected()
                    && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        } else {
            return false;
        }
    }

}
