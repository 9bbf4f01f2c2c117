/*
 * Binds search results for dates and activities. Rows show content, post time, poster avatar,
 * nickname, title, a quality or real-person tag, and a VIP or SVIP badge. Which tags appear
 * depends on both the current user's sex and the poster's sex, auth and VIP fields. Tapping a row
 * opens ActivityInfoActivity with the item's id.
 */
package com.brivevel.mtq.adapter;

import android.view.View;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.DateBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.ui.activity.dates.ActivityInfoActivity;
import com.brivevel.mtq.utils.UserUtil;

import java.util.List;

public class SearchActivityAdapter extends BaseRecyclerAdapter<DateBean> {

    public SearchActivityAdapter(List<DateBean> myMBeans) {
        super(myMBeans);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_seach_activity_list;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, DateBean mData) {

        //内容
        setItemText(holder.getView(R.id.tv_activity_desc), mData.getContent());
        //时间
        setItemText(holder.getView(R.id.tv_add_time), TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(mData.getCreateTime()) / 1000));

        //活动类型
        if (UserUtil.getInstance().getSex() == 2) {
            setItemText(holder.getView(R.id.tv_activity_type), "无照片不交友");
            setItemImageResid(holder.getView(R.id.iv_activity_type),R.mipmap.shipin);
            holder.getView(R.id.iv_activity_type).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_activity_type).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_activity_type).setVisibility(View.GONE);
            holder.getView(R.id.tv_activity_type).setVisibility(View.GONE);
        }
        //用户头像
        setItemImage(holder.getView(R.id.iv_header), mData.getUserheads());
        //用户名称
        setItemText(holder.getView(R.id.tv_username), mData.getNick());


        // The tag applies only to posters with sex 2. isAuth2 1 gives one label on an orange
        // background, 2 gives another on violet, and any other value hides the tag.
        if (mData.getSex() == 2) {
            if (mData.getIsAuth2()==1) {
                setItemText(holder.getView(R.id.tv_user_tag), "优质");
                holder.getView(R.id.tv_user_tag).setBackgroundResource(R.drawable.shape_orange_bg);
                holder.getView(R.id.tv_user_tag).setVisibility(View.VISIBLE);
            }else if (mData.getIsAuth2()==2){
                setItemText(holder.getView(R.id.tv_user_tag), "真人");
                holder.getView(R.id.tv_user_tag).setBackgroundResource(R.drawable.shape_violet_bg);
                holder.getView(R.id.tv_user_tag).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.tv_user_tag).setVisibility(View.GONE);
            }

        } else {
            holder.getView(R.id.tv_user_tag).setVisibility(View.GONE);

        }

        //标题
        setItemText(holder.getView(R.id.tv_activity_title), mData.getTitle());

        //Vip
        switch (mData.getVipState()) {

            case 1:
            case 7:
                holder.getView(R.id.tv_vip).setVisibility(View.GONE);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:

                if (mData.getSex() == 1) {
                    holder.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
                    setItemText(holder.getView(R.id.tv_vip), "VIP" + mData.getVipLv());
                    holder.getView(R.id.tv_vip).setBackgroundResource(R.mipmap.huiyuandise);
                } else {
                    holder.getView(R.id.tv_vip).setVisibility(View.GONE);
                }
                break;

            case 8:
                holder.getView(R.id.tv_vip).setBackgroundResource(R.mipmap.chaojihuiyuandise);
                setItemText(holder.getView(R.id.tv_vip), "SVIP" + mData.getVipLv());
                holder.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
                break;
            default:
                holder.getView(R.id.tv_vip).setVisibility(View.GONE);
                break;
        }

        // Both values of getDateOrAvtivity call ActivityInfoActivity.jump with the item id, so the
        // branch does not change where the tap leads.
        holder.getView(R.id.cl_item).setOnClickListener(view -> {

            if (mData.getDateOrAvtivity() == 2) {
                //活动
                ActivityInfoActivity.jump(mContext, mData.getId());

            } else {
                //约会
                ActivityInfoActivity.jump(mContext, mData.getId());

            }

        });
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

}
