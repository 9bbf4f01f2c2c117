/*
 * Binds each BaseBeanNew into a row with an icon loaded from getXiaoImg and a label from
 * getTypeStr, and reports a tap on the row by its position. The callback invoked is the
 * ClickListner set through setHelloClickListner. It is read at tap time, so it can be set after
 * binding.
 */
package com.brivevel.mtq.adapter;

import android.widget.ImageView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.List;

public class UserTypeListAdapter extends BaseRecyclerAdapter<BaseBeanNew> {

    private GetWXClickListner wxClickListner;
    private ClickListner clickListner;
    private FollowClickListner followClickListner;
    private PlayVideoClickListner playVideoClickListner;
    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public void setFollowClickListner(FollowClickListner followClickListner) {
        this.followClickListner = followClickListner;
    }

    public void setPlayVideoClickListner(PlayVideoClickListner playVideoClickListner) {
        this.playVideoClickListner = playVideoClickListner;
    }

    public UserTypeListAdapter(List<BaseBeanNew> mData) {
        super(mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_user_type_layout;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final BaseBeanNew moreVipRankBean) {
        // LoadImage's load_fit takes the context and target ImageView directly, so the view is
        // cast to ImageView; the row layout must declare iv_type_icon as one.
        LoadImage.getInstance().load_fit(mContext, (ImageView) holder.getView(R.id.iv_type_icon), moreVipRankBean.getXiaoImg());
        setItemText(holder.getView(R.id.tv_type_name), moreVipRankBean.getTypeStr());
        // The callback receives the position this row had when bound; that value stays fixed in
        // the lambda until the row is bound again.
        holder.getView(R.id.ll_user_type).setOnClickListener(v -> {
            clickListner.onClick(position);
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

    public interface GetWXClickListner {
        void onClick(int position);
    }

    public interface ClickListner {
        void onClick(int position);
    }

    public interface FollowClickListner {
        void onClick(int position);
    }

    public interface PlayVideoClickListner {
        void onClick(int id);
    }

}
