/*
 * Binds a list of videos as tiles whose image is a blurred thumbnail taken from each video. The
 * BaseActivity passed to the constructor is kept, and both the thumbnail extraction and the blur
 * load use it. Both audit-status labels are hidden on every row.
 */
package com.brivevel.mtq.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.VideoBean;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OtherVideoManageAdapter extends BaseRecyclerAdapter<VideoBean> {

    private int type = 1;

    public OtherVideoManageAdapter(List<VideoBean> myMBeans, BaseActivity baseActivity) {
        super(myMBeans);
        this.activity=baseActivity;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_video_manage;
    }

    private OtherClickListner otherClickListner;

    public void setOtherClickListner(OtherClickListner otherClickListner) {
        this.otherClickListner = otherClickListner;
    }

    /**
     * Set once in the constructor and used in each bindData call. It must be non-null before the
     * first bind.
     */
    private BaseActivity activity;
    public interface OtherClickListner {

        void onClick(int position);
    }
    @Override
    protected void bindData(BaseViewHolder holder, final int position, final VideoBean mDada) {
        MyRoundImageView civImage = (MyRoundImageView) holder.getView(R.id.civ_image);
        // getVideThumb returns a stream of bitmaps. doOnNext hands each one to LoadImage for
        // blurring into the round image view. The bare subscribe() starts the work and supplies no
        // error handler.
        Utils.getVideThumb(activity,mDada.getVideo(),1).doOnNext(new Consumer<Bitmap>(){

            @Override
            public void accept(Bitmap bitmap) throws Exception {
                LoadImage.getInstance().loadBlurbitmap(activity,civImage,bitmap);
            }
        }).subscribe();
        // Both audit labels are hidden unconditionally, so no row in this adapter ever shows an
        // audit state.
        setItemViewVisible(holder.getView(R.id.tv_Inaudit_no),View.GONE);
        setItemViewVisible(holder.getView(R.id.tv_Inauditing),View.GONE);

    }

    @Override
    public void setOnItemClickListner(com.brivevel.mtq.adapter.BaseRecyclerAdapter.OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

}
