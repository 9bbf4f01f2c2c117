/*
 * Binds each GiftDataBean into a row for a sent gift, showing its image, name, recipient nickname,
 * price and send time. The base adapter supplies the row layout through getLayoutId and calls
 * bindData for each position. The RecyclerView given to the constructor is kept in a field
 * alongside the data.
 */
package com.brivevel.mtq.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.GiftDataBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;

import java.util.List;

public class SendGiftListDataAdapter extends BaseRecyclerAdapter<GiftDataBean> {

    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    private int type=1;
    private RecyclerView recyclerView;

    public void setType(int type){
        this.type=type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public SendGiftListDataAdapter(List<GiftDataBean> mData, RecyclerView recyclerView) {
        super(mData);
        this.recyclerView=recyclerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_sendgift_layout;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final GiftDataBean showBean) {
        setItemImage(holder.getView(R.id.iv_gift_icon),showBean.getGiftImage());
        setItemText(holder.getView(R.id.tv_send_gift_name),showBean.getGiftName());
        setItemText(holder.getView(R.id.tv_send_name),"您送给“"+showBean.getNick()+"”的礼物");
        // Appending an empty string turns the price value into the String that setItemText takes.
        setItemText(holder.getView(R.id.tv_send_gift_price),showBean.getPrice()+"");
        // createTime must be a numeric string. It is divided by 1000 with integer division before
        // formatting, so "12345678" becomes 12345 and the remainder is dropped.
        // SelectDateListAdapter, by contrast, passes its raw value to a different formatter.
        setItemText(holder.getView(R.id.tv_send_gift_time),TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(showBean.getCreateTime())/1000)+"");

    }


    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    private MyonItemClickListener myonItemClickListener;

    public void setMyonItemClickListener(MyonItemClickListener myonItemClickListener) {
        this.myonItemClickListener = myonItemClickListener;
    }


    private int oldIndex=-1;

    /**
     * Callback type for a tapped gift row; it receives that row's bean.
     */
    public interface MyonItemClickListener {
        void onItemClick(GiftDataBean showBean);
    }

    public interface GetWXClickListner {
        void onClick(int position);
    }

    public interface HelloClickListner {
        void onClick(int position);
    }



}
