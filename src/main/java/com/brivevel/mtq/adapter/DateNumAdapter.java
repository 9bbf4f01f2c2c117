/*
 * Shows key bundles in a RecyclerView that can also hold one optional header, one footer and one
 * empty-state view; each bundle shows its count, price and a struck-through original price.
 * getItemCount adds a slot for each extra view that is set, and getItemViewType maps positions to
 * those slots. onBindViewHolder shifts a position back by one when a header exists, then indexes
 * mDatas. Pressing buy stores the bundle's times in Constant.DATE_NUM, opens the purchase dialog
 * and then notifies the BuyClickListener. Under a GridLayoutManager the header spans the full row.
 */
package com.brivevel.mtq.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.HelloNumBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DateNumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list. setDatas clears it and copies in the caller's items, so later
     * changes to the caller's list object do not reach the adapter.
     */
    private List<HelloNumBean.ListBean> mDatas = new ArrayList<>();
    /**
     * These view type codes are returned by getItemViewType and matched in onCreateViewHolder, so
     * each code must be distinct.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;
    private BaseActivity mContext;
    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;
    private BuyClickListener buyClickListener;

    public DateNumAdapter(BaseActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Passing null makes addAll throw NullPointerException. An empty list leaves only the header,
     * footer and empty slots.
     */
    public void setDatas(List<HelloNumBean.ListBean> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Header, empty and footer holders wrap the view given to the add/set methods instead of
        // inflating a layout. Their findViewById fields may be null, which is why onBindViewHolder
        // returns early for these types.
        if (i == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (i == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        }
        if (i == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_date_num, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in the order header, footer, empty. With header and footer set and no
        // data, the count is 3, so position 0 is the header, position 2 the footer and position 1
        // the empty view. The empty check is reached only after both edge positions have been
        // ruled out.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        if (mEmptyView != null && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_hell_price;
        TextView tv_hello_num;
        TextView tv_phone;
        TextView tv_meici_price;
        Button btn_buy;

        ViewHolder(View view) {
            super(view);
            tv_hell_price = view.findViewById(R.id.tv_num_price);
            tv_hello_num = view.findViewById(R.id.tv_hello_num_item);
            tv_phone = view.findViewById(R.id.tv_hello_num_phone);
            btn_buy = view.findViewById(R.id.btn_buy);
            tv_meici_price = view.findViewById(R.id.tv_meici_price);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int viewType = getItemViewType(i);
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_FOOTER || viewType == ITEM_TYPE_EMPTY) {
            return;
        } else {
            // With a header set, adapter position 1 maps to mDatas index 0.
            int realPosition = getRealItemPosition(i);
            ViewHolder myholder = (ViewHolder) holder;
            myholder.tv_hello_num.setText("" + mDatas.get(realPosition).getTimes() + "把");
            //绑定数据
            myholder.btn_buy.setText(Utils.setPrice(mDatas.get(realPosition).getPrice()));
            myholder.tv_meici_price.setText("原价" + Utils.setPrice(mDatas.get(realPosition).getSouPrice()));
            // setFlags replaces the whole flag set with STRIKE_THRU_TEXT_FLAG, so the original
            // price is drawn struck through on every bind.
            myholder.tv_meici_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

            // Only the last data row shows tv_phone. The else branch hides it again on a recycled
            // row that earlier held the last item.
            if (realPosition == (mDatas.size() - 1)) {
                myholder.tv_phone.setVisibility(View.VISIBLE);
            } else {
                myholder.tv_phone.setVisibility(View.GONE);
            }

            //购买钥匙
            myholder.btn_buy.setOnClickListener(view -> {
                Constant.DATE_NUM = mDatas.get(realPosition).getTimes();

                DialogUtils.getInstance().showDialogType4_2(mContext, "12",
                        mDatas.get(realPosition).getId(), "" + mDatas.get(realPosition).getPrice(),
                        "购买钥匙" + mDatas.get(realPosition).getTimes() + "把", "购买钥匙", "0");
                if (buyClickListener != null) {
                    buyClickListener.onBuyClick(realPosition);
                }
            });
        }
    }

    /**
     * Returns the header view, or null when none has been added.
     */
    public View getmHeaderView() {
        if (this.mHeaderView != null) {
            return this.mHeaderView;
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager that is already set when the adapter attaches gets this lookup.
        // A header takes getSpanCount() cells; every other type, footer and empty included, takes
        // one cell.
        if (layoutManager instanceof GridLayoutManager) {
            // 头部占满一行，其余item各占一格
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM_TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    private int getRealItemPosition(int position) {
        // Expects a data-row position; onBindViewHolder filters out header, footer and empty
        // positions before calling this.
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        int count = mDatas.size();
        // The empty view takes a slot only while there is no data. For example, 0 items with an
        // empty view and a header give 2, and 3 items with a header and a footer give 5.
        if (mEmptyView != null && mDatas.size() == 0) {
            count++;
        }
        if (mHeaderView != null) {
            count++;
        }
        if (mFooterView != null) {
            count++;
        }
        return count;
    }

    public void addHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // The header is set before the notification, so getItemCount already includes it when
        // position 0 is announced.
        notifyItemInserted(0);
    }

    public void addFooterView(View footerView) {
        this.mFooterView = footerView;
        // getItemCount already counts the new footer, so count - 1 is the footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View mEmptyView) {
        this.mEmptyView = mEmptyView;
        notifyDataSetChanged();
    }

    public interface BuyClickListener {
        void onBuyClick(int position);
    }
}
