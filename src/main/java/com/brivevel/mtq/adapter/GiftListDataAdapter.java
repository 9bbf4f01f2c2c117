/*
 * Binds GiftDataBean items into item_gift_data_recyclerview rows through BaseRecyclerAdapter,
 * which supplies the holder lookup and the setItem helpers. Each row shows the gift image, name
 * and price, plus a tag view shown only when the state is 1.
 */
package com.brivevel.mtq.adapter;

import android.view.View;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.GiftDataBean;

import java.util.List;

public class GiftListDataAdapter extends BaseRecyclerAdapter<GiftDataBean> {
    private HelloClickListner helloClickListner;
    private MyonItemClickListener myonItemClickListener;

    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The given list is handed to the base adapter, which supplies the items that bindData
     * receives.
     */
    public GiftListDataAdapter(List<GiftDataBean> list) {
        super(list);
    }

    private GetWXClickListner wxClickListner;

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public void setMyonItemClickListener(MyonItemClickListener myonItemClickListener) {
        this.myonItemClickListener = myonItemClickListener;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, GiftDataBean giftDataBean) {
        // Each view is found by id in the holder and filled through the base class helpers.
        setItemImage(holder.getView(R.id.iv_gift_icon),giftDataBean.getImage());
        setItemText(holder.getView(R.id.tv_gift_name),giftDataBean.getName());
        // Appending an empty string turns whatever getPrice returns into its string form for the
        // text view.
        setItemText(holder.getView(R.id.tv_gift_price),giftDataBean.getPrice()+"");
        // Only a state of exactly 1 shows tv_vip_gift. Both branches set the visibility because
        // recycled holders keep the previous row's state.
        if(giftDataBean.getState() == 1){
            setItemViewVisible(holder.getView(R.id.tv_vip_gift),View.VISIBLE);
        }else{
            setItemViewVisible(holder.getView(R.id.tv_vip_gift),View.GONE);
        }
    }

    /**
     * Delegates unchanged to the base adapter.
     */
    @Override
    public void setOnItemClickListner(OnItemClickListner listner) {
        super.setOnItemClickListner(listner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gift_data_recyclerview;
    }


    /**
     * Position-based callback type; its setter only stores the listener.
     */
    public interface GetWXClickListner
    {
        public void onClick(int pos);
    }
    public interface HelloClickListner
    {
        public void onClick(int pos);
    }

    /**
     * Item callback type that receives the bean itself rather than a position.
     */
    public interface MyonItemClickListener{
        public void onItemClick(GiftDataBean bean);
    }
}
