/*
 * Binds each DynamicDataBean in the base adapter's list to one row of item_dynamic_recycle. Each
 * row shows the author avatar, nick, a sex-specific age badge, content, the formatted creation
 * time, an optional site, counters, and a picture block chosen by how many image fields are
 * filled. Taps on the like icon and the follow box call UserUtil network helpers. Their callbacks
 * change the bean in place and call notifyDataSetChanged, so the row is redrawn from the bean on
 * the next bind instead of its views being patched. The avatar opens OtherInfoActivity for the
 * author, and the more icon hands the row position to the listener set through
 * setOtherClickListner.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.DynamicDataBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;

import java.util.List;

public class DynameicDataAdapter extends BaseRecyclerAdapter<DynamicDataBean> {

    private View mHeaderView;
    private FollowClickListner followClickListner;
    private NoLikeClickListner noLikeClickListner;
    /**
     * Receives the adapter position of the row whose more icon was tapped.
     */
    private OtherClickListner otherClickListner;
    private LikeClickListner likeClickListner;
    private int type=1;
    public void setType(int type) {
        this.type = type;
    }

    public void setLikeClickListner(LikeClickListner likeClickListner) {
        this.likeClickListner = likeClickListner;
    }

    public void setNoLikeClickListner(NoLikeClickListner noLikeClickListner) {
        this.noLikeClickListner = noLikeClickListner;
    }


    public void setFollowClickListner(FollowClickListner followClickListner) {
        this.followClickListner = followClickListner;
    }


    public void setOtherClickListner(OtherClickListner otherClickListner) {
        this.otherClickListner = otherClickListner;
    }
    public DynameicDataAdapter(List<DynamicDataBean> mData) {
        super(mData);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, final DynamicDataBean mData) {
        setItemImageCircle1(holder.getView(R.id.civ_header), mData.getHeadImage());
        setItemText(holder.getView(R.id.tv_name), mData.getNick());
        // Sex 1 shows the age in the tv_age_boy badge, and any other value uses tv_age. Both views
        // get an explicit visibility on every bind because a recycled row keeps the previous
        // item's view state.
        if (mData.getSex()==1){
            setItemViewVisible(holder.getView(R.id.tv_age_boy), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_age), View.GONE);
            setItemText(holder.getView(R.id.tv_age_boy), "" + mData.getAge());
        }else{
            setItemViewVisible(holder.getView(R.id.tv_age_boy), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_age), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_age), "" + mData.getAge());
        }
        setItemText(holder.getView(R.id.tv_content), mData.getContent());
        // createTime is a string of epoch milliseconds that is parsed and divided by 1000 before
        // formatting, so "1700000000000" is passed as 1700000000. A non-numeric string makes
        // Long.parseLong throw NumberFormatException. When the value is null the text view is left
        // as it was, so a recycled row keeps the earlier time.
        if (mData.getCreateTime() != null) {
            String time = TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(mData.getCreateTime()) / 1000);
            setItemText(holder.getView(R.id.tv_add_time), "发布于：" + time );
        }
        // TextUtils.isEmpty treats both null and a zero-length site as absent, and either one
        // hides the address line.
        if (TextUtils.isEmpty(mData.getSite())) {
            setItemViewVisible(holder.getView(R.id.tv_adress), View.GONE);
        } else {
            setItemViewVisible(holder.getView(R.id.tv_adress), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_adress), mData.getSite());
        }
        // Hides the follow box on the viewer's own posts by comparing the author id with the
        // logged-in user's id. This requires a non-null getUserId() and a stored login.
        if (mData.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
            setItemViewVisible(holder.getView(R.id.cb_follow), View.GONE);
        } else {
            setItemViewVisible(holder.getView(R.id.cb_follow), View.VISIBLE);
        }
        // Both the checked state and the label come from isAttention, so they stay in step after
        // the follow callbacks flip the flag.
        if (mData.isAttention()) {
            ((CheckBox) holder.getView(R.id.cb_follow)).setChecked(true);
            setItemText(holder.getView(R.id.cb_follow), "已关注");
        } else {
            ((CheckBox) holder.getView(R.id.cb_follow)).setChecked(false);
            setItemText(holder.getView(R.id.cb_follow), "关注");
        }
        setItemText(holder.getView(R.id.tv_browse_num), "" + mData.getBrowseCount());
        setItemText(holder.getView(R.id.tv_like_num), "" + mData.getLaudCount());
        setItemText(holder.getView(R.id.tv_no_num), "" + mData.getCommentNum());
        // Picks one of four picture layouts from the highest filled slot, testing image4 first and
        // image1 last. For example, image1 to image3 filled with image4 empty shows ll_pic_layout3
        // with three thumbnails. Only the highest slot is tested, and the lower slots are bound as
        // they are.
        if (!TextUtils.isEmpty(mData.getImage4())) {
            setItemViewVisible(holder.getView(R.id.ll_pic_layout1), View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout2), View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout3), View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout4), View.VISIBLE);
            setItemImageCircle_gidle(holder.getView(R.id.civ_image4_1), "" + mData.getImage1());
            setItemImageCircle_gidle(holder.getView(R.id.civ_image4_2), "" + mData.getImage2());
            setItemImageCircle_gidle(holder.getView(R.id.civ_image4_3), "" + mData.getImage3());
            setItemImageCircle_gidle(holder.getView(R.id.civ_image4_4), "" + mData.getImage4());
        } else {
            if (!TextUtils.isEmpty(mData.getImage3())) {
                setItemViewVisible(holder.getView(R.id.ll_pic_layout1), View.GONE);
                setItemViewVisible(holder.getView(R.id.ll_pic_layout2), View.GONE);
                setItemViewVisible(holder.getView(R.id.ll_pic_layout3), View.VISIBLE);
                setItemViewVisible(holder.getView(R.id.ll_pic_layout4), View.GONE);
                setItemImageCircle_gidle(holder.getView(R.id.civ_image3_1), "" + mData.getImage1());
                setItemImageCircle_gidle(holder.getView(R.id.civ_image3_2), "" + mData.getImage2());
                setItemImageCircle_gidle(holder.getView(R.id.civ_image3_3), "" + mData.getImage3());
            } else {
                if (!TextUtils.isEmpty(mData.getImage2())) {
                    setItemViewVisible(holder.getView(R.id.ll_pic_layout1), View.GONE);
                    setItemViewVisible(holder.getView(R.id.ll_pic_layout2), View.VISIBLE);
                    setItemViewVisible(holder.getView(R.id.ll_pic_layout3), View.GONE);
                    setItemViewVisible(holder.getView(R.id.ll_pic_layout4), View.GONE);
                    setItemImageCircle_gidle(holder.getView(R.id.civ_image2_1), "" + mData.getImage1());
                    setItemImageCircle_gidle(holder.getView(R.id.civ_image2_2), "" + mData.getImage2());
                } else {
                    if (!TextUtils.isEmpty(mData.getImage1())) {
                        setItemViewVisible(holder.getView(R.id.ll_pic_layout1), View.VISIBLE);
                        setItemViewVisible(holder.getView(R.id.ll_pic_layout2), View.GONE);
                        setItemViewVisible(holder.getView(R.id.ll_pic_layout3), View.GONE);
                        setItemViewVisible(holder.getView(R.id.ll_pic_layout4), View.GONE);
                        // A single picture is loaded with load_animor into civ_image1 rather than
                        // with the grid loader used for two to four pictures.
                        load_animor(holder.getView(R.id.civ_image1), "" + mData.getImage1());
                    } else {
                        // With no pictures, all four layouts are hidden so that a recycled row
                        // shows none.
                        setItemViewVisible(holder.getView(R.id.ll_pic_layout1), View.GONE);
                        setItemViewVisible(holder.getView(R.id.ll_pic_layout2), View.GONE);
                        setItemViewVisible(holder.getView(R.id.ll_pic_layout3), View.GONE);
                        setItemViewVisible(holder.getView(R.id.ll_pic_layout4), View.GONE);
                    }


                }
            }
        }
        // Action 1 shows the liked icon; every other action value shows the unliked icon.
        int action = mData.getAction();
        switch (action) {
            case 0://未点赞
                setItemImageResid(holder.getView(R.id.iv_like_icon), R.mipmap.dianzan);
                break;
            case 1://点赞
                setItemImageResid(holder.getView(R.id.iv_like_icon), R.mipmap.yidianzan);
                break;
            default:
                setItemImageResid(holder.getView(R.id.iv_like_icon), R.mipmap.dianzan);
                break;
        }
        // The click reads action again at tap time rather than using the bind-time value, so it
        // sees changes made by earlier callbacks.
        holder.getView(R.id.iv_like_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mData.getAction() == 0) {
                    // Action 0 sends a like through UserUtil.dianzan with type "1". onSucess and
                    // onfial both record the like and add one to laudCount, while onError puts
                    // action back to 0.
                    UserUtil.dianzan((BaseActivity) mContext, mData.getId(), "1", new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                            mData.setAction(1);
                            mData.setLaudCount(mData.getLaudCount() + 1);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError() {
                            mData.setAction(0);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onfial() {
                            mData.setAction(1);
                            mData.setLaudCount(mData.getLaudCount() + 1);
                            notifyDataSetChanged();
                        }
                    });
                } else if (mData.getAction() == 1) {
                    // Action 1 cancels the like. laudCount is decremented only while it is above
                    // zero, so 0 stays 0. onError leaves the bean unchanged.
                    UserUtil.canceldiancai((BaseActivity) mContext, mData.getId(), "1", new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                            mData.setAction(0);
                            if (mData.getLaudCount() > 0) {
                                mData.setLaudCount(mData.getLaudCount() - 1);
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onfial() {
                            mData.setAction(0);
                            if (mData.getLaudCount() > 0) {
                                mData.setLaudCount(mData.getLaudCount() - 1);
                            }
                            notifyDataSetChanged();
                        }
                    });
                } else if (mData.getAction() == 2) {
                    // Action 2 shows a toast only and sends no request.
                    Utils.showToast("已经点踩不能点赞");
                }
            }
        });
        holder.getView(R.id.civ_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra key is spelled "targeId" and carries the author's user id. The receiving
                // activity must read that exact key.
                mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId", mData.getUserId()));
            }
        });
        // Branches on the bean's current isAttention. Each callback sets the flag and calls
        // notifyDataSetChanged, and the rebind also resets the CheckBox check state, which the
        // CheckBox has already toggled on its own when clicked.
        holder.getView(R.id.cb_follow).setOnClickListener((v) -> {
            if (mData.isAttention()) {
                // When unfollowing, onSucess and onfial clear the flag and onError sets it back to
                // true.
                UserUtil.cancel_follow((BaseActivity) mContext, mData.getUserId(), new UserUtil.onSuccess() {
                    @Override
                    public void onSucess() {
                        mData.setAttention(false);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError() {
                        mData.setAttention(true);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onfial() {
                        mData.setAttention(false);
                        notifyDataSetChanged();
                    }
                });
            } else {
                // When following, onSucess and onfial set the flag and onError clears it.
                UserUtil.follow((BaseActivity) mContext, mData.getUserId(), new UserUtil.onSuccess() {
                    @Override
                    public void onSucess() {
                        mData.setAttention(true);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError() {
                        mData.setAttention(false);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onfial() {
                        mData.setAttention(true);
                        notifyDataSetChanged();
                    }
                });

            }
        });
        // The position is captured at bind time. It stays current because every data change in
        // this adapter goes through notifyDataSetChanged, which rebinds all rows.
        holder.getView(R.id.iv_more_icon).setOnClickListener((v) -> {
            otherClickListner.onClick(position);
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

    @Override
    protected int getLayoutId() {
        return R.layout.item_dynamic_recycle;
    }

    /**
     * Callback for the more icon. It receives the adapter position of the row.
     */
    public interface OtherClickListner {
        void onClick(int posion);
    }

    public interface LikeClickListner {
        void onClick(int posion);
    }

    public interface FollowClickListner {
        void onClick(int posion);
    }

    public interface NoLikeClickListner {
        void onClick(int posion);
    }
}
