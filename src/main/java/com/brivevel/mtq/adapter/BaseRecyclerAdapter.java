package com.brivevel.mtq.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.utils.ImageLoaderUtlis;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter<T>.BaseViewHolder> {

    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();


    public BaseRecyclerAdapter(List<T> mDatas) {
        // Copied, as refresh does, so a later refresh with the same list keeps its rows.
        if (mDatas != null) {
            this.mDatas.addAll(mDatas);
        }
        // With stable ids on, getItemId below returns the position, so a row's id is simply its
        // index.
        setHasStableIds(true);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Set here, so it is null until RecyclerView first creates a holder.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);

        final BaseViewHolder viewHolder = new BaseViewHolder(itemView);

        //设置item点击事件

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {

                    // getLayoutPosition is read at click time, so the reported position follows
                    // inserts and removals since the bind.
                    onItemClickListner.onItemClickListner(v, viewHolder.getLayoutPosition());
                }

            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // Guards against setData(null), which can leave mDatas null.
        return null == mDatas ? 0 : mDatas.size();
    }

    protected abstract void bindData(BaseViewHolder holder, int position, T homePersonData);


    protected abstract int getLayoutId();

    /**
     * Copies the given list's contents into the owned list; a null list throws from addAll.
     * Passing getData() itself would clear it before copying and leave the adapter empty.
     */
    public void refresh(List<T> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Adopts the caller's list object without copying, so later changes the caller makes show up
     * in the adapter. A following refresh with that same list would empty it.
     */
    public void setData(List<T> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void removeData(int position){
        ViewUtils.showLog("delete position==>"+position);
        // Positions at or past the end are ignored; a negative one still throws from remove.
        if(position >= mDatas.size()){
            return;
        }
        mDatas.remove(position);
        notifyItemRemoved(position);
        // After the removal animation, the row that moved into this position is rebound so it
        // shows its own data.
        notifyItemRangeChanged(position,1);
    }

    public List<T> getData() {
        return mDatas;
    }

    public void addData(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addDataWithoutAnim(List<T> datas) {
        if (datas==null) return;
        // Appending 3 rows to 5 notifies the inserted range 5 to 7 only, so existing rows are not
        // redrawn.
        int startPos = mDatas.size();
        mDatas.addAll(datas);
        this.notifyItemRangeInserted(startPos, datas.size());
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        private SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * 通过id 获取 item布局里面的view
         *
         * @param childViewId 子view的id
         * @return 子view
         */
        public <T extends View> T getView(int childViewId) {
            // The first lookup of an id searches the item view and caches the result. Later
            // lookups come from the SparseArray. A missing id caches null and is searched again on
            // each call.
            View childView = views.get(childViewId);
            if (childView == null) {
                childView = this.itemView.findViewById(childViewId);
                views.put(childViewId, childView);
            }
            // The cast is unchecked, so a wrong target type fails with ClassCastException at the
            // caller's assignment.
            return (T) childView;
        }

        public View getRootView() {
            return itemView;
        }


    }

    public void setItemText(View view, String t) {
        // Views that are not TextViews are skipped rather than cast.
        if (view instanceof TextView) {
            ((TextView) view).setText(t);
        }

    }

    public void setItemImage(View view, String path) {
        if (mContext != null) {
            // Casts without checking, so the view must be an ImageView.
            ImageView imageView = (ImageView) view;
            ImageLoader.getInstance().displayImage(path, imageView);
        }

    }

    public void setItemImageLoacal(View view, String path) {
        if (mContext != null) {
            ImageView imageView = (ImageView) view;
            ImageLoader.getInstance().displayImage("file://" + path, imageView);
        }
    }

    public void setItemImageCircle(View view, String path) {
        if (mContext != null) {
            MyRoundImageView roundImage = (MyRoundImageView) view;
            ImageLoader.getInstance().displayImage(path, roundImage);
        }

    }

    public void setItemImageResid(View view, int resid) {
        if (mContext != null) {
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(resid);
        }

    }

    public void setItemImageCircle_gidle(View view, String path) {
        if (mContext != null) {
            MyRoundImageView roundImage = (MyRoundImageView) view;
            // Casts mContext to Activity, so this only works when the RecyclerView's context is an
            // Activity.
            LoadImage.getInstance().load((Activity) mContext, roundImage, path, 30, R.drawable.rc_image_error);
        }
    }

    public void load_animor(View view, String path) {
        if (mContext != null) {
            if (view != null) {
                ImageView imageView = (ImageView) view;
                LoadImage.getInstance().load_animor(mContext, imageView, path);
            }
        }
    }


    public void setItemImageCircle_Header(View view, String path, int sex) {
        if (mContext != null) {
            MyRoundImageView roundImage = (MyRoundImageView) view;
            // Sex 1 uses the boy drawable for both trailing drawable arguments. Any other value
            // passes the boy drawable first and the girl drawable second.
            if (sex == 1) {
                LoadImage.getInstance().load((Activity) mContext, roundImage, path, 30, R.drawable.boy_header, R.drawable.boy_header);
            } else {
                LoadImage.getInstance().load((Activity) mContext, roundImage, path, 30, R.drawable.boy_header, R.drawable.girl_header);
            }

        }

    }

    public void setItemImageCircle1(View view, String path) {
        if (mContext != null) {
            MyRoundImageView roundImage = (MyRoundImageView) view;
            ImageLoaderUtlis.disPlayCircle(path, roundImage);
        }

    }


    public void setItemViewVisible(View view, int Visible) {

        if (null != view) {
            // Only the three View visibility constants are applied; any other value leaves the
            // view unchanged.
            switch (Visible) {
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

    }

    protected OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListner {
        public void onItemClickListner(View view, int position);
    }
}
