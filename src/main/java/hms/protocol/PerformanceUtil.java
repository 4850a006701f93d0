/*
 * Rates device performance from sysfs and procfs files and caches the results in static fields.
 * The CPU level multiplies the highest per-core maximum frequency, divided by 1024, by the core
 * count and compares the product with CPU_LEVEL_THRESHOLDS. The memory level compares MemTotal
 * from /proc/meminfo, divided by 1024, with MEM_LEVEL_THRESHOLDS. isLowEndDevice combines both
 * levels with a directory-based core count. A value of -1 in the level fields and cpuCount, and 0
 * in maxCpuFreq, marks a result that has not been computed yet.
 */
package hms.protocol;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

public class PerformanceUtil {
    private static final String TAG = "PerformanceUtil";

    public static final int BUFFER_SIZE = 1024;

    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_MID_HIGH = 2;
    public static final int LEVEL_MID = 1;
    public static final int LEVEL_LOW = 0;

    /**
     * Cached result of getCpuLevel; -1 until the first call computes it, after which that value is
     * returned.
     */
    public static int cpuLevel = -1;
    //cpu阀值，按照 cpu*HZ,eg:(8核 * 2000MHZ) 小于阀值 4000 为low,4000-8000 mid, 8000-14000 mid_high 大于等于14000 high
    public static final String CPU_LEVEL_THRESHOLDS = "4000,8000,14000";

    public static int memLevel = -1;
    //内存阀值 单位 MB  1500以下为低端机 1500-2000为中低 2000-6000为中高，6000以上为高
    public static final String MEM_LEVEL_THRESHOLDS = "1500,2000,6000";

    public static final long MEMORY_THRESHOLD_BYTES = 1567342592L;

    public static boolean isLowEndDevice() {
        // A LOW level on either side, or fewer than four counted cores, marks the device low end;
        // a failed core count of 0 counts as low end too.
        boolean isLowEnd = getCpuLevel() <= 0 || getMemLevel() <= 0 || PerformanceUtil.getCpuCoreCount() < 4;
        return isLowEnd;
    }

    public static int getCpuCoreCount() {
        int res = 0;
        // API 10 and below report one core without reading sysfs.
        if (Build.VERSION.SDK_INT <= 10) {
            return 1;
        }
        try {
            // listFiles returns null when the directory cannot be listed; that
            // NullPointerException, like a SecurityException, leaves res at 0.
            res = new File("/sys/devices/system/cpu/").listFiles(CPU_DIR_FILTER).length;
        } catch (SecurityException secure) {
        } catch (NullPointerException nullPointer) {
        }
        MLog.d(TAG, "core nums:" + res);
        return res;
    }

