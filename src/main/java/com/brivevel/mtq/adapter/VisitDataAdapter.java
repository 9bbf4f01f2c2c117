/*
 * Lists visitors as swipe-menu rows. Its ItemViewHolder is also used by VisitDataNewAdapter. bind
 * takes the word shown after the time as a parameter, so both lists share one layout and one
 * binding path.
 */
package com.brivevel.mtq.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.RecodeDataBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.concurrent.TimeUnit;

/**
 * 访客记录：谁看过我（type 1），右侧显示来访时间，点击进入对方主页
 */
public class VisitDataAdapter extends BaseSwipeMenuAdapter<RecodeDataBean> {

    private BaseActivity activity;

    public VisitDataAdapter(BaseActivity activity) {
        super(R.layout.item_person_list);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return getListInfo().size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(activity).inflate(R.layout.item_person_list, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ItemViewHolder(realContentView);
    }

    /**
     * Passes "来访" as the word shown after the visit time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(activity, getItem(position), "来访");
    }

    @Override
    public int getItemViewType(int position) {
        // Same constant for every row.
        return 1;
    }

    /**
     * Static and package-visible so VisitDataNewAdapter can create and bind it.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        MyRoundImageView mIvHeadPortrait;
        TextView mTvTime;
        TextView mTvName;
        TextView mTvAdress;
        TextView mTvBoy;
        TextView mTvgril;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mIvHeadPortrait = itemView.findViewById(R.id.civ_header);
            mTvTime = itemView.findViewById(R.id.tv_right_dis);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvAdress = itemView.findViewById(R.id.tv_adress);
            mTvBoy = itemView.findViewById(R.id.tv_age_boy);
            mTvgril = itemView.findViewById(R.id.tv_age);
        }

        /**
         * @param action 时间后面的文字，如 “来访”、“看过”
         */
        void bind(BaseActivity activity, RecodeDataBean data, String action) {
            mTvName.setText(data.getNick());
            // A null province or city becomes "", and the dot separator is added only when both
            // are non-empty. For example, "广东" and "深圳" give "广东·深圳", "广东" and null give "广东", and
            // two nulls give an empty string.
            String province = data.getProvince() == null ? "" : data.getProvince();
            String city = data.getCity() == null ? "" : data.getCity();
            mTvAdress.setText(TextUtils.isEmpty(province) || TextUtils.isEmpty(city) ? province + city : province + "·" + city);
            // Sex 1 shows the boy age view. Any other value shows the other age view.
            if (data.getSex() == 1) {
                mTvBoy.setVisibility(View.VISIBLE);
                mTvBoy.setText(data.getAge() + "");
                mTvgril.setVisibility(View.GONE);
            } else {
                mTvBoy.setVisibility(View.GONE);
                mTvgril.setVisibility(View.VISIBLE);
                mTvgril.setText(data.getAge() + "");
            }
            String time = TimeUtil.getTimeRange(data.getCreateTime());
            // An empty time hides the view, but its text is still set to the bare action word.
            mTvTime.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
            mTvTime.setText(time + action);
            LoadImage.getInstance().load(activity, mIvHeadPortrait, data.getUserheads(), 20, R.mipmap.zhanweitu);
            // The click opens the profile for the userId captured from this bind's data.
            // throttleFirst keeps the first tap and drops repeats within 800 ms.
            RxView.clicks(itemView)
                    .throttleFirst(800, TimeUnit.MILLISECONDS)
                    .subscribe(o -> OtherInfoActivity.jump(activity, data.getUserId()));
        }
    }
}
