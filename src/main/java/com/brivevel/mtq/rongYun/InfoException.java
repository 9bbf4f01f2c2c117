/*
 * Checked exception carrying a RongCloud UserInfo object that callers read back through getInfo.
 */
package com.brivevel.mtq.rongYun;

import io.rong.imlib.model.UserInfo;

public class InfoException extends Exception {
    UserInfo mInfo;

    public UserInfo getInfo(){
        return mInfo;
    }

    public InfoException(UserInfo info) {
        super();
        mInfo = info;
    }
}
