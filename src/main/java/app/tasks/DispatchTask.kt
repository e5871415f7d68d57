/*
 * Runs one of several small jobs picked by kind, each casting target and argument to the types
 * that job needs. Kinds 1 and 2 chain PendingResults: they compute a result or state change from
 * the task's target, route failures into fail or cancel, then attach the dispatcher and run the
 * success and then the failure callback, flushing after each. Kind 4 is queued by
 * CallbackTask.applySettings and reports HTTP/2 settings under a temporary thread name. The
 * remaining kinds fan frames, pictures and filters out to camera listeners, apply camera
 * parameters, and show ads and dialogs.
 */
package app.tasks

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import app.async.CallTask
import app.async.FailureCallback
import app.async.PendingResult
import app.async.SuccessCallback
import app.async.TaskDefaults
import app.async.TaskException
import app.banner.BannerHolder
import app.camera.FrameProcessorHolder
import app.camera.PictureOptions
import app.camera.PictureResult
import app.dispatch.CallbackHub
import app.engine.CameraController
import app.engine.CameraPreview
import app.engine.RequestFactory
import app.frame.Frame
import app.http2.Http2Connection
import app.listener.ListenerEntry
import app.options.CameraParameters
import app.options.CameraSetting
import app.preview.FilterHolder
import app.state.StateUpdate
import app.stats.EventReporter
import app.support.InterstitialController
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsVideoPlayConfig
import com.stark.camera.kit.base.BaseCameraViewActivity
import com.stark.camera.kit.databinding.ActivityCkCameraBinding
import com.stark.camera.kit.filter.CameraActivity
import com.stark.camera.kit.filter.PicPreviewActivity
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase
import flc.ast.R
import flc.ast.activity.ShotActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import stark.common.basic.utils.DensityUtil

