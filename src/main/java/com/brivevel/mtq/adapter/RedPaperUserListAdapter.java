/*
 * Binds the list of users who received a red packet. Each row shows the avatar, nickname, amount
 * with a unit suffix, and the receive time. The time arrives as a string and is parsed to a long
 * before formatting.
 */
package com.brivevel.mtq.adapter;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.RedPaperInfo;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;

import java.util.List;

public class RedPaperUserListAdapter extends BaseRecyclerAdapter<RedPaperInfo.RedPacketsDetailsBean> {

    private int type = 1;

    public RedPaperUserListAdapter(List<RedPaperInfo.RedPacketsDetailsBean> myMBeans) {
        super(myMBeans);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_redpaperinfo_user;
    }

    private GetWXClickListner wxClickListner;

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public interface GetWXClickListner {

        void onClick(int position);
    }

    private HelloClickListner helloClickListner;

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public interface HelloClickListner {

        void onClick(int position);
    }

    /**
     * Each field is read straight from the bean with no null check. A missing nickname or avatar
     * is passed as-is to setItemText and setItemImage.
     */
    @Override
    protected void bindData(BaseViewHolder holder, final int position, final RedPaperInfo.RedPacketsDetailsBean bean) {

        //用户头像
        setItemImage(holder.getView(R.id.iv_header),bean.getUserheads());
        //用户名称
        setItemText(holder.getView(R.id.tv_user_name),bean.getNick());
        //红包数量
        setItemText(holder.getView(R.id.tv_redpaper_num),""+bean.getPrice()+"钻石");
        //红包时间
        setItemText(holder.getView(R.id.tv_time),TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(bean.getCreateTime())));

    }

    @Override
    public void setOnItemClickListner(com.brivevel.mtq.adapter.BaseRecyclerAdapter.OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

}
