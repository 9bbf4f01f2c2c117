/*
 * Binds each of the user's date-enrollment rows with the other person's avatar, name, age and
 * verification tag, the enrollment state, post time, price per duration and activity type. An
 * empty nickname marks a missing user: it gets placeholder text and a default avatar, and taps on
 * it only show a toast. Visibility of the state label, deleted tag and expired mark is worked out
 * from `getState()` across three consecutive blocks. Tapping the avatar opens that user's profile
 * by user id. Tapping the row or the type tag opens the enrollment detail by enroll id, except in
 * states 4 and 5.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.ui.activity.dates.MineDateInfoActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;

import java.util.List;

public class MyDate1ListAdapter extends BaseRecyclerAdapter<ActivityBean> {

    private int type = 1;
    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    private FollowClickListner followClickListner;
    private PlayVideoClickListner playVideoClickListner;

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

    public interface HelloClickListner {
        void onClick(int pos);
    }

    public interface PlayVideoClickListner {
        void onClick(int pos);
    }

    public interface FollowClickListner {
        void onClick(int pos);
    }

    public interface GetWXClickListner {
        void onClick(int pos);
    }

    public MyDate1ListAdapter(List<ActivityBean> mList) {
        super(mList);
    }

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
        return R.layout.item_mydate_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, ActivityBean
            homePersonData) {
        // The avatar URL is always set first; when the nickname is empty, the branch below
        // replaces it with a bundled placeholder.
        setItemImage(holder.getView(R.id.iv_user_header), homePersonData.getUserheads());

        if (TextUtils.isEmpty(homePersonData.getNick())) {
            setItemText(holder.getView(R.id.tv_userName), "该用户已不存在");
            // The placeholder follows the viewer's sex, not the row's: a viewer with sex 1 gets
            // `girl_header`, and anyone else gets `boy_header`.
            if (UserUtil.getInstance().getMyUserInfo().getAppUser().getSex() == 1) {
                setItemImageResid(holder.getView(R.id.iv_user_header), R.mipmap.girl_header);
            } else {
                setItemImageResid(holder.getView(R.id.iv_user_header), R.mipmap.boy_header);
            }
        } else {
            setItemText(holder.getView(R.id.tv_userName), homePersonData.getNick());
        }

        // A person with sex 1 gets the alternate age view and never a tag. Anyone else gets the
        // standard age view and at most one tag.
        if (homePersonData.getSex() == 1) {
            setItemViewVisible(holder.getView(R.id.tv_age), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_age_boy), View.VISIBLE);

            setItemText(holder.getView(R.id.tv_age_boy), "" + homePersonData.getAge());
            setItemViewVisible(holder.getView(R.id.tv_user_tag), View.GONE);
        } else {
            setItemText(holder.getView(R.id.tv_age), "" + homePersonData.getAge());
            setItemViewVisible(holder.getView(R.id.tv_age), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_age_boy), View.GONE);

            // The real-photo check runs first, so a person with both `authRealPhoto` and
            // `authVideo` equal to 1 gets the violet tag, not the orange one.
            if (homePersonData.getAuthRealPhoto() == 1) {
                setItemViewVisible(holder.getView(R.id.tv_user_tag), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_tag), "真实");
                holder.getView(R.id.tv_user_tag).setBackgroundResource(R.drawable.shape_violet_bg);
            } else if (homePersonData.getAuthVideo() == 1) {
                setItemViewVisible(holder.getView(R.id.tv_user_tag), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_tag), "优质");
                holder.getView(R.id.tv_user_tag).setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                setItemViewVisible(holder.getView(R.id.tv_user_tag), View.GONE);
            }

        }


        // States 5 and 6 show the deleted tag and hide the state label. The next block then
        // handles state 4, so the final state is decided by both blocks together.
        if (homePersonData.getState() == 5 || homePersonData.getState() == 6) {
            setItemViewVisible(holder.getView(R.id.tv_shanchu_tag), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_activity_state), View.GONE);
        } else {
            setItemViewVisible(holder.getView(R.id.tv_shanchu_tag), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_activity_state), View.VISIBLE);
        }


        if (homePersonData.getState() == 4) {
            setItemViewVisible(holder.getView(R.id.iv_yiguoqi), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_activity_state), View.GONE);
        } else {
            setItemViewVisible(holder.getView(R.id.iv_yiguoqi), View.GONE);
            if (homePersonData.getState() != 5 && homePersonData.getState() != 6) {
                setItemViewVisible(holder.getView(R.id.tv_activity_state), View.VISIBLE);
            }
        }


        // Only states 1 to 3 set text and colour. In state 3, `enrollGradeState` 2 picks the
        // completed text, and any other value picks the awaiting-review text.
        switch (homePersonData.getState()) {
            case 1:
                setItemText(holder.getView(R.id.tv_activity_state), "已报名");
                ((TextView) holder.getView(R.id.tv_activity_state)).setTextColor(Color.parseColor("#1C86EE"));
                break;
            case 2:
                setItemText(holder.getView(R.id.tv_activity_state), "已同意");
                ((TextView) holder.getView(R.id.tv_activity_state)).setTextColor(Color.parseColor("#228B22"));
                break;
            case 3:
                if (homePersonData.getEnrollGradeState() == 2) {
                    setItemText(holder.getView(R.id.tv_activity_state), "已完成");
                    ((TextView) holder.getView(R.id.tv_activity_state)).setTextColor(Color.parseColor("#00EE76"));
                } else {
                    setItemText(holder.getView(R.id.tv_activity_state), "待评价");
                    ((TextView) holder.getView(R.id.tv_activity_state)).setTextColor(Color.parseColor("#BF3EFF"));
                }
                break;

        }

        // `createTime` must be a numeric string, or `Long.parseLong` throws and the row cannot
        // bind.
        setItemText(holder.getView(R.id.tv_date_start_time), "发布于：" + TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong((homePersonData.getCreateTime()))));
        // The duration is printed only when `activityTime` is present and `timeType` is 1;
        // otherwise the price is followed by a fixed negotiable-duration text.
        if (homePersonData.getActivityTime() != null && homePersonData.getTimeType() == 1) {
            // Minutes convert to hours. "120" gives 120 % 60 == 0 and prints "2小时"; "90" fails
            // that test, so the string "1.5" is passed to `AppUserUtil.toYuan1`.
            if (Double.parseDouble(homePersonData.getActivityTime()) % 60 == 0)
                setItemText(holder.getView(R.id.tv_date_adress), homePersonData.getPrice() + "钻石" + "/" + (int) (Double.parseDouble(homePersonData.getActivityTime()) / 60) + "小时");
            else {
                setItemText(holder.getView(R.id.tv_date_adress), homePersonData.getPrice() + "钻石" + "/" + AppUserUtil.toYuan1((Double.parseDouble(homePersonData.getActivityTime()) / 60) + "") + "小时");
            }
        } else {
            setItemText(holder.getView(R.id.tv_date_adress), homePersonData.getPrice() + "钻石" + "/" + "时长面议");

        }

        // Both the label and the icon come from `MyDateUtils` for the same activity type, so they
        // stay matched.
        setItemText(holder.getView(R.id.tv_date_type_name), MyDateUtils.getActivityType(homePersonData.getActivityType()));
        setItemImageResid(holder.getView(R.id.iv_date_type_icon), MyDateUtils.getActivityTypeRes(homePersonData.getActivityType()));


        // The profile screen receives the row's user id under the extra key `targeId`.
        holder.getView(R.id.iv_user_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(homePersonData.getNick())) {
                    Utils.showToast("该用户已不存在");
                } else {
                    mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId", homePersonData.getUserId()));
                }
            }
        });

        // States 4 and 5 make the tap do nothing; every other state goes on to the nickname check.
        holder.getView(R.id.rl_mine_date_layout).setOnClickListener(v -> {
            if (homePersonData.getState() == 4) {
                return;
            }

            if (homePersonData.getState() == 5) {
                return;
            }

            if (TextUtils.isEmpty(homePersonData.getNick())) {
                Utils.showToast("该用户已不存在");
            } else {
                MineDateInfoActivity.Jump(mContext, homePersonData.getEnrollId());
            }
        });

        // Repeats the row handler, so tapping the type tag behaves exactly like tapping the row.
        holder.getView(R.id.rl_date_tag).setOnClickListener(view -> {
            if (homePersonData.getState() == 4) {
                return;
            }

            if (homePersonData.getState() == 5) {
                return;
            }

            if (TextUtils.isEmpty(homePersonData.getNick())) {
                Utils.showToast("该用户已不存在");
            } else {
                MineDateInfoActivity.Jump(mContext, homePersonData.getEnrollId());
            }
        });

    }
}
