/*
 * Binds each group entry into a row showing the header image, name, description, class and member
 * count, and decides where a tap on the row leads. With type 2 the tap goes to the OnClickListner
 * registered through setWxClickListner. With any other type the adapter opens the group chat or
 * the group info screen itself.
 */
package com.brivevel.mtq.adapter;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.UserGroupListBean;
import com.brivevel.mtq.ui.activity.smollgroup.GroupChartActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserGroupListAdapter extends BaseRecyclerAdapter<UserGroupListBean.GroupListBean>{

    private HelloClickListner helloClickListner;
    private OnClickListner onClickListner;
    /**
     * Read when the row is tapped, not when it is bound, so calling setType changes the behaviour
     * of rows already on screen.
     */
    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(OnClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public UserGroupListAdapter(List<UserGroupListBean.GroupListBean> mData) {
        super(mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_user_group_layout;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final UserGroupListBean.GroupListBean groupBean) {
        setItemImage(holder.getView(R.id.iv_gruop_header), groupBean.getGroupHeads());
        setItemText(holder.getView(R.id.tv_group_name), groupBean.getMinGroupName());
        setItemText(holder.getView(R.id.tv_group_desc), groupBean.getContent());
        setItemText(holder.getView(R.id.tv_group_type), groupBean.getGroupClass());
        // Appending the suffix turns the member count into text; for example, 12 becomes "12人".
        setItemText(holder.getView(R.id.tv_group_num), groupBean.getUserNum()+"人");

        // throttleFirst passes the first click and drops any others within the next 800 ms, so a
        // quick double tap opens only one screen. The subscriber captures this bind's groupBean,
        // so the id and name come from the row as it was last bound.
        RxView.clicks(holder.getView(R.id.ll_itme_grop_layout))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if(type==2){
                            // With type 2 and no listener set, the tap does nothing.
                            if (onClickListner != null)
                                onClickListner.onClick(groupBean.getId(),groupBean.getMinGroupName());
                        }else{
                            // joined members open the chat, everyone else the group info
                            if(groupBean.getIsJoin()==2){
                                GroupChartActivity.jump(mContext,groupBean.getId(),groupBean.getMinGroupName());
                            }else{
                                GroupInfoActivity.jump(mContext,groupBean.getId());
                            }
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

    public interface OnClickListner {
        void onClick(String groupid, String groupName);
    }

    public interface HelloClickListner {
        void onClick(int position);
    }


}
