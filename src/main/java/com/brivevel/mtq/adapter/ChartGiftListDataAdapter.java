/*
 * Binds each GiftDataBean into one row of the item_gift_data_chart_recyclerview layout, showing
 * its image, its name, its price followed by "钻石", and a VIP tag only when state is 1. Taps on the
 * gift image go through an 800 ms throttle and then reach the registered MyonItemClickListener
 * together with that row's bean. Callers swap the whole list through setNewData, which makes every
 * visible row bind again.
 */
package com.brivevel.mtq.adapter;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.GiftDataBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChartGiftListDataAdapter extends BaseRecyclerAdapter<GiftDataBean> {

    private int type = 1;

    public ChartGiftListDataAdapter(List<GiftDataBean> mDatas) {
        super(mDatas);
    }

    public void setType(int type) {
        this.type = type;
    }


    public interface GetWXClickListner {
        void onClick(int realPosition);
    }

    private GetWXClickListner wxClickListner;

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public interface HelloClickListner {
        void onClick(int realPosition);
    }

    private HelloClickListner helloClickListner;

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }


    /**
     * The caller's list is stored by reference, not copied, so later edits to it show up at the
     * next bind. notifyDataSetChanged makes every visible row bind again.
     */
    public void setNewData(List<GiftDataBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public interface MyonItemClickListener {
        void onItemClick(GiftDataBean data);
    }

    private MyonItemClickListener myonItemClickListener;

    public void setMyonItemClickListener(MyonItemClickListener myonItemClickListener) {
        this.myonItemClickListener = myonItemClickListener;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int realPosition, GiftDataBean mData) {
        //礼物图片
        setItemImage(holder.getView(R.id.iv_gift_icon), mData.getImage());
        setItemText(holder.getView(R.id.tv_gift_name), mData.getName());
        setItemText(holder.getView(R.id.tv_gift_price), mData.getPrice() + "钻石");
        // Any state other than 1 hides the tag with GONE. A recycled row that showed it for an
        // earlier item therefore loses it and frees its space.
        if (mData.getState() == 1) {
            //vip
            setItemViewVisible(holder.getView(R.id.tv_vip_gift), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.tv_vip_gift), View.GONE);
        }

        // throttleFirst passes only the first click in each 800 ms window, so a double tap reports
        // the item once. The listener field is read when the click happens, so a listener set
        // after binding is still called.
        RxView.clicks(holder.getView(R.id.iv_gift_icon))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (myonItemClickListener != null) {
                            myonItemClickListener.onItemClick(mData);
                        }

                    }
                });


    }


    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gift_data_chart_recyclerview;
    }


}