    /**
     * 获取手机的CPU核心数
     */
    private static final int getCpuCountFallback() {
        try {
            // Get directory containing CPU info
            // 获取包含CPU信息的目录
            File dir = new File("/sys/devices/system/cpu/");

            class CpuNumberDirFilter implements java.io.FileFilter {
                @Override
                public boolean accept(File pathname) {
                    // 正则表达式
                    if (Pattern.matches("cpu[0-9]+", pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            }

            File[] files = dir.listFiles(new CpuNumberDirFilter());
            // Return the number of cores (virtual CPU devices)
            // 返回核心数（虚拟CPU设备）
            return files.length;
        } catch (Exception e) {
            return 1;
        }
    }

    public static int cpuCount = -1;
    private static long maxCpuFreq = 0;

    /**
     * 获取系统CPU数量
     */
    @SuppressLint("NewApi")
    public static final int getCpuCount() {
        // -1 means not yet computed; API 17 and above use availableProcessors, while older
        // versions count sysfs entries.
        if (cpuCount == -1) {
            if (Build.VERSION.SDK_INT >= 17) {
                cpuCount = Runtime.getRuntime().availableProcessors();
            } else {
                cpuCount = getCpuCountFallback();
            }
        }
        return cpuCount;
    }

    public static long getMaxCpuFreq() {
        // 0 is also the not-computed marker, so if every per-core read yields 0, the files are
        // read again on each call.
        if (maxCpuFreq == 0) {
            initMaxCpuFreq();
        }
        return maxCpuFreq;
    }

    private static void initMaxCpuFreq() {
        int cpuvernum;
        // 获取cpu个数
        cpuvernum = getCpuCount();
        long curr_freq;
        // Reads cpuinfo_max_freq for cores 0 to count-1, in kHz, and keeps the largest; a missing
        // file or an unparsable line is logged and skipped.
        for (int i = 0; i < cpuvernum; i++) {
            String cpuinfo_max_freq_filepath = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
            BufferedReader bufferedreader = null;
            FileReader cpuinfo_max_freq_file = null;
            try {
                cpuinfo_max_freq_file = new FileReader(cpuinfo_max_freq_filepath);
                bufferedreader = new BufferedReader(cpuinfo_max_freq_file, BUFFER_SIZE);
                String curr_line = bufferedreader.readLine();
                //取最高频率
                curr_freq = curr_line != null ? Long.parseLong(curr_line) : 0;
                if (maxCpuFreq < curr_freq) {
                    maxCpuFreq = curr_freq;
                }
                MLog.d(TAG, String.format(Locale.getDefault(), "initCpuFreq  [%d, %d Khz]", i, curr_freq));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bufferedreader != null) {
                    try {
                        bufferedreader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (cpuinfo_max_freq_file != null) {
                    try {
                        cpuinfo_max_freq_file.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // For models whose name starts with either prefix the maximum is cut to three quarters, so
        // 2,000,000 kHz becomes 1,500,000, before any level uses it.
        if (!TextUtils.isEmpty(Build.MODEL) && (Build.MODEL.startsWith("HM") || Build.MODEL.startsWith("REDMI"))) {
            maxCpuFreq = (long) (maxCpuFreq * 0.75);
            MLog.w(TAG, "cpu * 0.75 Build.MODEL:" + Build.MODEL);
        }
    }

    public static int getCpuLevel() {
        if (cpuLevel != -1) {
            return cpuLevel;
        }
        // The default is MID, which is also kept when the thresholds are malformed or the product
        // is 0.
        cpuLevel = LEVEL_MID;
        String[] vals = CPU_LEVEL_THRESHOLDS.split(",");
        // Example: 8 cores at 2,000,000 kHz give 2000000/1024 = 1953 (integer division), times 8 =
        // 15624, which is at least 14000, so HIGH.
        long threshold = getMaxCpuFreq()/BUFFER_SIZE * getCpuCount();
        if (vals.length != 3 || threshold == 0) {
            cpuLevel = LEVEL_MID;
        } else if (threshold < Float.valueOf(vals[0])) {
            cpuLevel = LEVEL_LOW;
        } else if (threshold >= Float.valueOf(vals[0]) && threshold < Float.valueOf(vals[1])) {
            cpuLevel = LEVEL_MID;
        } else if (threshold >= Float.valueOf(vals[1]) && threshold < Float.valueOf(vals[2])) {
            cpuLevel = LEVEL_MID_HIGH;
        } else if (threshold >= Float.valueOf(vals[2])) {
            cpuLevel = LEVEL_HIGH;
        }
        MLog.d(TAG, "get cup level " + cpuLevel);
        return cpuLevel;
    }

    public static int getMemLevel() {
        if (memLevel != -1) {
            return memLevel;
        }
        memLevel = LEVEL_MID;
        String[] vals = MEM_LEVEL_THRESHOLDS.split(",");
        // kB divided by 1024 gives MB: 3,800,000 kB is 3710 MB, which lies between 2000 and 6000,
        // so MID_HIGH; a failed read gives 0 and leaves MID.
        long threshold = getTotalMemoryKb() / BUFFER_SIZE;
        if (vals.length != 3 || threshold == 0) {
            memLevel = LEVEL_MID;
        } else if (threshold < Float.valueOf(vals[0])) {
            memLevel = LEVEL_LOW;
        } else if (threshold >= Float.valueOf(vals[0]) && threshold < Float.valueOf(vals[1])) {
            memLevel = LEVEL_MID;
        } else if (threshold >= Float.valueOf(vals[1]) && threshold < Float.valueOf(vals[2])) {
            memLevel = LEVEL_MID_HIGH;
        } else if (threshold >= Float.valueOf(vals[2])) {
            memLevel = LEVEL_HIGH;
        }
        MLog.d(TAG, "mem level:" + memLevel);
        return memLevel;
    }

    public static long getTotalMemoryKb() {
        String firstLine = null;
        long initial_memory = 0;

        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/meminfo");

            // Only the first line is needed; readLine returns the whole line even though the
            // buffer holds 8 chars.
            bufferedReader = new BufferedReader(fileReader, 8);

            firstLine = bufferedReader.readLine();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the FileReader it wraps.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Expects a first line such as "MemTotal: 3800000 kB" and takes the text between the colon
        // and the first 'k'; this parse runs outside the try, so an unexpected format throws to
        // the caller.
        initial_memory = firstLine != null ? Integer.parseInt(firstLine.substring(firstLine.indexOf(':') + 1, firstLine.indexOf('k')).trim()) : 0;//kb
        return initial_memory;
    }

    /**
     * CPU目录过滤器
     */
    private static final FileFilter CPU_DIR_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            // cpu后只跟数字，例如 cpu1
            String path = pathname.getName();
            if (path.startsWith("cpu")) {
                for (int i = 3; i < path.length(); i++) {
                    if (path.charAt(i) < '0' || path.charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    };
}
