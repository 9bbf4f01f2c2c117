/*
 * Implemented by SwipeMenuLayout, where smoothCloseMenu animates the row back to closed.
 */
package com.brivevel.mylibrary.swrececycleview;

/**
 * 可关闭的侧滑菜单
 */
public interface Closeable {

    void smoothCloseMenu();
}
