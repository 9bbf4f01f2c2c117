/*
 * Holds one process-wide IExtensionProxy in a static field. Each setExtensionProxy call replaces
 * the previous value, and every caller of the getter sees the latest one.
 */
package com.brivevel.mtq.rongYun.group;

import io.rong.imkit.IExtensionProxy;

/**
 * 群聊页自己的输入栏取表情时用的过滤：没有设置时返回 null，各模块的表情都加载
 */
public class MyRongExtensionManager {

    private static IExtensionProxy mExtensionProxy;

    public static void setExtensionProxy(IExtensionProxy extensionProxy) {
        mExtensionProxy = extensionProxy;
    }

    public static IExtensionProxy getExtensionProxy() {
        return mExtensionProxy;
    }
}
