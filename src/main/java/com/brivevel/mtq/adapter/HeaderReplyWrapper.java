/*
 * Shows a list of PingLunBean entries in a RecyclerView, with an optional header, footer and empty
 * view around them. getItemCount and getItemViewType derive positions from which of those three
 * views are set, and onBindViewHolder turns an adapter position into a list index with
 * getRealItemPosition before filling a row. Taps on a row open OtherInfoActivity or pass the list
 * index to the listener set by the caller. Entries posted by the logged-in user can be deleted
 * after a confirmation dialog: delete sends a signed request, and on success the entry is dropped
 * and a delete_reply message is posted on RxBus.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class HeaderReplyWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list. setDatas and addList change it in place rather than swapping in the
     * caller's list.
     */
    private List<PingLunBean> mDatas = new ArrayList<>();

    private BuyClickListener buyClickListener;
    /**
     * These four values are compared in onCreateViewHolder, onBindViewHolder and the grid span
     * lookup; they only need to differ from each other.
     */
    private int ITEM_TYPE_NORMAL = 0X00;
    private int ITEM_TYPE_HEADER = 0X01;
    private int ITEM_TYPE_FOOTER = 0X02;
    private int ITEM_TYPE_EMPTY = 0X03;
    /**
     * When non-null, each of these views takes one adapter position: the header at 0, the footer
     * at the last position, and the empty view only while mDatas is empty.
     */
    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;
    /**
     * Used to inflate rows, load images, start activities and show dialogs.
     */
    private BaseActivity mContext;

    public HeaderReplyWrapper(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * The listener receives the index into mDatas, not the adapter position.
     */
    public void setDianzhanListener(dianzhanListener dianzhanListener) {
        this.dianzhanListener=dianzhanListener;
    }
    private dianzhanListener dianzhanListener;
    public interface dianzhanListener{
        void dianzan(int position);
    }


    private diancaiListener diancaiListener;
    public void setDiancaiListener(diancaiListener diancaiListener){
        this.diancaiListener=diancaiListener;
    }
    public interface diancaiListener{
        void diancai(int position);
    }
    /**
     * When mDatas is non-null the entries are copied into it, so later changes to the caller's
     * list do not reach the adapter. The full refresh also rebinds the header and footer
     * positions.
     */
    public void setDatas(List<PingLunBean> datas) {
        if(mDatas!=null){
            mDatas.clear();
            mDatas.addAll(datas);
        }else{
            this.mDatas=datas;
        }
        notifyDataSetChanged();
    }

    /**
     * A null list leaves the entries unchanged but still triggers a full refresh.
     */
    public void addList(List<PingLunBean>list){
        if(list!=null){
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }
    /*隐藏、显示View*/
    public void setItemViewVisible(View view,int flag){
        // Only VISIBLE, INVISIBLE and GONE are applied; any other flag, or a null view, leaves
        // visibility unchanged.
        if(view!=null){
            switch(flag){
                case View.VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;
                case View.INVISIBLE:
                    view.setVisibility(View.INVISIBLE);
                    break;
                case View.GONE:
                    view.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }
    /*设置view文本内容*/
    public void setItemText(View view, String content){
        // Views that are not TextViews are ignored.
        if(view instanceof TextView){
            ((TextView)view).setText(content);
        }
    }
    /*获取圆角图片*/
    public void setItemImageCircle_gidle(View view, String imgUrl){
        if(mContext!=null){
            // This cast throws ClassCastException unless the view is a MyRoundImageView. Nothing
            // is loaded while mContext is null.
            MyRoundImageView imageView = (MyRoundImageView) view;
            LoadImage.getInstance().load_animor(mContext,imageView,imgUrl);
        }
    }
    public void setItemImage_gidle(View view, String imgUrl){
        if(mContext!=null){
            ImageView imageView = (ImageView) view;
            LoadImage.getInstance().load_animor(mContext,imageView,imgUrl);
        }
    }
    public void setItemImageResid(View view, int mipmapId){
        if(mContext!=null){
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(mipmapId);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header, empty and footer holders reuse the single view passed to addHeaderView,
        // setEmptyView or addFooterView, so their fields are never bound. Rows are inflated with
        // attachToRoot false because RecyclerView attaches them itself.
        if (viewType == ITEM_TYPE_HEADER)
            return new ViewHolder(mHeaderView);
        if (viewType == ITEM_TYPE_EMPTY)
            return new ViewHolder(mEmptyView);
        if (viewType == ITEM_TYPE_FOOTER)
            return new ViewHolder(mFooterView);

        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_pinglun_layout, parent, false);
        return new ViewHolder(layout);
    }

    public void setBuyClickListener(BuyClickListener listener) {
        this.buyClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order, so position 0 is the header when one is set. Example:
        // header, footer and 3 entries give 5 positions; 0 is the header, 4 is the footer, and 1
        // to 3 are rows for entries 0 to 2.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        if (mEmptyView != null && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header, footer and empty holders have no data fields to fill.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER) {
            return;
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return;
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return;
        }
        // realPos is final so the click listeners below can capture it. It stays the index that
        // was current at bind time.
        final int realPos = getRealItemPosition(position);
        final ViewHolder itemHolder = (ViewHolder) holder;
        final PingLunBean mData = mDatas.get(realPos);
        LoadImage.loadCircleHeadr(mContext,mDatas.get(realPos).getUserheads(),mData.getSex(),itemHolder.civHeader);
        setItemText(itemHolder.tvName,mData.getNick());
        // When getSex() is 1, tvAgeBoy shows the age and tvAge is hidden; any other value does the
        // reverse. Both views are set on every bind because holders are recycled.
        if(mData.getSex()==1){
            setItemViewVisible(itemHolder.tvAgeBoy,View.VISIBLE);
            setItemViewVisible(itemHolder.tvAge,View.GONE);
            setItemText(itemHolder.tvAgeBoy,mData.getAge()+"");
        }else{
            setItemViewVisible(itemHolder.tvAgeBoy,View.GONE);
            setItemViewVisible(itemHolder.tvAge,View.VISIBLE);
            setItemText(itemHolder.tvAge,mData.getAge()+"");
        }
        // Each action branch sets both icons, so a recycled row never keeps icons from an earlier
        // entry.
        if(mData.getAction()==1){//这条状态你点赞了
            itemHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan1_pl);
            itemHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }else if(mData.getAction()==2){//你点踩了
            itemHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            itemHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai_pl);
        }else{//你没有点赞也没有点踩
            itemHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            itemHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }
        itemHolder.tvDianzanNum.setText(mData.getLaudCount()+"");
        itemHolder.tvDiancaiNum.setText(mData.getStampCount()+"");
        // Only entries whose userId matches the logged-in user's id show tvHuifu, with this label
        // in the #E22B60 color; for all others it is hidden.
        if(UserUtil.getInstance().getMyUserInfo().getAppUser().getId().equals(mData.getUserId())){//你回复别人的
            setItemViewVisible(itemHolder.tvHuifu,View.VISIBLE);
            setItemText(itemHolder.tvHuifu,"删除");
            itemHolder.tvHuifu.setTextColor(Color.parseColor("#E22B60"));
        }else{
            setItemViewVisible(itemHolder.tvHuifu,View.GONE);
        }
        // With a reply nick, the text is built as HTML so that the nick and the content get their
        // own font colors through Html.fromHtml.
        if(TextUtils.isEmpty(mData.getReplyNick())){
            setItemText(itemHolder.tvContent, mData.getContent());
        }else{
            String content="回复 <font color=\"#FF83FA\">"+mData.getReplyNick()+"</font>:<font color=\"#999999\">"+ mData.getContent()+"</font>";
            itemHolder.tvContent.setText(Html.fromHtml(content));
        }
        // createTime holds milliseconds as a string and is divided down to seconds for
        // TimeUtil.getTimeRange; for example, "1500000000000" becomes "1500000000". A null
        // createTime leaves the time text from the row's previous bind.
        if (mData.getCreateTime() != null) {
            String tiem = TimeUtil.getTimeRange(Long.parseLong(mData.getCreateTime()) / 1000 + "");
            setItemText(itemHolder.tvAddTime, tiem + "");
        }
       itemHolder.civHeader.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                // The profile screen opens only for other users' entries, with their id passed
                // under the key "targeId".
                if(!mData.getUserId().equals(UserUtil.getInstance().getMyUserInfo().getAppUser().getId())){
                    mContext.startActivity(new Intent(mContext, OtherInfoActivity.class)
                    .putExtra("targeId",mData.getUserId()));
                }
           }
       });
        itemHolder.ivDiancaiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(diancaiListener != null)
                diancaiListener.diancai(realPos);
            }
        });
        itemHolder.ivDianzanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dianzhanListener != null)
                    dianzhanListener.dianzan(realPos);
            }
        });
        /*删除回复按钮*/
        itemHolder.tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button gets a null listener; only the confirm button shows progress
                // and sends the delete request.
                ViewUtils.showTwoButtonDialogNo(mContext, true, "温馨提示", "您确定要删除该条回复么？", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.showprogress(mContext,"正在删除...");
                        delete(mData.getId(),mData.getTrendsId(),new ApiCallBack<BaseEntity1>(){
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // onError and onComplete both close the progress dialog opened
                                // above.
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
                                // On status 200 the entry is removed as an object, not by its
                                // captured index, and all positions refresh. The "delete_reply|"
                                // message carries the parent id so RxBus subscribers can update;
                                // any other status shows the server's msg.
                                if(entity.getStatus()==200){
                                    mDatas.remove(mData);
                                    notifyDataSetChanged();
                                    Utils.showToast("删除成功");
                                    RxMsg rxMsg = new RxMsg();
                                    rxMsg.setT("delete_reply|"+mData.getParentId());
                                    RxBus.getInstance().post(rxMsg);
                                }else{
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
    //删除评论
    private void delete(String commentId,String trendsId,ApiCallBack callBack){
        // Builds the request from the comment id, trends id, user id and token, with sign set to
        // the MD5 of the user id. ApiRequest.deletePinglun reports the result to callBack.
        BaseModel model = new BaseModel();
        model.setCommontId(commentId);
        model.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        model.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        model.setTrendsId(trendsId);
        model.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequest.deletePinglun(model,callBack);
    }

    public View getmHeaderView(){
        if(mHeaderView!=null){
            return mHeaderView;
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A span lookup is only installed for a GridLayoutManager, so the layout manager must be
        // set before the adapter is attached. The header spans the full width; every other
        // position takes one span.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == ITEM_TYPE_HEADER) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    private int getRealItemPosition(int position) {
        // Example: with a header, adapter position 3 maps to mDatas index 2. Footer and empty
        // positions never reach this method because onBindViewHolder returns first.
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // The total is the entry count, plus one for the empty view only while there are no
        // entries, plus one each for header and footer. Example: empty view and footer with no
        // entries give 2.
        int itemCount = mDatas.size();
        if (mEmptyView != null && itemCount == 0) {
            itemCount++;
        }
        if (mHeaderView != null) {
            itemCount++;
        }
        if (mFooterView != null) {
            itemCount++;
        }
        return itemCount;
    }

    /**
     * For item rows the fields are filled through ButterKnife.bind by the generated
     * HeaderReplyWrapper$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView civHeader;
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
            // The header, footer and empty views are not bound, because findRequiredViewAsType
            // throws when a required id is absent.
            if (itemView == mHeaderView || itemView == mFooterView || itemView == mEmptyView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }

    private void comaint(String conent) {
        String userId = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        // The sign is the MD5 of the user id joined with the content. On status 200 a one-button
        // dialog confirms the report.
        String sign = Md5Util.md5(userId + conent);
        String token = UserUtil.getInstance().getMyUserInfo().getAppUser().getToken();
        ApiRequest.companit(sign, token, conent, userId, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseModel) {
                super.onSuccess(baseModel);
                if (baseModel != null && baseModel.getStatus() == 200) {
                    DialogUtils.getInstance().showDialogOneButton(mContext, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void addHeaderView(View headerView) {
        // Setting the header moves every item row down by one position, which getRealItemPosition
        // undoes when binding.
        this.mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void addFooterView(View footerView) {
        this.mFooterView = footerView;
        // getItemCount is read after the field is set, so it already includes the footer. Example:
        // 3 entries and no header give 4, so the insertion is reported at 3.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        // The empty view only counts while mDatas is empty, so a full refresh lets the count and
        // view types be worked out again.
        notifyDataSetChanged();
    }

    public interface BuyClickListener {
        void onBuyClick(int position);
    }

}
