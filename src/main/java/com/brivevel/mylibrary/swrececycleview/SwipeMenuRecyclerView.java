/*
 * A RecyclerView whose rows can slide open a menu; it passes a menu creator and a menu-item click
 * listener to its adapter when that adapter is a SwipeMenuAdapter. Each setter stores its value
 * and also forwards it to the current adapter, and setAdapter forwards the stored values to a new
 * adapter before installing it, so setters and setAdapter can be called in either order. Touch
 * interception only adds one side effect: a press outside an open row closes that row's menu.
 */
package com.brivevel.mylibrary.swrececycleview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目可左右滑出菜单的 RecyclerView，adapter 须是 {@link SwipeMenuAdapter}
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    /**
     * 左侧菜单
     */
    public static final int LEFT_DIRECTION = 1;
    /**
     * 右侧菜单
     */
    public static final int RIGHT_DIRECTION = -1;

    /**
     * Kept so that an adapter set later still receives them; both stay null until their setters
     * run, and null is then what setAdapter forwards.
     */
    private SwipeMenuCreator mSwipeMenuCreator;
    private OnSwipeMenuItemClickListener mSwipeMenuItemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.mSwipeMenuCreator = swipeMenuCreator;
        // Any other adapter type is ignored here, and the value only takes effect once a
        // SwipeMenuAdapter is set.
        if (getAdapter() instanceof SwipeMenuAdapter) {
            ((SwipeMenuAdapter) getAdapter()).setSwipeMenuCreator(swipeMenuCreator);
        }
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener swipeMenuItemClickListener) {
        this.mSwipeMenuItemClickListener = swipeMenuItemClickListener;
        if (getAdapter() instanceof SwipeMenuAdapter) {
            ((SwipeMenuAdapter) getAdapter()).setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The stored values are handed over before super.setAdapter, so the adapter has them
        // before the RecyclerView starts using it.
        if (adapter instanceof SwipeMenuAdapter) {
            ((SwipeMenuAdapter) adapter).setSwipeMenuCreator(mSwipeMenuCreator);
            ((SwipeMenuAdapter) adapter).setSwipeMenuItemClickListener(mSwipeMenuItemClickListener);
        }
        super.setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only the initial press is checked; moves and releases pass straight to the superclass.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // 按下别的条目时关闭已打开的菜单
            Rect rect = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof SwipeMenuLayout && ((SwipeMenuLayout) child).isMenuOpen()) {
                    // getHitRect gives the child's bounds in this view's coordinates, the same
                    // space as e.getX and e.getY here.
                    child.getHitRect(rect);
                    // A press inside the open row leaves its menu open, so the menu's own buttons
                    // can still be tapped.
                    if (!rect.contains((int) e.getX(), (int) e.getY())) {
                        ((SwipeMenuLayout) child).smoothCloseMenu();
                    }
                }
            }
        }
        // Closing a menu does not consume the event; the superclass still decides whether to
        // intercept.
        return super.onInterceptTouchEvent(e);
    }
}
