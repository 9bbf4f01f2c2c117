/*
 * Holds one side's menu items in insertion order. getMenuItems returns the live list, and an empty
 * list means that side gets no menu.
 */
package com.brivevel.mylibrary.swrececycleview;

import java.util.ArrayList;
import java.util.List;

/**
 * 一侧的菜单，按加入顺序排列按钮
 */
public class SwipeMenu {

    private List<SwipeMenuItem> mSwipeMenuItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mSwipeMenuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mSwipeMenuItems;
    }

    public boolean hasMenuItems() {
        return !mSwipeMenuItems.isEmpty();
    }
}
