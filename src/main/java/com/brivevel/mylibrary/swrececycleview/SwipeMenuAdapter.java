/*
 * Creates row views for a RecyclerView whose rows may carry swipe menus. The creator and click
 * listener, stored through package-private setters, are read only when a holder is created, so
 * rows made before they are set have no menus or no listener.
 */
package com.brivevel.mylibrary.swrececycleview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持侧滑菜单的 Adapter：子类用 onCreateContentView 给出条目内容，
 * 有菜单时内容被包进 SwipeMenuLayout，再交给 onCompatCreateViewHolder 创建 ViewHolder
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private SwipeMenuCreator mSwipeMenuCreator;
    private OnSwipeMenuItemClickListener mSwipeMenuItemClickListener;

    void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.mSwipeMenuCreator = swipeMenuCreator;
    }

    void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener swipeMenuItemClickListener) {
        this.mSwipeMenuItemClickListener = swipeMenuItemClickListener;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        if (mSwipeMenuCreator != null) {
            SwipeMenu leftMenu = new SwipeMenu();
            SwipeMenu rightMenu = new SwipeMenu();
            // Fresh, empty menus are built for each holder and filled for this viewType; with no
            // creator, or no items on either side, the holder gets the bare content view.
            mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
            if (leftMenu.hasMenuItems() || rightMenu.hasMenuItems()) {
                SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), contentView, leftMenu, rightMenu);
                layout.setOnSwipeMenuItemClickListener(mSwipeMenuItemClickListener);
                contentView = layout;
            }
        }
        return onCompatCreateViewHolder(contentView, viewType);
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        // Snaps a reused row shut at once, so it never shows a menu left open by the item it held
        // before.
        if (holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).closeMenu();
        }
    }

    /**
     * 条目内容
     */
    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    /**
     * @param realContentView 条目的根 View（有菜单时是包着内容的 SwipeMenuLayout）
     */
    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);
}
