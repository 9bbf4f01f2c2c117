// Stand-in for Aliyun Player's PlayerConfig (native SDK, not served by any registry here).
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    /** Blank the view when playback stops. */
    public boolean mClearFrameWhenStop;
}
