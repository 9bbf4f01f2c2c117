/*
 * Draws a copy of the current section header over the top of a RecyclerView and slides it up as
 * the next header reaches it. onDrawOver finds the nearest header at or above the first visible
 * row and asks getPinnedHeaderView for a single cached holder bound to that position. It then
 * draws that holder with a vertical offset taken from the next visible header. View types count as
 * headers only through creators registered per type, and each creator's result decides per
 * position. An adapter observer resets the cached position, so any data change forces a rebind on
 * the next draw.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表的吸顶头：当前分组的头部（已注册的viewType）固定画在列表顶部，下一个头部到来时把它顶上去
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Maps a view type to the creator that answers whether a position of that type is a header;
     * registering the same type again replaces the earlier creator.
     */
    private SparseArray<PinnedHeaderCreator> mTypePinnedHeaderFactories = new SparseArray<>();
    /**
     * One holder is reused for drawing; it is created through the adapter but never added to the
     * RecyclerView as a child.
     */
    private RecyclerView.ViewHolder mPinnedHeaderHolder;
    /**
     * The position currently bound into the holder; NO_POSITION means the next draw must rebind
     * and remeasure.
     */
    private int mPinnedHeaderPosition = RecyclerView.NO_POSITION;
    private int mPinnedHeaderType = -1;
    private RecyclerView.Adapter mObservedAdapter;
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mPinnedHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mPinnedHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mPinnedHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mPinnedHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mPinnedHeaderPosition = RecyclerView.NO_POSITION;
        }
    };

    public void registerTypePinnedHeader(int itemType, PinnedHeaderCreator pinnedHeaderCreator) {
        mTypePinnedHeaderFactories.put(itemType, pinnedHeaderCreator);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        // If the first child has no adapter position, this is -1, the backward search does not
        // run, and nothing is drawn.
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = findPinnedHeaderPosition(parent, adapter, firstPosition);
        if (headerPosition < 0) {
            return;
        }
        View header = getPinnedHeaderView(parent, adapter, headerPosition);
        //下一个吸顶头把当前的顶上去
        int offset = 0;
        // Starts at index 1 because child 0 is the row the pinned header covers; only the first
        // header below it matters, hence the break.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isPinnedHeader(parent, adapter, position)) {
                if (child.getTop() < header.getHeight()) {
                    // Example: a 48px header with the next header's top at 30 gives an offset of
                    // -18, drawing the pinned header 18px higher; once that top is 48 or more, the
                    // offset stays 0.
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        // Shifts right by the left padding to match the width measured in getPinnedHeaderView; top
        // padding is not added.
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restore();
    }

    private int findPinnedHeaderPosition(RecyclerView parent, RecyclerView.Adapter adapter, int fromPosition) {
        // Walks back from the first visible row: with the first visible row at 7 and headers at 0
        // and 5, it returns 5.
        for (int position = fromPosition; position >= 0; position--) {
            if (isPinnedHeader(parent, adapter, position)) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private boolean isPinnedHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return false;
        }
        PinnedHeaderCreator creator = mTypePinnedHeaderFactories.get(adapter.getItemViewType(position));
        return creator != null && creator.create(parent, position);
    }

    @SuppressWarnings("unchecked")
    private View getPinnedHeaderView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        // Switching adapters moves the observer to the new adapter, so changes in the old one no
        // longer reset this cache.
        if (mObservedAdapter != adapter) {
            if (mObservedAdapter != null) {
                mObservedAdapter.unregisterAdapterDataObserver(mDataObserver);
            }
            adapter.registerAdapterDataObserver(mDataObserver);
            mObservedAdapter = adapter;
            mPinnedHeaderPosition = RecyclerView.NO_POSITION;
        }
        int type = adapter.getItemViewType(position);
        // A different header type needs a holder built for that type, and the new holder forces
        // the bind below.
        if (mPinnedHeaderHolder == null || mPinnedHeaderType != type) {
            mPinnedHeaderHolder = adapter.createViewHolder(parent, type);
            mPinnedHeaderType = type;
            mPinnedHeaderPosition = RecyclerView.NO_POSITION;
        }
        if (mPinnedHeaderPosition != position) {
            adapter.bindViewHolder(mPinnedHeaderHolder, position);
            mPinnedHeaderPosition = position;
            View view = mPinnedHeaderHolder.itemView;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Example: a 1080px-wide list with 16px padding on each side measures the header at
            // exactly 1048px.
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // Only a positive fixed height is used exactly; wrap_content and match_parent are
            // negative constants, so such headers are measured at their natural height.
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            // Laid out at the origin because the canvas translation in onDrawOver positions it,
            // not a parent.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return mPinnedHeaderHolder.itemView;
    }

    public interface PinnedHeaderCreator {
        boolean create(RecyclerView parent, int adapterPosition);
    }
}
