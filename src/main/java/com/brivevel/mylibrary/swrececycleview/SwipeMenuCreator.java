/*
 * Called once for each new ViewHolder to fill both sides' menus for its viewType.
 */
package com.brivevel.mylibrary.swrececycleview;

/**
 * 为每种条目类型创建侧滑菜单
 */
public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
