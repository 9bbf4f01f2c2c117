// Stand-in for the Baidu face liveness SDK's FaceLivenessActivity (native SDK with a camera, not served
// by any registry here): once its screen is up it hands the subclass a capture as the camera would, a
// small blank image (base64 JPEG under "bestImage0") with status OK, so the app's upload and review step
// runs. It checks no face and marks no one verified.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    /** Set once the liveness actions are done and the images are taken. */
    protected boolean mIsCompletion = false;
    private FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.setBackgroundColor(Color.BLACK);
        setContentView(mFrameLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsCompletion) {
            mFrameLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (mIsCompletion || isFinishing()) {
                        return;
                    }
                    HashMap<String, String> base64ImageMap = new HashMap<>();
                    base64ImageMap.put("bestImage0", captureBlankImage());
                    mIsCompletion = true;
                    onLivenessCompletion(FaceStatusEnum.OK, "OK", base64ImageMap);
                }
            });
        }
    }

    /**
     * Called with the result of the liveness check; subclasses take the images from base64ImageMap.
     */
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
    }

    private String captureBlankImage() {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
        bitmap.recycle();
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
