// Stand-in for the Baidu face liveness SDK's FaceStatusEnum (native SDK, not served by any registry
// here): the outcome handed to FaceLivenessActivity.onLivenessCompletion.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
