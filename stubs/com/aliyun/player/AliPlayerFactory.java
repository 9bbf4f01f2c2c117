// Stand-in for Aliyun Player's AliPlayerFactory (native SDK, not served by any registry here).
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer(context);
    }
}
