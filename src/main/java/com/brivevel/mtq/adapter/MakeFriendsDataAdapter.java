/*
 * Binds each MakeFriendsDataBean to an item_jiaoyou_list row in the friend list. The row shows
 * photo, nickname, a sex-specific age tag, a VIP tag, last-online text, distance, city, album
 * count, a verification tag and WeChat availability. Each branch sets its optional views to
 * VISIBLE or GONE, so a reused row does not keep the previous user's tags.
 */
package com.brivevel.mtq.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.MakeFriendsDataBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.utils.Utils;

import java.util.List;

/**
 * Describe:交友列表
 */
public class MakeFriendsDataAdapter extends BaseRecyclerAdapter<MakeFriendsDataBean> {

    private int type = 4;
    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;

    public MakeFriendsDataAdapter(List<MakeFriendsDataBean> datas) {
        super(datas);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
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
            // Sex 1 shows the tv_user_sex_boy tag with the age; every other value, 0 included,
            // takes the else branch and the tv_user_sex_gril tag.
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.GONE);
            setItemText(holder.getView(R.id.tv_user_sex_boy), bean.getAge() + "");
            // Here getVipState() decides the tag: 1 hides it, 2–7 show "vip" plus getVipLv() on
            // the violet background, and 8 shows "svip" plus the level on the svip background;
            // state 3 with level 2 gives "vip2".
            switch (bean.getVipState()) {
                case 1:
                    setItemViewVisible(holder.getView(R.id.tv_vip_value), View.GONE);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    setItemText(holder.getView(R.id.tv_vip_value), "vip" + bean.getVipLv());
                    holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_vip_bg);
                    setItemViewVisible(holder.getView(R.id.tv_vip_value), View.VISIBLE);
                    break;
                case 8:
                    setItemText(holder.getView(R.id.tv_vip_value), "svip" + bean.getVipLv());
                    holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_svip_bg);
                    setItemViewVisible(holder.getView(R.id.tv_vip_value), View.VISIBLE);
                    break;
            }
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.GONE);
            // In this branch only getVipLv() is checked, so the tag appears just for level 8 and
            // then always reads "svip8".
            if(bean.getVipLv() == 8){
                setItemText(holder.getView(R.id.tv_vip_value), "svip" + bean.getVipLv());
                holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_svip_bg);
                setItemViewVisible(holder.getView(R.id.tv_vip_value), View.VISIBLE);
            }else {
                setItemViewVisible(holder.getView(R.id.tv_vip_value), View.GONE);
            }

            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_user_sex_gril), bean.getAge() + "");
        }

        //活跃时间
        String timeRangeOnline = TimeUtil.getTimeRangeOnline(Long.parseLong(bean.getOnlineTime()) / 1000 + "");
        // The online time above is divided by 1000 before formatting; Long.parseLong throws
        // NumberFormatException if getOnlineTime() is null or not numeric.
        setItemText(holder.getView(R.id.tv_user_time), timeRangeOnline);

        //设置距离
        String txdistence = Utils.setDistance(bean.getDistance());
        setItemText(holder.getView(R.id.tv_user_distence), txdistence);

        //城市地区
        setItemText(holder.getView(R.id.tv_user_city), bean.getCity());

        //图片数量
        setItemText(holder.getView(R.id.tv_user_pic), bean.getAlbumNum());
        //设置状态
        if (bean.getAuthRealPhoto() == 1) {
            // Video verification only counts together with real-photo verification: both equal to
            // 1 gives the orange "优质" tag, photo alone gives the violet "真人" tag, and without
            // photo verification the tag is hidden whatever getAuthVideo() returns.
            if (bean.getAuthVideo() == 1) {//优质
                setItemViewVisible(holder.getView(R.id.tv_user_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_stata), "优质");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_orange_bg);
            } else {//真人
                setItemViewVisible(holder.getView(R.id.tv_user_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_stata), "真人");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_violet_bg);
            }
        }else {
            setItemViewVisible(holder.getView(R.id.tv_user_stata), View.GONE);
        }

        //设置微信状态
        if (TextUtils.isEmpty(bean.getWechatNum())) {
            // An empty or null WeChat number takes precedence over getWechatState(); otherwise
            // state 0 shows "不可查看" and any other value shows "可查看".
            setItemText(holder.getView(R.id.tv_user_wx), "暂无微信");
        } else {
            if (bean.getWechatState() == 0) {
                setItemText(holder.getView(R.id.tv_user_wx), "不可查看");
            } else {
                setItemText(holder.getView(R.id.tv_user_wx), "可查看");
            }
        }
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner listner) {
        super.setOnItemClickListner(listner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public interface GetWXClickListner {
        void onClick(int position);
    }

    public interface HelloClickListner {
        void onClick(int position);
    }
}
