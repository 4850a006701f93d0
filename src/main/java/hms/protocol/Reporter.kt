/*
 * Uploads every file in a directory and deletes each file once the server accepts it. Each file's
 * bytes go through mapFunc, are decoded as UTF-8 and sent by POST. A file is deleted only when the
 * response code is 2xx. All of this runs on a private daemon HandlerThread. When auto is true, a
 * pass runs 30 seconds after construction and again 30 seconds after each pass ends. flush starts
 * a pass at once.
 */
package hms.protocol

import android.os.Handler
import android.os.HandlerThread
import java.io.BufferedWriter
import java.io.File
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class FileReporter(
    private val dir: File,
    private val auto: Boolean,
    private val mapFunc: (src: ByteArray) -> ByteArray
) {
    /**
     * Appending the hex hash code keeps log lines and thread names apart when several instances
     * exist.
     */
    private val TAG = javaClass.simpleName + "-" + Integer.toHexString(hashCode())

    private fun schedule() {
        if (auto) {
            // Every pass calls this when it ends, so passes repeat at a fixed delay after each
            // other, not at a fixed rate.
            ioHandler?.postDelayed(uploadRunnable, 30_000)
        }
    }

    // busy-waits until the thread is running before its looper is used
    private val ioThread =
        HandlerThread(TAG).apply { isDaemon = true; start(); while (!isAlive) {}; }
    private var ioHandler: Handler? = Handler(ioThread.looper)

    fun flush() {
        // Removing the pending post first stops flush from queueing a second copy of the runnable.
        ioHandler?.removeCallbacks(uploadRunnable)
        ioHandler?.post(uploadRunnable)
    }

    private val uploadRunnable = Runnable {
        runCatching {
            // If listFiles returns null, toList throws, and runCatching only prints the error for
            // this pass.
            val readyToUpload = dir.listFiles().toList().filter { it.exists() && it.isFile }
            for (file in readyToUpload) {
                file.inputStream().let {
                    val bytes = it.readBytes()
                    it.close()
                    // A failed report leaves the file on disk for the next pass. An exception from
                    // mapFunc skips the rest of this pass.
                    if (report(String(mapFunc(bytes), Charsets.UTF_8))) {
                        file.delete()
                    }
                }
            }
        }.onFailure { it.printStackTrace() }
        // This sits outside runCatching, so a failed pass still schedules the next one.
        schedule()
    }

    init {
        schedule()
    }

    private fun report(s: String): Boolean {
        Logger.d(TAG, "report: $s")
        return try {
            val url = URL("")
            val connection = url.openConnection() as HttpURLConnection
            connection.run {
                connectTimeout = 1_000 // 1s
                requestMethod = "POST"
                doInput = false
                doOutput = true
                val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                writer.write(s)
                writer.flush()
                writer.close()
                // Any exception during connect or write goes to the catch and counts as not sent.
                val sent = responseCode in 200..299
                Logger.d(TAG, "report: response $responseCode")
                disconnect()
                sent
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