/**
 * Runs one of several small jobs; [kind] selects the job, [target] and [argument] are its inputs.
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as UnifiedInterstitialHolder
                val activity = argument as Activity
                holder.show(activity)
                ActivityHelper.track(activity, DispatchTask::class.java.getName())
            }

            // Writes the update's newValue to its owner when the argument is cancelled or the
            // update is forced. It then hands the argument to the dispatcher with the task's
            // callbacks.
            1 -> {
                val task = target as CallTask
                val pendingResult: PendingResult
                try {
                    val hub = task.target as CallbackHub
                    pendingResult = (argument as PendingResult)
                    val cancelled = pendingResult.isCancelled()
                    val update = hub.target as StateUpdate
                    if (cancelled || update.force) {
                        update.owner.value = update.newValue
                    }
                } catch (e: TaskException) {
                    // A TaskException is unwrapped to its cause when that cause is an Exception,
                    // so callers see the underlying error rather than the wrapper.
                    val cause = e.cause
                    if (cause is Exception) {
                        (task.result as PendingResult).fail(cause)
                    } else {
                        (task.result as PendingResult).fail(e)
                    }

                    return
                } catch (e: Exception) {
                    (task.result as PendingResult).fail(e)
                    return
                }

                // Attach happens before either callback is queued. Success runs and flushes before
                // failure is queued, so the two never run in the other order.
                val executor: Executor = TaskDefaults.dispatcher
                pendingResult.attach(executor, task)
                val successTask = CallTask(executor, task as SuccessCallback)

                val runner = pendingResult.runner

                runner.execute(successTask)
                pendingResult.flush()
                runner.execute(CallTask(executor, task as FailureCallback))
                pendingResult.flush()
            }

            2 -> {
                val task = target as CallTask
                val pendingResult: PendingResult
                try {
                    val requestFactory = task.target as RequestFactory
                    // The task's target turns the argument's request into a new PendingResult,
                    // which is then chained like kind 1.
                    pendingResult = requestFactory.build(
                        (argument as PendingResult).getRequest()
                    )
                } catch (e: TaskException) {
                    val cause = e.cause
                    if (cause is Exception) {
                        task.fail(cause)
                    } else {
                        task.fail(e)
                    }

                    return
                } catch (e: CancellationException) {
                    task.cancel()
                    return
                } catch (e: Exception) {
                    task.fail(e)
                    return
                }

                val executor: Executor = TaskDefaults.dispatcher
                pendingResult.attach(executor, task)

                val callTask = CallTask(executor, task as SuccessCallback)
                val runner = pendingResult.runner
                runner.execute(callTask)
                pendingResult.flush()

                val failureTask = CallTask(executor, task as FailureCallback)
                runner.execute(failureTask)
                pendingResult.flush()
            }

            3 -> {
                val activity = argument as Activity
                val interstitialController = target as InterstitialController
                val ad = interstitialController.ad
                if (ad != null) {
                    val muted = interstitialController.isMuted
                    // Video sound is enabled exactly when the controller is not muted.
                    val config = KsVideoPlayConfig.Builder()
                        .videoSoundEnable(!muted)
                        .build();
                    val interstitialAd = interstitialController.ad
                    interstitialAd?.showInterstitialAd(activity, config)
                }
            }

            4 -> {
                // Runs the settings callback under a temporary thread name.
                val thread = Thread.currentThread()
                val oldName = thread.name
                thread.name = argument as String
                try {
                    // Target is the CallbackTask that queued this job; its own target is the
                    // connection.
                    val connection = (target as CallbackTask).target as Http2Connection
                    connection.listener.onSettings(connection)
                } finally {
                    thread.name = oldName
                }
            }

            5 -> {
                val frameProcessorHolder = target as FrameProcessorHolder
                val frame = argument as Frame
                frameProcessorHolder.logger.log(
                    0, "dispatchFrame: executing. Passing", frame.getData(), "to processors."
                )
                // A processor that throws is logged at level 2 and the loop goes on to the next
                // one.
                for (fp in frameProcessorHolder.view.mFrameProcessors) {
                    try {
                        fp.process(frame)
                    } catch (e: Exception) {
                        frameProcessorHolder.logger.log(2, "Frame processor crashed:", e)
                    }
                }
                // The frame is released only after all processors have returned, so a processor
                // that needs the data later must copy it inside process.
                frame.release()
            }

            6 -> {
                // One PictureResult is built and shared by every listener entry.
                val result = PictureResult(argument as PictureOptions)
                val listeners = (target as FrameProcessorHolder).view.mListeners as CopyOnWriteArrayList<ListenerEntry>
                for (l in listeners) {
                    when (l.kind) {
                        0 -> {
                            val activity = l.target as ShotActivity
                            activity.showDialog(activity.getString(R.string.saving))
                            val size = result.size
                            var w = size.width
                            var h = size.height
                            val rw = DensityUtil.getWith(activity.mContext)
                            val rh = DensityUtil.getHeight(activity.mContext)
                            // Pictures larger than the screen are resized to the screen size.
                            if (w * h > rw * rh) {
                                w = rw
                                h = rh
                            }

                            // The resize reports through a CallbackHub built with this listener
                            // entry and code 11.
                            result.resize(w, h, CallbackHub(l, 11))
                        }

                        1 -> {
                            (l.target as BaseCameraViewActivity).onPictureTaken(result)
                        }

                        else -> {
                            val cameraActivity = l.target as CameraActivity
                            val dataBinding = cameraActivity.mDataBinding as ActivityCkCameraBinding
                            // Only when binding view i is visible: its left and top offsets are
                            // divided by f's width and height and stored as fractions, e.g. left
                            // 270 within width 1080 gives 0.25, along with a bitmap of i.
                            if (dataBinding.i.getVisibility() == View.VISIBLE) {
                                val leftRate = 1.0f * dataBinding.i.getLeft() / dataBinding.f.getWidth()
                                val topRate = 1.0f * dataBinding.i.getTop() / dataBinding.f.getHeight()
                                PicPreviewActivity.watermarkLeftRate = leftRate
                                PicPreviewActivity.watermarkTopRate = topRate
                                PicPreviewActivity.watermarkBitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(dataBinding.i)
                            }
                            // The static result is set before the activity starts so the preview
                            // can read it.
                            PicPreviewActivity.sPicResult = result
                            cameraActivity.startActivity(PicPreviewActivity::class.java)
                        }
                    }
                }
            }

            7 -> {
                val controller = target as CameraController
                val parameters = controller.camera.getParameters()
                // Parameters are written back only if applyParameters reports a change.
                val changed = controller.applyParameters(parameters, argument as CameraParameters)
                if (changed) {
                    controller.camera.setParameters(parameters)
                }
            }

            8 -> {
                val preview = target as CameraPreview
                // The preview is refreshed only when the setting changed its current option.
                val changed = preview.applyCameraSetting(preview.currentOption, argument as CameraSetting)
                if (changed) {
                    preview.refresh()
                }
            }

            9 -> {
                val hub = argument as CallbackHub
                // Passes the PendingResult held in target to the hub.
                hub.dispatch(target as PendingResult)
            }

            10 -> {
                val ad = argument as TTNativeExpressAd
                ad.render()
                val holder = target as BannerHolder
                val activity = holder.activity

                // The success event is reported right after render is called, against the holder's
                // activity.
                EventReporter.report(activity, "ID_AD_Banner", "success")
            }

            11 -> {
                val filterHolder = target as FilterHolder
                val coupler = filterHolder.coupler
                val filter = argument as com.otaliastudios.cameraview.filter.Filter
                // The coupler is updated only when present; listeners are notified of the filter
                // in every case.
                if (coupler != null) coupler.filter = filter
                for (listener in filterHolder.listeners) {
                    listener.onFilterChanged(filter)
                }
            }

            12 -> {
                val activity = argument as Activity
                val holder = target as DialogHolder
                // The dialog is shown only if one exists and the activity is not finishing.
                if (holder.dialog != null && !activity.isFinishing) {
                    holder.dialog?.show(activity)
                }
            }

            else -> {
                (target as ImageViewTouchBase).i(argument as Drawable)
            }
        }
    }

    /**
     * Parameters come in the order (argument, target, kind), unlike the primary constructor.
     * CallbackTask.applySettings uses this form to queue kind 4.
     */
    constructor(
        argument: Any?,
        target: Any?,
        kind: Int,
        flag: Boolean
    ) : this(kind, target, argument)
}
