// Stand-in for Aliyun Player's IPlayer (native SDK, not served by any registry here): the listener types
// the player reports through.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;

public interface IPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }
}
