/*
 * Binds each TouristDataBean into a user card and decides which optional views show: the age badge
 * by sex, the play button by video presence, and distance or online time by the adapter's type.
 * The hello, iv_wechar and collection buttons all open the register/login dialog. The avatar opens
 * BigImageActivity and the play button opens PlayVideoActivity. The handlers cast mContext to
 * Activity or BaseActivity, so the adapter must be bound with such a context.
 */
package com.brivevel.mtq.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.TouristDataBean;
import com.brivevel.mtq.ui.activity.dates.BigImageActivity;
import com.brivevel.mtq.ui.activity.video.PlayVideoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.ViewUtils;

import java.util.List;

public class TouristListDataAdapter extends BaseRecyclerAdapter<TouristDataBean> {

    /**
     * Defaults to 3, so rows show the online-time text unless setType chooses 1 or 2. It is read
     * at bind time, so a change shows only on rows bound afterwards.
     */
    private int type=3;

    public void setType(int type){
        this.type=type;
    }

    public TouristListDataAdapter(List<TouristDataBean> mData) {
        super(mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_data_recyclerview;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final TouristDataBean showBean) {
        setItemImageCircle(holder.getView(R.id.iv_head),showBean.getUserheads());
        holder.getView(R.id.iv_head).setOnClickListener(v -> {
            BigImageActivity.jump((Activity) mContext,showBean.getUserheads(),holder.getView(R.id.iv_head));

        });
        setItemText(holder.getView(R.id.tv_name),showBean.getNick());
        ViewUtils.setScaleAnimator(holder.getView(R.id.iv_hello));
        // Only sex 1 uses the tv_age_boy badge; every other value, including 0, uses tv_age. Both
        // views are set each time because recycled rows keep their previous visibility.
        if(showBean.getSex()==1){
            setItemViewVisible(holder.getView(R.id.tv_age_boy),View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_age),View.GONE);
            setItemText(holder.getView(R.id.tv_age_boy),showBean.getAge()+"");
        }else{
            setItemViewVisible(holder.getView(R.id.tv_age_boy),View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_age),View.VISIBLE);
            setItemText(holder.getView(R.id.tv_age),showBean.getAge()+"");
        }
        // TextUtils.isEmpty treats null and "" alike, so the play button shows only for a
        // non-empty video path. That path is what the click handler below passes to
        // PlayVideoActivity.
        if(TextUtils.isEmpty(showBean.getVideo())){
            setItemViewVisible(holder.getView(R.id.iv_home_play),View.GONE);
        }else{
            setItemViewVisible(holder.getView(R.id.iv_home_play),View.VISIBLE);
        }
        setItemText(holder.getView(R.id.tv_descript),showBean.getPersonalized());
        setItemText(holder.getView(R.id.tv_adress),showBean.getProvince());
        // A type other than 1, 2 or 3 matches no case and leaves both views as the recycled row
        // last had them. Case 2 shows tv_distance but sets no text on it here.
        switch (type){
            case 1:
                setItemViewVisible(holder.getView(R.id.tv_distance),View.GONE);
                setItemViewVisible(holder.getView(R.id.tv_online_time),View.GONE);
                break;
            case 2:
                setItemViewVisible(holder.getView(R.id.tv_distance),View.VISIBLE);
                setItemViewVisible(holder.getView(R.id.tv_online_time),View.GONE);

                break;
            case 3:
                setItemViewVisible(holder.getView(R.id.tv_distance),View.GONE);
                setItemViewVisible(holder.getView(R.id.tv_online_time),View.VISIBLE);
                setItemText(holder.getView(R.id.tv_online_time),showBean.getOnlineDesc());
                break;
        }
        holder.getView(R.id.iv_hello).setOnClickListener(v -> {
            DialogUtils.getInstance().showDialogRegisterLogin((BaseActivity) mContext);
        });
        holder.getView(R.id.iv_wechar).setOnClickListener(v -> {
            DialogUtils.getInstance().showDialogRegisterLogin((BaseActivity) mContext);

        });
        holder.getView(R.id.cb_collecttion).setOnClickListener(v -> {
            DialogUtils.getInstance().showDialogRegisterLogin((BaseActivity) mContext);
        });
        holder.getView(R.id.iv_home_play).setOnClickListener(v -> {
            PlayVideoActivity.jump((Activity) mContext,showBean.getVideo());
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
}
