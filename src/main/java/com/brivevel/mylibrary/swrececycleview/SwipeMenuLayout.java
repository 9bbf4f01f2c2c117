/*
 * Hosts one RecyclerView row: the content fills the view, the left menu sits just left of it and
 * the right menu just right, and a menu is revealed by changing the row's own scrollX. A negative
 * scrollX shows the left menu and a positive one the right. onInterceptTouchEvent decides whether
 * to take a horizontal drag from the children, onTouchEvent then scrolls with the finger, and on
 * release settle() animates open or shut through the OverScroller and computeScroll.
 */
package com.brivevel.mylibrary.swrececycleview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 条目根 View：内容在中间，左右菜单在两侧，横向拖动（scrollX）滑出菜单
 */
public class SwipeMenuLayout extends ViewGroup implements Closeable {

    private static final int DURATION = 250;

    private View mContentView;
    private LinearLayout mLeftMenuView;
    private LinearLayout mRightMenuView;
    private OnSwipeMenuItemClickListener mItemClickListener;

    private OverScroller mScroller;
    private int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mDownScrollX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context, View contentView, SwipeMenu leftMenu, SwipeMenu rightMenu) {
        super(context);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        // The row takes the parent's full width and the content's own height setting, or
        // WRAP_CONTENT when the content has no params yet.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                contentParams != null ? contentParams.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentView = contentView;
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                contentParams != null ? contentParams.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        // A side is built only when it has items; otherwise its menu view stays null and its width
        // helper returns 0.
        if (leftMenu.hasMenuItems()) {
            mLeftMenuView = createMenuView(context, leftMenu, SwipeMenuRecyclerView.LEFT_DIRECTION);
            addView(mLeftMenuView);
        }
        if (rightMenu.hasMenuItems()) {
            mRightMenuView = createMenuView(context, rightMenu, SwipeMenuRecyclerView.RIGHT_DIRECTION);
            addView(mRightMenuView);
        }
    }

    void setOnSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private LinearLayout createMenuView(Context context, SwipeMenu menu, final int direction) {
        LinearLayout menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        menuView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView itemView = new TextView(context);
            itemView.setGravity(Gravity.CENTER);
            itemView.setBackgroundColor(item.getBackgroundColor());
            itemView.setText(item.getText());
            itemView.setTextColor(item.getTextColor());
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item.getWidth(), item.getHeight());
            params.gravity = Gravity.CENTER_VERTICAL;
            final int menuPosition = i;
            // The listener field is read at click time and the position is looked up then, so a
            // click reports the row's current adapter position.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(SwipeMenuLayout.this, getAdapterPosition(), menuPosition, direction);
                    }
                }
            });
            menuView.addView(itemView, params);
        }
        return menuView;
    }

    /**
     * Returns NO_POSITION when the row is not a direct child of a RecyclerView.
     */
    private int getAdapterPosition() {
        ViewParent parent = getParent();
        if (parent instanceof RecyclerView) {
            return ((RecyclerView) parent).getChildAdapterPosition(this);
        }
        return RecyclerView.NO_POSITION;
    }

    private int leftMenuWidth() {
        return mLeftMenuView == null ? 0 : mLeftMenuView.getMeasuredWidth();
    }

    private int rightMenuWidth() {
        return mRightMenuView == null ? 0 : mRightMenuView.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? mContentView.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = mContentView.getMeasuredHeight();
        // Menus get the content's exact height and a free width, so each takes the summed widths
        // of its buttons.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int menuWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mLeftMenuView != null) {
            mLeftMenuView.measure(menuWidthSpec, menuHeightSpec);
        }
        if (mRightMenuView != null) {
            mRightMenuView.measure(menuWidthSpec, menuHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mContentView.layout(0, 0, width, height);
        if (mLeftMenuView != null) {
            // Both menus sit outside the view's bounds, the left one at negative x and the right
            // one past width, so they show only through scrolling.
            mLeftMenuView.layout(-leftMenuWidth(), 0, 0, height);
        }
        if (mRightMenuView != null) {
            mRightMenuView.layout(width, 0, width + rightMenuWidth(), height);
        }
    }

    public boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScrollX = getScrollX();
                mDragging = false;
                // Stopping a running animation lets the finger catch the row mid-slide, and the
                // recorded mDownScrollX keeps the drag relative to that offset.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // 菜单打开时点内容区域：拦下来用于关闭
                return isMenuOpen() && isOnContent(ev.getX());
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // A move wider than the touch slop and more horizontal than vertical is taken from
                // the children, which then get a cancel. Later moves arrive in onTouchEvent with
                // mDragging already set and are measured from the down point recorded here.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isOnContent(float x) {
        int scrollX = getScrollX();
        // x is in view coordinates; adding scrollX gives content coordinates, where the content
        // spans 0 to width. E.g. width 1000 and scrollX 200: a touch at 500 maps to 700 and hits
        // the content, and one at 900 maps to 1100 and hits the right menu.
        return x + scrollX >= 0 && x + scrollX <= getWidth();
    }

    private void startDrag() {
        mDragging = true;
        if (getParent() != null) {
            // Keeps the RecyclerView from taking the rest of the gesture as a vertical scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScrollX = getScrollX();
                mDragging = false;
                // Reached when no child consumed the down or the down was intercepted; passing it
                // to View keeps press and click handling, and returning true keeps the gesture
                // coming here.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - mDownX;
                // Starts a drag when no intercept did, e.g. the touch began where no child
                // consumes it; cancelPress then clears the press that View set up on the down.
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    startDrag();
                    cancelPress(ev);
                }
                if (mDragging) {
                    // A finger moving left makes dx negative and raises scrollX toward the right
                    // menu.
                    scrollTo(clamp((int) (mDownScrollX - dx)), 0);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    settle();
                    return true;
                }
                // Lifting on the content while a menu is open closes it, and the cancel keeps the
                // lift from counting as a click on this view.
                if (isMenuOpen() && isOnContent(ev.getX())) {
                    cancelPress(ev);
                    smoothCloseMenu();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void cancelPress(MotionEvent ev) {
        // The cancel is made on a copy, so the caller's event stays intact, and the copy is
        // recycled afterwards.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private int clamp(int scrollX) {
        // Keeps the offset between minus the left width and the right width; a missing side has
        // bound 0, so it cannot be dragged open.
        return Math.max(-leftMenuWidth(), Math.min(rightMenuWidth(), scrollX));
    }

    /**
     * 松手后：拖过一半就打开，否则关上
     */
    private void settle() {
        int scrollX = getScrollX();
        // E.g. with a 200 px right menu, a release at 150 passes half (100) and opens to 200,
        // while a release at 80 closes to 0.
        if (scrollX > 0 && scrollX > rightMenuWidth() / 2) {
            smoothScrollTo(rightMenuWidth());
        } else if (scrollX < 0 && -scrollX > leftMenuWidth() / 2) {
            smoothScrollTo(-leftMenuWidth());
        } else {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int x) {
        int scrollX = getScrollX();
        mScroller.startScroll(scrollX, 0, x - scrollX, 0, DURATION);
        // On each frame, computeScroll applies the scroller's position and asks for another frame
        // until the 250 ms run ends.
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    /**
     * 立即关闭（条目复用时）
     */
    void closeMenu() {
        // Aborting first keeps computeScroll from moving the row again after the jump to 0.
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }
}
