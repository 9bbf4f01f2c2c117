/*
 * Draws horizontal lines between the rows of a vertical RecyclerView. getItemOffsets reserves size
 * pixels under each row that should have a line, and onDraw paints a rectangle of that height into
 * the gap, across the list's width inside its padding. Both ask hasDivider, so the reserved space
 * and the drawing always agree. Settings come only from the Builder and are fixed once built.
 */
package com.brivevel.mtq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直列表的横向分割线，用 Builder 设置颜色、粗细、最后一条下面是否画线
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final int size;
    private final boolean showLastDivider;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(builder.color);
        size = builder.size;
        showLastDivider = builder.showLastDivider;
    }

    /**
     * Rows with no adapter position, such as one being removed, get no line; otherwise every row
     * but the last gets one unless showLastDivider is set. With 5 items, positions 0 to 3 get
     * lines. Without an adapter the count is 0, so only showLastDivider can give true.
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return showLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts right under the child's bottom margin, and adding the translation
            // keeps it moving with the child during item animations.
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private Context context;
        /**
         * Defaults to an opaque light grey, 1 px line.
         */
        private int color = 0xFFE5E5E5;
        private int size = 1;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorResId) {
            // The resource is resolved right away with the builder's context.
            this.color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        /**
         * @param size 线的粗细（px）
         */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder showLastDivider() {
            this.showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
