package com.otaliastudios.cameraview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import java.util.concurrent.CopyOnWriteArrayList;

import app.camera.CameraError;
import app.camera.EventLogger;
import app.camera.FrameProcessorHolder;
import app.camera.PictureOptions;
import app.preview.FilterHolder;
import app.tasks.CallbackTask;
import app.tasks.DispatchTask;

/**
 * Stand-in for the CameraView library's view (no camera device here). open() reports the camera's
 * options, or an error without the camera permission; takePicture() makes the frame itself (a
 * gradient drawn through the current filter) and hands the picture to the listeners `mListeners`, on the
 * main thread, as the library does. `mFrameProcessors` holds the frame processors.
 */
public class CameraView extends FrameLayout {
    private static final int PICTURE_WIDTH = 960;
    private static final int PICTURE_HEIGHT = 1280;

    public final CopyOnWriteArrayList<CameraListener> mListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<FrameProcessor> mFrameProcessors = new CopyOnWriteArrayList<>();
    private final FrameProcessorHolder mCallbacks = new FrameProcessorHolder(this, new EventLogger());
    private final FilterHolder mPreview = new FilterHolder();
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private Facing mFacing = Facing.BACK;
    private Flash mFlash = Flash.OFF;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF303030);
    }

    public void addCameraListener(CameraListener listener) {
        mListeners.add(listener);
    }

    /**
     * Only stored, and nothing here reads it; CameraView switches between the back and front
     * cameras.
     */
    public void setFacing(Facing facing) {
        mFacing = facing;
    }

    /**
     * Only stored, and nothing here reads it; CameraView applies the flash mode to the camera.
     */
    public void setFlash(Flash flash) {
        mFlash = flash;
    }

    public void open() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            CameraOptions options = new CameraOptions();
            mUiHandler.post(() -> {
                for (CameraListener listener : mListeners) listener.onCameraOpened(options);
            });
        } else {
            mUiHandler.post(new CallbackTask(5, mCallbacks, new CameraError("Camera permission not granted")));
        }
    }

    /**
     * Empty here; CameraView's close() releases the camera.
     */
    public void close() {
    }

    /**
     * Draws a fixed 960 by 1280 gradient, through the current filter if one is set, instead of
     * capturing a camera frame as CameraView does.
     */
    public void takePicture() {
        Bitmap frame = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, PICTURE_WIDTH, PICTURE_HEIGHT,
                0xFF3F7FBF, 0xFFBF9F3F, Shader.TileMode.CLAMP));
        Filter filter = getFilter();
        if (filter != null) paint.setColorFilter(new ColorMatrixColorFilter(filter.matrix));
        new Canvas(frame).drawRect(0, 0, PICTURE_WIDTH, PICTURE_HEIGHT, paint);
        mUiHandler.post(new DispatchTask(6, mCallbacks, new PictureOptions(frame)));
    }

    public void setFilter(Filter filter) {
        new DispatchTask(11, mPreview, filter).run();
    }

    public Filter getFilter() {
        return mPreview.coupler.filter;
    }
}
