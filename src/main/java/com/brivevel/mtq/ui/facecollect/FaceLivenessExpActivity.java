/*
 * Routes the SDK liveness screen's final result: on success it forwards the best captured image,
 * and on one of three timeout statuses it forwards an empty image, closing itself in both cases.
 */
package com.brivevel.mtq.ui.facecollect;

import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.brivevel.mtq.utils.Utils;

import java.util.HashMap;

public class FaceLivenessExpActivity extends FaceLivenessActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap)
    {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Success needs both the OK status and mIsCompletion. The value under key "bestImage0" is
        // passed with code 3, and HashMap.get gives null if that key is absent.
        if (status == FaceStatusEnum.OK && mIsCompletion)
        {
            FaceCalledActivity.jump(this,3,base64ImageMap.get("bestImage0"));
            finish();
        }
        else
        {
            // Only these three timeout statuses leave the screen, passing code 1 with an empty
            // string. Any other non-OK status keeps this screen open.
            if (status == FaceStatusEnum.Error_DetectTimeout
                    || status == FaceStatusEnum.Error_LivenessTimeout
                    || status == FaceStatusEnum.Error_Timeout)
            {
                FaceCalledActivity.jump(this,1,"");
                finish();
            }
        }
    }

    private void showMessageDialog(String title, String message)
    {
        //弹出吐司
        Utils.showToast(this, message);
    }



    @Override
    public void finish() {
        super.finish();
    }
}
