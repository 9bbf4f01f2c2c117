/*
 * Binds each DateBean in the home date list to an item_date_boylauout row: avatar, nickname, age,
 * a line chosen by the adapter-wide type, expiry time, address, VIP badge and a date-type icon.
 * Because type is read at bind time, rows already on screen only show a new type once they are
 * bound again. Each bind also reattaches click handlers that open the poster's profile or the
 * date's detail screen.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.DateBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.ui.activity.dates.DateInfoActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.Utils;

import java.util.List;

/**
 * Describe:主页约会列表
 */
public class HomeDateListAdapter extends BaseRecyclerAdapter<DateBean> {

    //1发布时间  2距离  3在线时间
    private int type = 1;
    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    private FollowClickListner followClickListner;
    private PlayVideoClickListner playVideoClickListner;

    public HomeDateListAdapter(List<DateBean> datas) {
        super(datas);
    }

    /**
     * Expected values are 1 (publish time), 2 (distance) or 3 (online time); any other value
     * matches no case in bindData, so tv_date_start_time is not written.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public void setFollowClickListner(FollowClickListner followClickListne) {
        this.followClickListner = followClickListne;
    }

    public void setPlayVideoClickListner(PlayVideoClickListner playVideoClickListner) {
        this.playVideoClickListner = playVideoClickListner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_date_boylauout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position, final DateBean homePersonData) {
        //设置头像
        setItemImageCircle(holder.getView(R.id.civ_header), homePersonData.getHeadImage());
        //设置名称
        setItemText(holder.getView(R.id.tv_userName), homePersonData.getNick());
        //设置年龄
        setItemText(holder.getView(R.id.tv_age), homePersonData.getAge() + "");

        // Every case sets the visibility of iv_dis_icon because a reused row may still show the
        // icon from an earlier type-2 bind.
        switch (type) {
            case 1:
                // 发布时间
                setItemViewVisible(holder.getView(R.id.iv_dis_icon), View.GONE);
                // createTime must be a numeric string: Long.parseLong throws NumberFormatException
                // on null or non-digits, which aborts the whole bind.
                setItemText(holder.getView(R.id.tv_date_start_time), "发布于：" + TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(homePersonData.getCreateTime())));
                break;

            case 2:
                //显示定位标记和距离
                setItemViewVisible(holder.getView(R.id.iv_dis_icon), View.VISIBLE);
                setItemImageResid(holder.getView(R.id.iv_dis_icon), R.mipmap.dingwei_date);
                setItemText(holder.getView(R.id.tv_date_start_time), Utils.setDistance(homePersonData.getDistance()));
                break;

            case 3:
                setItemViewVisible(holder.getView(R.id.iv_dis_icon), View.GONE);
                // onlineTime is divided by 1000 with integer division and passed on as a string,
                // so "123456789" becomes 123456 and then "123456".
                setItemText(holder.getView(R.id.tv_date_start_time), TimeUtil.getTimeRangeOnline(Long.parseLong(homePersonData.getOnlineTime()) / 1000 + ""));
                break;
        }

        //到期时间
        setItemText(holder.getView(R.id.tv_date_end_time), TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(homePersonData.getEndTime())) + "前");

        // TextUtils.isEmpty covers null and "" first, so equals is never called on null; the
        // literal text "null" also counts as no address.
        if (TextUtils.isEmpty(homePersonData.getAddress()) || homePersonData.getAddress().equals("null")) {
            setItemText(holder.getView(R.id.tv_date_adress), "地址待定");
        } else {
            setItemText(holder.getView(R.id.tv_date_adress), homePersonData.getAddress());
        }

        //显示或隐藏vip标识
        if (homePersonData.getVip() > 1) {
            // A vip value of 2 or more shows both badge views and 1 or less hides them; both
            // branches are needed because rows are reused.
            setItemViewVisible(holder.getView(R.id.iv_vip_state), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_vip_state_value), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.iv_vip_state), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_vip_state_value), View.GONE);
        }
        //vip标识开启
        switch (homePersonData.getVip()) {
            // Only 2 to 6 set an image and label (day, month, quarter, half-year, year); 4, 5 and
            // 6 share the vip_jihuiyuan image and the #E6B32D color and differ only in text.
            case 2:
                setItemImageResid(holder.getView(R.id.iv_vip_state), R.mipmap.vip_tianhuiyuan);
                setItemText(holder.getView(R.id.tv_vip_state_value), "天");
                ((TextView) holder.getView(R.id.tv_vip_state_value)).setTextColor(Color.parseColor("#ED7DE9"));
                break;
            case 3:
                setItemImageResid(holder.getView(R.id.iv_vip_state), R.mipmap.vip_yuehuiyuan);
                setItemText(holder.getView(R.id.tv_vip_state_value), "月");
                ((TextView) holder.getView(R.id.tv_vip_state_value)).setTextColor(Color.parseColor("#5ADFFC"));
                break;
            case 4:
                setItemImageResid(holder.getView(R.id.iv_vip_state), R.mipmap.vip_jihuiyuan);
                setItemText(holder.getView(R.id.tv_vip_state_value), "季");
                ((TextView) holder.getView(R.id.tv_vip_state_value)).setTextColor(Color.parseColor("#E6B32D"));
                break;
            case 5:
                setItemImageResid(holder.getView(R.id.iv_vip_state), R.mipmap.vip_jihuiyuan);
                setItemText(holder.getView(R.id.tv_vip_state_value), "半年");
                ((TextView) holder.getView(R.id.tv_vip_state_value)).setTextColor(Color.parseColor("#E6B32D"));
                break;
            case 6:
                setItemImageResid(holder.getView(R.id.iv_vip_state), R.mipmap.vip_jihuiyuan);
                setItemText(holder.getView(R.id.tv_vip_state_value), "年");
                ((TextView) holder.getView(R.id.tv_vip_state_value)).setTextColor(Color.parseColor("#E6B32D"));
                break;
        }

        //约会下方标签名称
        setItemText(holder.getView(R.id.tv_date_type_name), homePersonData.getType());
        //约会类型图标
        switch (homePersonData.getType()) {
            // getType() must be non-null, since switching on a null String throws
            // NullPointerException; types other than these eight get no icon set.
            case "吃饭":
                setItemImageResid(holder.getView(R.id.iv_date_type_icon), R.mipmap.eat);
                break;
            case "电影":
                setItemImageResid(holder.getView(R.id.iv_date_type_icon), R.mipmap.movie);
                break;
            case "喝一杯":
                setItemImageResid(holder.getView(R.id.iv_date_type_icon), R.mipmap.glass);
                break;
            case "唱歌":
                setItemImageResid(holder.getView(R.id.iv_date_type_icon), R.mipmap.sing);
                break;
            case "运动":
                setItemImageResid(holder.getView(R.id.iv_date_type_icon), R.mipmap.sports);
                break;
            case "自由行":
                setItemImageResid(holder.getView(R.id.iv_date_type_icon), R.mipmap.travel);
                break;
            case "下午茶":
                setItemImageResid(holder.getView(R.id.iv_date_type_icon), R.mipmap.afternoon_tea);
                break;
            case "其他":
                setItemImageResid(holder.getView(R.id.iv_date_type_icon), R.mipmap.xiao_no);
                break;
        }

        // Handlers are set on every bind so each one captures this row's DateBean rather than the
        // item a reused view showed before. The profile screen gets the user id under the key
        // "targeId".
        holder.getView(R.id.civ_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId",homePersonData.getId()));
            }
        });

        // Both rl_go_info and rl_tag open the same detail screen, passing getDateId() under the
        // key "dateid".
        holder.getView(R.id.rl_go_info).setOnClickListener(view -> mContext.startActivity(new Intent(mContext, DateInfoActivity.class).putExtra("dateid", homePersonData.getDateId())));

        holder.getView(R.id.rl_tag).setOnClickListener(view -> mContext.startActivity(new Intent(mContext, DateInfoActivity.class).putExtra("dateid", homePersonData.getDateId())));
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

    public interface FollowClickListner {
        void onClick(int position);
    }

    public interface PlayVideoClickListner {
        void onClick(int position);
    }
}
