/*
 * Runs one of several small jobs picked by kind, each casting target and argument to the types
 * that job needs; a wrong cast throws ClassCastException out of run. The jobs cover showing
 * dialogs and ads, completing or failing PendingResults, reading HTTP/2 frames, fanning camera
 * errors and videos out to listener entries, applying camera settings, and indexing cache files.
 * applySettings belongs to the HTTP/2 side: it merges peer settings under the writer and
 * connection locks, widens open streams' write windows, then queues a DispatchTask of kind 4 that
 * reports the settings to the connection's listener.
 */
package app.tasks

import android.app.Activity
import android.view.ViewGroup
import app.async.Callback
import app.async.CallTask
import app.async.PendingResult
import app.cache.DiskCacheIndex
import app.camera.CameraError
import app.camera.FrameProcessorHolder
import app.camera.VideoOptions
import app.camera.VideoResult
import app.dispatch.CallbackHub
import app.engine.CameraController
import app.engine.CameraPreview
import app.http.Settings
import app.http2.FrameReader
import app.http2.Http2Connection
import app.http2.Http2Stream
import app.listener.ListenerEntry
import app.options.CameraOption
import app.options.CameraSetting
import app.preview.ViewHolder
import app.support.ActivityListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.stark.camera.kit.base.BaseCameraViewActivity
import com.stark.camera.kit.filter.CameraActivity
import com.stark.camera.kit.filter.VideoPreviewActivity
import flc.ast.R
import flc.ast.activity.ShotActivity
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadPoolExecutor
import okhttp3.internal.closeQuietly

/**
 * Runs one of several small jobs; [kind] selects the job, [target] and [argument] are its inputs.
 */
class CallbackTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Merges the received [settings] into the connection's peer settings and widens the write
     * window of open streams when the initial window size changed.
     */
    fun applySettings(settings: Settings) {
        // Filled only when the initial window size changed and streams are open, so the window
        // update after the locks have been released is skipped otherwise.
        var streamsToNotify: Array<Http2Stream>? = null
        var delta = 0L
        val connection = target as Http2Connection
        // The writer lock is taken before the connection lock and held across both the merge and
        // the writer call. Any code that locks the writer therefore sees the new settings and
        // their write as one step.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previousInitialWindowSize: Int = connection.peerSettings.getInitialWindowSize()
                val peerSettings = connection.peerSettings
                // Copies only the slots whose bit is set in settings.mask into peerSettings, so
                // settings the peer did not send keep their previous values.
                for (i in 0 until 10) {
                    if (((1 shl i) and settings.mask) != 0) {
                        peerSettings.set(i, settings.values[i])
                    }
                }
                val newInitialWindowSize = connection.peerSettings.getInitialWindowSize()
                // The delta is new minus old, e.g. 65535 to 131070 gives +65535. A value of -1
                // leaves delta at 0.
                if (newInitialWindowSize != -1 && newInitialWindowSize != previousInitialWindowSize) {
                    delta = (newInitialWindowSize - previousInitialWindowSize).toLong()
                    if (!connection.streams.isEmpty()) {
                        // Copies the streams while the connection is locked, so the window update
                        // below works on a fixed array even if streams open or close later.
                        streamsToNotify = connection.streams.values.toTypedArray()
                    }
                } else {
                    delta = 0L
                }
            }
            try {
                // An IOException here closes the whole connection but does not stop the window
                // update or the listener dispatch below.
                connection.writer.applySettings(connection.peerSettings)
            } catch (e: IOException) {
                connection.close(2, 2, e)
            }
        }

        val streams = streamsToNotify
        if (streams != null) {
            for (stream in streams) {
                // Each stream's window is changed under its own monitor. Waiters are woken only
                // when the window grew, because a smaller window frees no room to write.
                synchronized(stream) {
                    stream.writeWindow += delta
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        // Calls the secondary constructor (argument = name, target = this, kind = 4), so
        // DispatchTask kind 4 runs the listener callback under the name "OkHttp <host> settings".
        val executor: ThreadPoolExecutor = Http2Connection.executor
        val name = "OkHttp ${connection.hostName} settings"
        executor.execute(
            DispatchTask(
                name, this, 4, false
            )
        )
    }

    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as DialogHolder
                val activity = argument as Activity
                holder.show(activity)
                // Tracking happens after show, and it is keyed by this class's name.
                ActivityHelper.track(activity, CallbackTask::class.java.getName())
            }

            1 -> {
                val task = target as CallTask
                val taskTarget = task.target
                // The callback runs while task.target's monitor is held. A null result means
                // nothing is called.
                synchronized(taskTarget) {
                    val callback = task.result as Callback?
                    callback?.onResult(argument as PendingResult)
                }
            }

            2 -> {
                val task = target as Callable<*>
                val pendingResult = argument as PendingResult
                try {
                    // The Callable's return value is dropped: the PendingResult is always
                    // completed with null.
                    task.call()
                    pendingResult.complete(null)
                } catch (e: Exception) {
                    pendingResult.fail(e)
                } catch (t: Throwable) {
                    // A Throwable that is not an Exception is wrapped in RuntimeException, so fail
                    // always gets an Exception.
                    pendingResult.fail(RuntimeException(t))
                }
            }

            3 -> {
                val listener = target as ActivityListener
                val activity = argument as Activity
                listener.onActivity(activity)
            }

            4 -> {
                // Reads frames until the stream ends, then closes the connection.
                val connection = target as Http2Connection
                val reader = argument as FrameReader
                try {
                    // The first read is made with true and must succeed; otherwise an IOException
                    // is thrown and handled below like any read error. This task is passed along
                    // with every read.
                    if (!reader.readFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.readFrame(false, this)) {
                    }
                } catch (e: IOException) {
                    // On an IOException the task closes the connection, closes the reader and
                    // returns without rethrowing. Any other Throwable closes both with different
                    // codes and is rethrown.
                    connection.close(2, 2, e)
                    reader.closeQuietly()
                    return
                } catch (e: Throwable) {
                    connection.close(3, 3, null)
                    reader.closeQuietly()
                    throw e
                }
                // This is reached only when readFrame returns false, i.e. after normal end of
                // input.
                connection.close(1, 6, null)
                reader.closeQuietly()
            }

            5 -> {
                val frameProcessorHolder = target as FrameProcessorHolder
                // The entry's kind selects the handler. Kind 0 clears the ShotActivity options,
                // kind 1 forwards the error, and any other kind nulls the CameraActivity's
                // options. With no listeners, argument is never cast.
                val listeners = frameProcessorHolder.view.mListeners as CopyOnWriteArrayList<ListenerEntry>
                for (l in listeners) {
                    val error = argument as CameraError
                    when (l.kind) {
                        0 -> {
                            ShotActivity.setCameraOptions(l.target as ShotActivity, null)
                        }

                        1 -> {
                            (l.target as BaseCameraViewActivity).onCameraError(error)
                        }

                        else -> {
                            val activity = l.target as CameraActivity
                            activity.mCameraOptions = null
                        }
                    }
                }
            }

            6 -> {
                // One VideoResult is built and shared by every listener entry.
                val result = VideoResult(argument as VideoOptions)
                val holder = target as FrameProcessorHolder
                for (l in holder.view.mListeners as CopyOnWriteArrayList<ListenerEntry>) {
                    when (l.kind) {
                        0 -> {
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.toast_video_too_short)
                        }

                        1 -> {
                            (l.target as BaseCameraViewActivity).onVideoTaken(
                                result
                            )
                        }

                        else -> {
                            // The result is stored in a static field before the preview activity
                            // is started, so the activity can read it from there.
                            VideoPreviewActivity.sVideoResult = result
                            val activity = l.target as CameraActivity
                            activity.startActivity(VideoPreviewActivity::class.java)
                        }
                    }
                }
            }

            7 -> {
                val controller = target as CameraController
                val parameters = controller.camera.getParameters()
                // setParameters is called only when applyCameraSetting reports a change, which
                // saves a camera round trip when nothing changed.
                val changed =
                    controller.applyCameraSetting(parameters, argument as CameraSetting)
                if (changed) {
                    controller.camera.setParameters(parameters)
                }
            }

            8 -> {
                val preview = target as CameraPreview
                val changed = preview.applyCameraOption(preview.currentOption, argument as CameraOption)
                if (changed) {
                    preview.refresh()
                }
            }

            9 -> {
                // Only files whose names start with "cdu_" are indexed. listFiles returns null
                // when argument is not a readable directory, and in that case nothing is touched.
                val filter = java.io.FilenameFilter { _, name -> name.startsWith("cdu_") }
                val files = (argument as File).listFiles(filter)
                if (files != null) {
                    var size = 0
                    var count = 0
                    val cacheIndex = target as DiskCacheIndex
                    for (file in files) {
                        // The size and count are summed locally; the atomic totals are updated
                        // once after the loop. For example, files of 100 and 250 bytes add 350 to
                        // totalSize and 2 to count, and each file's lastModified is put into
                        // entries.
                        size = (file.length() + size).toInt()
                        count++
                        cacheIndex.entries.put(file, file.lastModified())
                    }
                    cacheIndex.totalSize.getAndAdd(size.toLong())
                    cacheIndex.count.getAndAdd(count)
                }
            }

            10 -> {
                val holder = target as ViewHolder
                val view = holder.containerView
                val parent = view.getParent()
                // The view is removed only if its parent is a ViewGroup. Then the PendingResult
                // held in the hub's target is completed with null.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
                val result = argument as CallbackHub
                val pendingResult = result.target as PendingResult
                pendingResult.complete(null)
            }

            11 -> {
                val holder = target as UnifiedInterstitialHolder
                val activity = argument as Activity
                val ad: UnifiedInterstitialAD? = holder.interstitialAd
                if (ad != null) {
                    ad.showFullScreenAD(activity)
                }
            }

            else -> {
                val activity = argument as Activity
                val banner = target as RewardVideoHolder
                val ad = banner.ad
                if (ad != null) {
                    val bidder = banner.bidder
                    // With server bidding, the ad's own eCPM is reported as the bid before
                    // showing. No ad means nothing is shown.
                    if (bidder.isServerBidding) {
                        ad.setBidECPM(ad.getECPM())
                    }
                    ad.showAD(activity)
                }
            }
        }
    }

    /**
     * Maps (argument, target) to kind 2, i.e. running the Callable and settling the PendingResult.
     */
    constructor(
        argument: PendingResult,
        target: Callable<*>
    ) : this(2, target, argument)

}
