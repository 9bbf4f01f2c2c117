/*
 * Lists local videos with thumbnail, name, size and duration, and lets a tap on the thumbnail pick
 * a video for the screen that started this one. A pick within the limits is returned as the
 * activity result and closes the activity. Otherwise a one-button dialog explains the limit.
 * mContext must be the hosting Activity, since the handler casts it to Activity and BaseActivity.
 */
package com.brivevel.mtq.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.MeadiaBean;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.Utils;

import java.util.List;

public class VideoLoacalDataAdapter extends BaseRecyclerAdapter<MeadiaBean> {

    public VideoLoacalDataAdapter(List<MeadiaBean> mData) {
        super(mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_videolist_loacal;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final MeadiaBean mData) {
        setItemImageLoacal(holder.getView(R.id.iv_video_thum), mData.getThumbPath());
        setItemText(holder.getView(R.id.tv_name), mData.getDisplayName());
        setItemText(holder.getView(R.id.tv_size), "大小：" +  Utils.setVideoSize((int) mData.getSize()));
        setItemText(holder.getView(R.id.tv_time), "时长：" +Utils.setVideoTime(mData.getDuration()));
        holder.getView(R.id.iv_video_thum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both bounds are inclusive: a duration of 5000 or 20000 passes, while 4999 or
                // 20001 shows the length dialog.
                if (mData.getDuration() >= 5 * 1000 && mData.getDuration() <= 20 * 1000) {
                    // Size is checked only after the duration passes. Any value above 100 * 1024 =
                    // 102400 shows the size dialog and returns without setting a result.
                    if (mData.getSize() > 100 * 1024 ) {
                        DialogUtils.getInstance().showDialogOneButton((BaseActivity) mContext, "视频大小不能超过100M", "知道了");
                        return;
                    }
                    // The chosen file path goes back under the key "video_url" with result code
                    // 102, then finish closes this screen so the caller receives it.
                    Intent intent = new Intent();
                    intent.putExtra("video_url", mData.getPath());
                    ((Activity)mContext).setResult(102, intent);
                    ((Activity)mContext).finish();
                } else {
                    DialogUtils.getInstance().showDialogOneButton((BaseActivity) mContext, "视频长度只能在5-20s之内哦！", "知道了");
                }
            }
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
