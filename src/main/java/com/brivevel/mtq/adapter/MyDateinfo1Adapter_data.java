/*
 * Binds each registration entry (MyEnrollBeanX) into one row of item_mydateinfo_1: the avatar, the
 * nickname, the age in one of two views chosen by sex, the registration time, a VIP badge, and two
 * buttons whose role depends on the entry's state. The avatar opens OtherInfoActivity. The buttons
 * either agree through MyDateUtils or open a reject dialog. On a 200 status they restyle the same
 * row in place without changing the bean. Agreeing also jumps into ChartNewActivity, and a
 * per-bind flag lets the second button open chat after that.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MyDateInfoBean;
import com.brivevel.mtq.bean.MyDateInfoBean.DateInfoVOBean.MyEnrollBeanX;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import java.util.List;

/**
 * RecyclerView adapter over a list of registration entries; the base class supplies the holder,
 * mContext and the setItem* helpers used below.
 */
public class MyDateinfo1Adapter_data extends BaseRecyclerAdapter<MyDateInfoBean.DateInfoVOBean.MyEnrollBeanX>{
    //操作类型
    private int type = 1;
    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    private FollowClickListner followClickListner;
    private PlayVideoClickListner playVideoClickListner;

    public MyDateinfo1Adapter_data(List<MyEnrollBeanX> data) {
        super(data);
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

    public void setFollowClickListner(FollowClickListner followClickListner) {
        this.followClickListner = followClickListner;
    }

    public void setPlayVideoClickListner(PlayVideoClickListner playVideoClickListner) {
        this.playVideoClickListner = playVideoClickListner;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, MyEnrollBeanX homePersonData) {

        // Both age views are assigned visibility on every bind, because a recycled holder may
        // still show the view chosen for a different sex.
        setItemImage(holder.getView(R.id.iv_user_header), homePersonData.getUserheads());
        setItemText(holder.getView(R.id.tv_userName), homePersonData.getNick());

        if (homePersonData.getSex() == 1) {
            setItemViewVisible(holder.getView(R.id.tv_age), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_age_boy), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_age_boy), homePersonData.getAge() + "");
        } else {
            setItemText(holder.getView(R.id.tv_age), homePersonData.getAge() + "");
            setItemViewVisible(holder.getView(R.id.tv_age), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_age_boy), View.GONE);
        }
        // createTime must hold a numeric timestamp string, since Long.parseLong throws
        // NumberFormatException on anything else, including null.
        setItemText(holder.getView(R.id.tv_date_start_time), "报名时间：" + TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(homePersonData.getCreateTime())));
        // vipState 0 or 1 hides the badge and its label. Any value of 2 or more shows them, and
        // the switch below then picks the icon, label and colour.
        if (homePersonData.getVipState()>1 ){
            setItemViewVisible(holder.getView(R.id.iv_vip_state), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_vip_state_value), View.VISIBLE);
        }else {
            setItemViewVisible(holder.getView(R.id.iv_vip_state), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_vip_state_value), View.GONE);
        }
        int state = homePersonData.getVipState();
        // Values 4 to 6 share one icon and colour and differ only in label text. Value 3 and value
        // 2 each have their own icon and colour.
        switch (state) {
            case 6:
                setItemImageResid(holder.getView(R.id.iv_vip_state), R.mipmap.vip_jihuiyuan);
                setItemText(holder.getView(R.id.tv_vip_state_value), "年");
                ((TextView) holder.getView(R.id.tv_vip_state_value)).setTextColor(Color.parseColor("#E6B32D"));

                break;
            case 5:
                setItemImageResid(holder.getView(R.id.iv_vip_state), R.mipmap.vip_jihuiyuan);
                setItemText(holder.getView(R.id.tv_vip_state_value), "半年");
                ((TextView) holder.getView(R.id.tv_vip_state_value)).setTextColor(Color.parseColor("#E6B32D"));

                break;
            case 4:
                setItemImageResid(holder.getView(R.id.iv_vip_state), R.mipmap.vip_jihuiyuan);
                setItemText(holder.getView(R.id.tv_vip_state_value), "季");
                ((TextView) holder.getView(R.id.tv_vip_state_value)).setTextColor(Color.parseColor("#E6B32D"));

                break;
            case 3:
                setItemImageResid(holder.getView(R.id.iv_vip_state), R.mipmap.vip_yuehuiyuan);
                setItemText(holder.getView(R.id.tv_vip_state_value), "月");
                ((TextView) holder.getView(R.id.tv_vip_state_value)).setTextColor(Color.parseColor("#5ADFFC"));

                break;
            case 2:
                setItemImageResid(holder.getView(R.id.iv_vip_state), R.mipmap.vip_tianhuiyuan);
                setItemText(holder.getView(R.id.tv_vip_state_value), "天");
                ((TextView) holder.getView(R.id.tv_vip_state_value)).setTextColor(Color.parseColor("#ED7DE9"));

                break;
            default:
                break;
        }

        /**
         *         待处理(0,"待处理"),
         *         聊天(1,"已同意进入聊天"),
         *         拒绝(2,"已拒绝"),
         *         取消(3,"报名已取消");
         */


        Button btnTongyi = (Button) holder.getView(R.id.btn_tongyi);
        // These casts require btn_tongyi and btn_juejue to be Buttons and tv_date_stata to be a
        // TextView in the layout, or a ClassCastException is thrown here.
        Button btnJuejue = (Button) holder.getView(R.id.btn_juejue);
        TextView tvDateState = (TextView) holder.getView(R.id.tv_date_stata);

        // Each case sets the buttons' visibility explicitly because the holder may carry another
        // row's styling. Case 0 also restores text, colours and backgrounds that the chat or
        // rejected styling may have overwritten.
        switch (homePersonData.getState()) {
            case 0:
                btnTongyi.setText("同意");
                btnTongyi.setTextColor(Color.WHITE);
                btnTongyi.setBackgroundResource(R.drawable.shape_dateinfo_tongyi);
                btnJuejue.setText("拒绝");
                btnJuejue.setTextColor(Color.parseColor("#7768F6"));
                btnJuejue.setBackgroundResource(R.drawable.shape_dateinfo_jujue);

                btnTongyi.setVisibility(View.VISIBLE);
                btnJuejue.setVisibility(View.VISIBLE);
                tvDateState.setText("请尽快处理以免过期哦！");
                break;
            case 1:

                // In state 1 only btn_juejue stays, restyled as the chat button. Its click handler
                // below routes state 1 straight to chat.
                btnTongyi.setVisibility(View.GONE);
                btnJuejue.setText("聊天");
                btnJuejue.setTextColor(Color.WHITE);
                btnJuejue.setBackgroundResource(R.drawable.shape_dateinfo_liaotian);
                btnTongyi.setVisibility(View.GONE);
                btnJuejue.setVisibility(View.VISIBLE);
                tvDateState.setText("赶紧去与TA聊聊吧！");
                break;
            case 2:
                btnTongyi.setVisibility(View.GONE);
                btnJuejue.setVisibility(View.GONE);
                tvDateState.setText("您已拒绝了该用户的报名！");
                break;
            case 3:
                tvDateState.setText("该用户已经取消了报名");
                btnTongyi.setVisibility(View.GONE);
                btnJuejue.setVisibility(View.GONE);
                tvDateState.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvDateState.setText("长时间未处理已自动拒绝");
                btnTongyi.setVisibility(View.GONE);
                btnJuejue.setVisibility(View.GONE);
                tvDateState.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvDateState.setText("密室已到期报名系统已自动取消");
                btnTongyi.setVisibility(View.GONE);
                btnJuejue.setVisibility(View.GONE);
                tvDateState.setVisibility(View.VISIBLE);
                break;
        }
        // Passes the entry's userId under the extra key "targeId" to the profile screen.
        holder.getView(R.id.iv_user_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId", homePersonData.getUserId()));
            }
        });

        // A one-element array so the lambdas below can change it. It is recreated as false on
        // every bind, and the bean's state is never changed here. For example, after agreeing on a
        // state-0 row, btn_juejue opens chat until the row is rebound. After a rebind the row
        // shows state 0 again.
        final boolean[] agreed = {false};
        //同意
        btnTongyi.setOnClickListener(v -> {
            // Both checks test the bean's state, which the success path does not change. So a
            // click on a state-0 row never reaches the chat branch below in the same click.
            if (homePersonData.getState() == 0) {
                //0，同意
                ViewUtils.showprogress(mContext, "操作中，请稍后...");
                // The request is keyed by the entry id, not the user id. The progress dialog is
                // shown just before the call.
                MyDateUtils.tongyiDateOld(homePersonData.getId(), new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 base) {
                        super.onSuccess(base);
                        // Only status 200 counts as success. Any other status shows the server's
                        // message as a toast, and the row stays unchanged.
                        if (base.getStatus() == 200) {
                            Utils.showToast("操作成功");
                            // This mirrors the case-1 styling from bindData, so the row looks
                            // agreed before any refresh.
                            btnTongyi.setVisibility(View.GONE);
                            btnJuejue.setText("聊天");
                            btnJuejue.setTextColor(Color.WHITE);
                            btnJuejue.setBackgroundResource(R.drawable.shape_dateinfo_liaotian);
                            btnTongyi.setVisibility(View.GONE);
                            // This makes the btn_juejue handler treat the row as agreed, since
                            // getState() still returns 0.
                            agreed[0] = true;
                            btnJuejue.setVisibility(View.VISIBLE);
                            tvDateState.setText("赶紧去与TA聊聊吧！");
                            //开始聊天
                            ChartNewActivity.jump(mContext, homePersonData.getUserId(), homePersonData.getNick(), "4",homePersonData.getId());

                        } else {
                            Utils.showToast("" + base.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
            }
            if (homePersonData.getState() == 1) {

                // This is reached only when the bound state is 1. In practice btn_tongyi is hidden
                // in that state, so this branch fires only if the button is made visible
                // elsewhere.
                ChartNewActivity.jump(mContext, homePersonData.getUserId(), homePersonData.getNick(), "0","");
            }
        });
        // In state 1, or once agreed from this row, this opens chat. Any state other than 0 or 1
        // ignores the click. In state 0 it opens the reject dialog, which carries out the request.
        holder.getView(R.id.btn_juejue).setOnClickListener(v -> {
            if (homePersonData.getState() == 1 || agreed[0]) {
                ChartNewActivity.jump(mContext, homePersonData.getUserId(), homePersonData.getNick(), "0","");
                return;
            }
            if (homePersonData.getState() != 0) return;
            // The dialog is handed the entry id and this callback, so the network result arrives
            // here only after the user confirms in the dialog.
            MyDateUtils.showJujueDialogOld(mContext, homePersonData.getId(), new ApiCallBack<BaseEntity1>() {
                @Override
                public void onSuccess(BaseEntity1 base) {
                    super.onSuccess(base);
                    // On status 200 btn_juejue is kept visible as a plain grey label instead of
                    // being hidden as in bound state 2. The bean's state is still 0 afterwards, so
                    // the check above lets a later tap reach the dialog again.
                    if (base.getStatus() == 200) {
                        Utils.showToast("操作成功");
                        btnTongyi.setVisibility(View.GONE);
                        btnJuejue.setText("已拒绝");
                        btnJuejue.setTextColor(Color.parseColor("#999999"));
                        btnJuejue.setBackgroundColor(Color.WHITE);
                        btnJuejue.setVisibility(View.VISIBLE);
                        tvDateState.setVisibility(View.VISIBLE);
                        tvDateState.setText("您已拒绝了该用户的报名！");


                    } else {
                        Utils.showToast("" + base.getMsg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        });


    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view id that bindData looks up, or getView returns nothing
        // to bind and the first access fails.
        return R.layout.item_mydateinfo_1;
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner listner) {
        // Delegates unchanged to the base adapter.
        super.setOnItemClickListner(listner);
    }

    /**
     * Each of these four callbacks receives only the row position. The matching setters store one
     * instance per adapter.
     */
    public interface PlayVideoClickListner {
        void onClick(int position);
    }

    public interface FollowClickListner {
        void onClick(int position);
    }

    public interface GetWXClickListner {
        void onClick(int position);

    }

    public interface HelloClickListner {
        void onClick(int position);

    }

    @Override
    public long getItemId(int position) {
        // Delegates unchanged to the base adapter, so ids come from whatever the base class
        // reports for a position.
        return super.getItemId(position);
    }
}
