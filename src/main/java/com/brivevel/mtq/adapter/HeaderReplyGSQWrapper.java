/*
 * A RecyclerView adapter that lists PingLunBean replies and can wrap them with an optional header,
 * footer and empty view. getItemCount and getItemViewType lay out the positions: the header takes
 * slot 0, the footer takes the last slot, and the empty view takes one slot when there is no data.
 * onBindViewHolder fills only normal rows, after shifting the position past the header. Like and
 * dislike taps go to the registered listeners with the data index. On the current user's own
 * reply, a delete action calls the server, and on status 200 it removes the item and posts an
 * RxBus message.
 */
package com.brivevel.mtq.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PingLunBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.ArrayList;
import java.util.List;

public class HeaderReplyGSQWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The like and dislike callbacks; when a callback is null, taps on its icon do nothing.
     */
    private dianzhanListener dianzhanListener;
    private diancaiListener diancaiListener;
    /**
     * Starts empty and is never replaced here; setDatas copies the given elements into it rather
     * than keeping the caller's list.
     */
    private List<PingLunBean> mDatas = new ArrayList<>();
    /**
     * The view-type constants are compared by value in getItemViewType, onCreateViewHolder,
     * onBindViewHolder and the grid span lookup.
     */
    private int ITEM_TYPE_NORMAL = 0; //内容项
    private int ITEM_TYPE_HEADER = 1; //头部项
    private int ITEM_TYPE_FOOTER = 2; //底部项
    private int ITEM_TYPE_EMPTY = 3;  //空布局项
    /**
     * When non-null, the header occupies position 0 and shifts every data row down by one.
     */
    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;
    private BaseActivity mContext;
    private BuyClickListener buyClickListener;

    public HeaderReplyGSQWrapper(BaseActivity mContext) {
        this.mContext = mContext;
    }
    public void setDianzhanListener(HeaderReplyGSQWrapper.dianzhanListener dianzhanListener) {
        this.dianzhanListener = dianzhanListener;
    }

    public void setDiancaiListener(HeaderReplyGSQWrapper.diancaiListener diancaiListener) {
        this.diancaiListener = diancaiListener;
    }

    /**
     * The argument must be non-null, because ArrayList.addAll throws on null; the whole list is
     * redrawn afterwards.
     */
    public void setDatas(List<PingLunBean> mDatas) {
        if (this.mDatas != null) {
            this.mDatas.clear();
            this.mDatas.addAll(mDatas);
        } else {
            this.mDatas = mDatas;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the current data; a null list adds nothing but still triggers a full refresh.
     */
    public void addList(List<PingLunBean> list){
        if(list!=null){
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header, empty and footer types wrap the single stored View instance each time, so
        // each appears at most once; ViewHolder skips ButterKnife binding for them.
        if (viewType == ITEM_TYPE_HEADER)
            return new ViewHolder(mHeaderView);
        if (viewType == ITEM_TYPE_EMPTY)
            return new HeaderReplyGSQWrapper.ViewHolder(mEmptyView);
        if (viewType == ITEM_TYPE_FOOTER)
            return new ViewHolder(mFooterView);
        // The row is inflated against the parent without attaching, so it gets the parent's layout
        // params and RecyclerView adds it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pinglun_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With no extra views, every position is a data row.
        if (mHeaderView == null && mFooterView == null && mEmptyView == null) {
            return ITEM_TYPE_NORMAL;
        }
        // The order of checks matters. With a header and footer but no empty view and no data, the
        // count is 2, so position 0 is the header and position 1 is the footer. Adding an empty
        // view makes the count 3, with the empty slot at position 1.
        if (position == 0 && mHeaderView!=null) {
            //第一个item应该加载Header
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView!=null && position == getItemCount() - 1) {
            //最后一个,应该加载Footer
            return ITEM_TYPE_FOOTER;
        }

        // Reached only for positions between the header and the footer, so the empty type fills
        // the single extra slot that getItemCount adds.
        if(mEmptyView!=null && mDatas.size()==0){
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    /**
     * Only VISIBLE, INVISIBLE and GONE are applied; any other value leaves the view unchanged, and
     * a null view is ignored.
     */
    public void setItemViewVisible(View view, int visible) {
        if(view==null){
            return;
        }
        switch (visible) {
            case View.VISIBLE:
                view.setVisibility(View.VISIBLE);
                break;
            case View.INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                break;

            case View.GONE:
                view.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Views that are not a TextView are ignored.
     */
    public void setItemText(View view, String str) {
        if (view instanceof TextView) {
            ((TextView) view).setText(str);
        }
    }


    /**
     * The view is cast to MyRoundImageView, so another type throws ClassCastException; nothing
     * loads while mContext is null.
     */
    public void setItemImageCircle_gidle(View view, String url) {
        if (mContext != null) {
            MyRoundImageView civ = (MyRoundImageView) view;
            LoadImage.getInstance().load_animor(mContext, civ, url);
        }
    }

    public void setItemImage_gidle(View view, String url) {
        if (mContext != null) {

            ImageView iv = (ImageView) view;
            LoadImage.getInstance().load_animor(mContext, iv, url);
        }
    }


    /**
     * The view is cast to ImageView and given a drawable resource id; nothing happens while
     * mContext is null.
     */
    public void setItemImageResid(View view, int resId) {
        if (mContext != null) {
            ImageView iv = (ImageView) view;

            iv.setImageResource(resId);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Header, footer and empty rows carry no PingLunBean and keep their content as given, so
        // binding returns early for them.
        int ITEM_TYPE = getItemViewType(position);
        if (ITEM_TYPE == ITEM_TYPE_HEADER) {
            return;
        }
        if (ITEM_TYPE == ITEM_TYPE_FOOTER) {
            return;
        }
        if (ITEM_TYPE == ITEM_TYPE_EMPTY) {
            return;
        }

        // 真实数据 要减去 headerview所占的一个位置
        final int realPos = getRealItemPosition(position);
        HeaderReplyGSQWrapper.ViewHolder viewHolder = (HeaderReplyGSQWrapper.ViewHolder) holder;
        final PingLunBean mData = mDatas.get(realPos);

        LoadImage.loadCircleHeadr(mContext, mDatas.get(realPos).getUserheads(),mData.getSex(),viewHolder.civHeader);

        setItemText(viewHolder.tvName, mData.getNick());

        // A sex of 1 shows tvAgeBoy and hides tvAge, and any other value does the reverse. Both
        // views are set on every bind because recycled holders keep their previous state.
        if(mData.getSex()==1){
            setItemViewVisible(viewHolder.tvAgeBoy,View.VISIBLE);
            setItemViewVisible(viewHolder.tvAge,View.GONE);
            setItemText(viewHolder.tvAgeBoy, mData.getAge() + "");

        }else {
            setItemViewVisible(viewHolder.tvAgeBoy,View.GONE);
            setItemViewVisible(viewHolder.tvAge,View.VISIBLE);
            setItemText(viewHolder.tvAge, mData.getAge() + "");
        }




        // An action of 1 sets dianzan1_pl and diancai1_pl, an action of 2 sets dianzan_pl and
        // diancai_pl, and any other value sets dianzan_pl and diancai1_pl.
        if (mData.getAction() == 1) {
            viewHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan1_pl);
            viewHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        } else if (mData.getAction() == 2) {
            viewHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            viewHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai_pl);
        } else {
            viewHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            viewHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }

        viewHolder.tvDianzanNum.setText(mData.getLaudCount() + "");
        viewHolder.tvDiancaiNum.setText(mData.getStampCount() + "");

        // Only the current user's own reply shows tvHuifu, as the delete action in #E22B60; this
        // needs getMyUserInfo and its AppUser id to be non-null.
        if (UserUtil.getInstance().getMyUserInfo().getAppUser().getId().equals(mData.getUserId())) {
            setItemViewVisible(viewHolder.tvHuifu, View.VISIBLE);
            setItemText(viewHolder.tvHuifu, "删除");
            viewHolder.tvHuifu.setTextColor(Color.parseColor("#E22B60"));
        } else {
            setItemViewVisible(viewHolder.tvHuifu, View.GONE);
        }

        // With no reply nick the plain content is shown. Otherwise Html.fromHtml renders the nick
        // in #FF83FA and the content in #999999.
        if (TextUtils.isEmpty(mData.getReplyNick())) {
            setItemText(viewHolder.tvContent, mData.getContent());
        } else {
            String text = "回复 <font color=\"#FF83FA\">" + mData.getReplyNick() + "</font>" + ":" + "<font " +
                    "color=\"#999999\">" + mData.getContent() + "</font>";
            viewHolder.tvContent.setText(Html.fromHtml(text));
        }

        // createTime is parsed as milliseconds and divided down to seconds for
        // TimeUtil.getTimeRange, so "5000" is passed as "5". Text that is not numeric makes
        // parseLong throw.
        if (mData.getCreateTime() != null) {
            String time = TimeUtil.getTimeRange("" + Long.parseLong(mData.getCreateTime())/1000);
            setItemText(viewHolder.tvAddTime, "" + time);
        }

        // Tapping your own avatar does nothing; anyone else's opens OtherInfoActivity with their
        // user id under the extra "targeId".
        viewHolder.civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mData.getUserId().equals(UserUtil.getInstance().getMyUserInfo().getAppUser().getId())) {
                    mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId",
                            mData.getUserId()));
                }
            }
        });

        // The listeners receive realPos, which is an index into mDatas and not the adapter
        // position.
        viewHolder.ivDiancaiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (diancaiListener != null) {
                    diancaiListener.diancai(realPos);
                }
            }
        });

        viewHolder.ivDianzanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dianzhanListener != null) {
                    dianzhanListener.dianzan(realPos);
                }
            }
        });

        // The delete runs only after the user confirms the two-button dialog; the confirm handler
        // shows a progress dialog first.
        viewHolder.tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtils.showTwoButtonDialogNo(mContext, true, "温馨提示", "您确定要删除该条回复么？", "取消", "确定",
                        null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ViewUtils.showprogress(mContext, "正在删除...");
                                // The reply is identified to the server by its own id together
                                // with its story id.
                                delete(mData.getId(),mData.getStoryId(),new ApiCallBack<BaseEntity1>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        ViewUtils.dismissdialog();
                                        Utils.showToast("删除失败:服务器繁忙");
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        ViewUtils.dismissdialog();
                                    }

                                    @Override
                                    public void onSuccess(BaseEntity1 entity) {
                                        super.onSuccess(entity);
                                        // Status 200 removes this bean through
                                        // List.remove(Object), which matches by equals, and
                                        // redraws all rows. It then posts "delete_reply_gsq|" plus
                                        // the parent id on RxBus. Any other status shows the
                                        // server's message instead.
                                        if (entity.getStatus() == 200) {
                                            mDatas.remove(mData);
                                            notifyDataSetChanged();
                                            Utils.showToast("删除成功");
                                            RxMsg msg=new RxMsg();
                                            msg.setT("delete_reply_gsq|"+mData.getParentId());
                                            RxBus.getInstance().post(msg);
                                        } else {
                                            Utils.showToast(entity.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {
                                    }
                                });
                            }
                        });
            }
        });
    }


    /**
     * Builds the BaseModel delete request. It sets the comment and story ids, a sign that is the
     * MD5 of the user id, the token, the app version code as text, mobile "2" and the user id,
     * then hands it with callBack to ApiRequstNew.deleteGSQPinglun.
     */
    private void delete(String commontId,String storyId, ApiCallBack callBack){
        BaseModel jsonObject = new BaseModel();
        jsonObject.setCommontId(commontId);
        jsonObject.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        jsonObject.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        jsonObject.setStoryId(storyId);
        jsonObject.setAppVersion(Utils.getVersionCode(mContext)+"");
        jsonObject.setMobile("2");//手机平台
        jsonObject.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequstNew. deleteGSQPinglun(jsonObject,callBack);
    }




    /**
     * Returns the current header, or null when none is set.
     */
    public View getmHeaderView() {
        if (mHeaderView != null) {
            return mHeaderView;
        }
        return null;
    }

    /**
     * With a GridLayoutManager, the header spans every column and each other row takes one. This
     * applies only if the layout manager is set before the adapter is attached.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM_TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Removes the header's offset; with no header, adapter and data positions are the same.
     */
    private int getRealItemPosition(int position) {
        return mHeaderView == null ? position : position - 1;
    }

    /**
     * The count is the data size, plus 1 for the empty view when there is no data, plus 1 each for
     * a header and a footer. For example, 5 items with a header and footer give 7, and 0 items
     * with an empty view and a header give 2.
     */
    @Override
    public int getItemCount() {
        int count = mDatas.size();
        if (mEmptyView != null && count == 0) {
            count++;
        }
        if (mHeaderView != null) {
            count++;
        }

        if (mFooterView != null) {
            count++;
        }
        return count;
    }

    /**
     * Sends the given text with a sign that is the MD5 of the user id followed by the text, plus
     * the token and id, and shows a one-button dialog when the status is 200.
     */
    private void comaint(String context) {
        String id = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        ApiRequest.companit(Md5Util.md5(id + context), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(),
                context, id, new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        super.onSuccess(entity);
                        if (entity != null && entity.getStatus() == 200) {
                            DialogUtils.getInstance().showDialogOneButton(mContext, "非常感谢您的投诉，我们会尽快核实您的投诉信息",
                                    "知道了");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Reports an insert at position 0, because the header pushes every existing row down by one.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void addFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount already includes the new footer, so count minus one is its slot.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * A full refresh is used because the empty view can add or remove a slot, depending on whether
     * there is data.
     */
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        notifyDataSetChanged();
    }


    /**
     * The fields are filled by the generated ViewBinding and stay null in holders for the header,
     * footer or empty view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView civHeader ;
        @BindView(R.id.tv_user_name)
        TextView tvName;
        @BindView(R.id.tv_user_sex_gril)
        TextView tvAge;
        @BindView(R.id.tv_user_sex_boy)
        TextView tvAgeBoy;
        @BindView(R.id.tv_time)
        TextView tvAddTime;
        @BindView(R.id.tv_huifu)
        TextView tvHuifu;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_diancai_icon)
        ImageView ivDiancaiIcon;
        @BindView(R.id.iv_dianzan_icon)
        ImageView ivDianzanIcon;
        @BindView(R.id.tv_diancai_num)
        TextView tvDiancaiNum;
        @BindView(R.id.tv_dianzan_num)
        TextView tvDianzanNum;
        ViewHolder(View itemView) {
            super(itemView);
            // The header, footer and empty views do not contain the comment row's child views, so
            // they are not bound.
            if (itemView == mHeaderView || itemView == mFooterView || itemView == mEmptyView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the data index of the reply whose like icon was tapped.
     */
    public interface dianzhanListener {
        void dianzan(int position);
    }

    /**
     * Receives the data index of the reply whose dislike icon was tapped.
     */
    public interface diancaiListener {
        void diancai(int position);
    }

    public interface BuyClickListener {
        void onBuyClick(int pos);
    }

}
