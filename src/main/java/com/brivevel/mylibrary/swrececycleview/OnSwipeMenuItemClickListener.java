package com.brivevel.mylibrary.swrececycleview;

/**
 * 侧滑菜单按钮点击
 */
public interface OnSwipeMenuItemClickListener {

    /**
     * @param closeable       被点击的菜单，可用来关闭它
     * @param adapterPosition 条目在 adapter 中的位置
     * @param menuPosition    按钮在菜单中的位置
     * @param direction       {@link SwipeMenuRecyclerView#LEFT_DIRECTION} 左侧菜单，{@link SwipeMenuRecyclerView#RIGHT_DIRECTION} 右侧菜单
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
