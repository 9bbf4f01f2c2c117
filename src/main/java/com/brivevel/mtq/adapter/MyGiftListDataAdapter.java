/*
 * Shows gifts in a RecyclerView with a checkbox on each row. Each bind first restores the checkbox
 * from the bean's check flag with its listener detached. It then attaches a listener that unchecks
 * the row recorded in oldIndex, checks the current row, records it and redraws the whole list. The
 * RecyclerView passed to the constructor lets that listener put off its work with post while a
 * layout pass is running.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.GiftDataBean;
import com.brivevel.mtq.utils.ViewUtils;

import java.util.List;

public class MyGiftListDataAdapter extends BaseRecyclerAdapter<GiftDataBean>{
    private HelloClickListner helloClickListner;
    private GetWXClickListner wxClickListner;
    /**
     * Used only to test isComputingLayout and to post deferred work from the checkbox listener.
     */
    private RecyclerView recyclerView;
    private MyonItemClickListener myonItemClickListener;
    private int type=1;

    public void setType(int type) {
        this.type = type;
    }

    public MyGiftListDataAdapter(List<GiftDataBean> list,RecyclerView recyclerView){
        super(list);
        this.recyclerView=recyclerView;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public void setMyonItemClickListener(MyonItemClickListener myonItemClickListener) {
        this.myonItemClickListener = myonItemClickListener;
    }

    /**
     * Position of the last row checked through the listener, or -1 before any. Unchecking a row
     * sets its flag to false but leaves this value unchanged.
     */
    private int oldIndex=-1;
    @Override
    protected void bindData(BaseViewHolder holder, final int position, GiftDataBean mData) {

        setItemImage(holder.getView(R.id.iv_gift_icon), mData.getImage());
        setItemText(holder.getView(R.id.tv_gift_name), mData.getName());
        setItemText(holder.getView(R.id.tv_gift_price), "" + mData.getPrice());

            setItemViewVisible(holder.getView(R.id.cb_select), View.VISIBLE);
                final CheckBox checkBox= (CheckBox) holder.getView(R.id.cb_select);
            // drop the listener of a recycled item before restoring this item's state
            checkBox.setOnCheckedChangeListener(null);
            if (mData.isCheck()){
            checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }
        // State 1 shows the VIP tag; any other state hides it.
        if (mData.getState() == 1) {
            setItemViewVisible(holder.getView(R.id.tv_vip_gift), View.VISIBLE);
        }else{
            setItemViewVisible(holder.getView(R.id.tv_vip_gift), View.GONE);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ViewUtils.showLog("onclick==>"+mData.isCheck());
                // RecyclerView throws IllegalStateException if notifyDataSetChanged runs during a
                // layout pass, so in that case the same update is posted to run after the pass.
                if (recyclerView.isComputingLayout()){
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isChecked){
                                if (oldIndex!=-1&&oldIndex!=position){
                                    mDatas.get(oldIndex).setCheck(false);
                                }
                                oldIndex=position;
                                mData.setCheck(true);
                                notifyDataSetChanged();
                            }else {
                                mData.setCheck(false);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }

                else {
                    // For example, row 0 is checked and the user checks row 2. Row 0's flag
                    // becomes false, oldIndex becomes 2, and the full redraw unticks row 0. The
                    // test against mDatas.size() skips the uncheck when the list has shrunk since
                    // that row was checked.
                    if (isChecked){
                        if (oldIndex!=-1&&oldIndex!=position&&oldIndex<mDatas.size()){
                            mDatas.get(oldIndex).setCheck(false);
                        }
                        oldIndex=position;
                        mData.setCheck(true);
                        notifyDataSetChanged();
                    }else {
                        mData.setCheck(false);
                        notifyDataSetChanged();
                    }
                }

            }
        });
    }
    /**
     * Both overrides only delegate to the base adapter.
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
     * Callback types stored by the setters above: two take a row position and one takes the gift
     * bean.
     */
    public interface HelloClickListner{
        void onClick(int position);
    }
    public interface MyonItemClickListener{
        void onItemClick(GiftDataBean dataBean);
    }
    public interface GetWXClickListner{
        void onClick(int position);
    }
}
