/*
 * Binds one friend-list row per MakeFriendsDataBean and switches the right-hand field between
 * active time and distance according to type. setType changes that field and redraws every row at
 * once through notifyDataSetChanged. Each branch sets both the shown and the hidden state of
 * paired views, because recycled rows keep whatever state the previous bean left.
 */
package com.brivevel.mtq.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.MakeFriendsDataBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.Utils;

import java.util.List;

/**
 * Describe:交友列表（新）；type 1 按时间排序时显示活跃时间，type 2 按距离排序时显示距离
 */
public class MakeFriendsNewDataAdapter extends BaseRecyclerAdapter<MakeFriendsDataBean> {

    /**
     * The default 1 shows active time. Any value other than 2 behaves like 1.
     */
    private int type = 1;

    public MakeFriendsNewDataAdapter(List<MakeFriendsDataBean> datas) {
        super(datas);
    }

    /**
     * Rebinds all visible rows, so the switch takes effect without reloading data.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_jiaoyou_list;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, MakeFriendsDataBean bean) {
        //设置头像
        setItemImage(holder.getView(R.id.iv_header), bean.getUserheads());
        //设置名称
        setItemText(holder.getView(R.id.tv_user_name), bean.getNick());

        //设置性别年龄
        if (bean.getSex() == 1) {
            // Sex 1 uses the boy badge. Any other value, including 0, falls to the girl badge.
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.GONE);
            setItemText(holder.getView(R.id.tv_user_sex_boy), bean.getAge() + "");
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_user_sex_gril), bean.getAge() + "");
        }

        //vip标识：2-7 vip，8 svip，其他不显示
        if (bean.getVipState() >= 2 && bean.getVipState() <= 7) {
            // For example, vipState 5 with vipLv 3 shows "vip3" on the violet shape. vipState 8
            // with vipLv 2 shows "svip2". vipState 1 or 9 hides the label.
            setItemText(holder.getView(R.id.tv_vip_value), "vip" + bean.getVipLv());
            holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_vip_bg);
            setItemViewVisible(holder.getView(R.id.tv_vip_value), View.VISIBLE);
        } else if (bean.getVipState() == 8) {
            setItemText(holder.getView(R.id.tv_vip_value), "svip" + bean.getVipLv());
            holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_svip_bg);
            setItemViewVisible(holder.getView(R.id.tv_vip_value), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.tv_vip_value), View.GONE);
        }

        //按时间排序显示活跃时间，按距离排序显示距离
        if (type == 2) {
            // Only the distance view is filled here; the time view keeps old text but stays hidden
            // until type changes back.
            setItemViewVisible(holder.getView(R.id.tv_user_time), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_user_distence), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_user_distence), Utils.setDistance(bean.getDistance()));
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_time), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_user_distence), View.GONE);
            setItemText(holder.getView(R.id.tv_user_time), TimeUtil.getTimeRangeOnline(bean.getOnlineTime()));
        }

        //城市地区
        setItemText(holder.getView(R.id.tv_user_city), bean.getCity());

        //图片数量
        setItemText(holder.getView(R.id.tv_user_pic), bean.getAlbumNum());

        //认证状态：真人 / 优质（真人+视频）
        if (bean.getAuthRealPhoto() == 1) {
            // Video auth counts only when real-photo auth is 1. A bean with video 1 and photo 0
            // still hides the badge.
            setItemViewVisible(holder.getView(R.id.tv_user_stata), View.VISIBLE);
            if (bean.getAuthVideo() == 1) {
                setItemText(holder.getView(R.id.tv_user_stata), "优质");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                setItemText(holder.getView(R.id.tv_user_stata), "真人");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_violet_bg);
            }
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_stata), View.GONE);
        }

        //微信状态
        if (TextUtils.isEmpty(bean.getWechatNum())) {
            // An empty WeChat number takes priority over the state, so "暂无微信" shows even when
            // wechatState is nonzero.
            setItemText(holder.getView(R.id.tv_user_wx), "暂无微信");
        } else if (bean.getWechatState() == 0) {
            setItemText(holder.getView(R.id.tv_user_wx), "不可查看");
        } else {
            setItemText(holder.getView(R.id.tv_user_wx), "可查看");
        }

        //点击进入个人主页
        holder.getRootView().setOnClickListener(v -> {
            // Falls back to id when userId is empty. The bean is captured at bind time, and each
            // bind sets a new listener on the reused root view.
            String targeId = TextUtils.isEmpty(bean.getUserId()) ? bean.getId() : bean.getUserId();
            OtherInfoActivity.jump(mContext, targeId);
        });
    }
}
