/*
 * Feeds a grid of square cells from a list of PublicImage entries; an entry flagged isAdd is drawn
 * as a plus cell instead of a photo. Tapping the plus cell starts TakePhotoActivity with
 * REQUEST_PICK and the number of free slots. Tapping a photo opens PhotoViewActivity on all
 * photos. In editable mode the corner button deletes a photo and can bring back the plus cell. The
 * list is held by reference and changed in place, so the caller's list sees every deletion.
 */
package com.brivevel.mtq.myimageselecte.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.myimageselecte.PhotoViewActivity;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.bean.PubBanner;
import com.brivevel.mtq.myimageselecte.bean.PublicImage;
import com.brivevel.mtq.myimageselecte.view.GridViewItme_Square;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片格子（GridView）：
 * 两个参数的构造是编辑模式，isAdd 的格子点击选图（requestCode 1，最多 size 张），图片右上角可删除；
 * 三个参数的构造只浏览。点图片都打开大图。
 */
public class AddImageAdapter extends BaseAdapter {

    //选图的 requestCode
    public static final int REQUEST_PICK = 1;

    /**
     * Used both as the caller for the photo picker and viewer, and as the context for image
     * loading.
     */
    private BaseActivity activity;
    //相册类型：1 公开，2 私密
    private int type;
    /**
     * Set only by the two-argument constructor; it decides whether the delete button shows on
     * photo cells.
     */
    private boolean editable;
    //最多几张
    private int size = 9;
    private List<PublicImage> list = new ArrayList<>();

    /**
     * Editable grid: photo cells show the delete button.
     */
    public AddImageAdapter(BaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
        this.editable = true;
    }

    /**
     * Read-only grid: the delete button stays hidden on every cell, but the plus cell, if the list
     * has one, still opens the picker.
     */
    public AddImageAdapter(BaseActivity activity, int type, int mode) {
        this.activity = activity;
        this.type = type;
        this.editable = false;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Keeps the given list itself rather than a copy, and null becomes a new empty list. Entries,
     * including any plus cell, come only from the caller; this method adds none.
     */
    public void setData(List<PublicImage> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the grid uses, plus cell included, so callers that want only photos
     * must skip entries with isAdd set.
     */
    public List<PublicImage> getList() {
        return list;
    }

    /**
     * 越界时不做处理
     */
    public void remove(int position) {
        // The grid is not redrawn here, so call notifyDataSetChanged afterwards.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PublicImage getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is built in code: a full-size image plus a delete icon pinned to the
        // top-right corner, with the holder kept in the tag for reuse.
        if (convertView == null) {
            GridViewItme_Square item = new GridViewItme_Square(parent.getContext());
            holder = new ViewHolder();
            holder.ivImage = new ImageView(parent.getContext());
            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(holder.ivImage, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.ivDelete = new ImageView(parent.getContext());
            holder.ivDelete.setImageResource(android.R.drawable.ic_delete);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            item.addView(holder.ivDelete, params);
            item.setTag(holder);
            convertView = item;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PublicImage image = list.get(position);
        // Recycled cells may have been the other kind, so each branch resets the scale type,
        // background, delete visibility and click listener.
        if (image.isAdd) {
            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER);
            holder.ivImage.setBackgroundColor(Color.parseColor("#F2F2F2"));
            holder.ivImage.setImageResource(android.R.drawable.ic_input_add);
            holder.ivDelete.setVisibility(View.GONE);
            // The picker limit is the free slots, but never below 1; for example size 9 with 7
            // photos gives 2, and with 9 photos it gives 1.
            convertView.setOnClickListener(v -> TakePhotoActivity.startActivityForMorePhoto(activity, REQUEST_PICK, Math.max(1, size - imageCount())));
        } else {
            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.ivImage.setBackgroundColor(Color.TRANSPARENT);
            LoadImage.getInstance().load(activity, holder.ivImage, image.cover);
            holder.ivDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
            // Removes by the captured entry, not by position, so the right photo goes even if
            // positions moved since this cell was bound.
            holder.ivDelete.setOnClickListener(v -> {
                list.remove(image);
                // 删图后如果没有“添加”格子，放回最前面
                if (!hasAdd() && imageCount() < size) {
                    // The new plus cell goes to index 0, so later photo positions shift by one.
                    PublicImage add = new PublicImage();
                    add.isAdd = true;
                    list.add(0, add);
                }
                notifyDataSetChanged();
            });
            // Photo cells open the viewer in both modes.
            convertView.setOnClickListener(v -> showBig(image));
        }
        return convertView;
    }

    /**
     * Builds the viewer list from photos only, in grid order, and finds where the tapped photo
     * falls among them.
     */
    private void showBig(PublicImage current) {
        List<PubBanner> banners = new ArrayList<>();
        int index = 0;
        for (PublicImage image : list) {
            if (image.isAdd) {
                continue;
            }
            // Matched by reference; for a list of plus cell, A, B, tapping B gives index 1,
            // because plus cells are skipped and do not count.
            if (image == current) {
                index = banners.size();
            }
            PubBanner banner = new PubBanner();
            banner.img = image.cover;
            banners.add(banner);
        }
        PhotoViewActivity.startActivity(activity, index, banners);
    }

    /**
     * Counts entries that are real photos, leaving out every plus cell.
     */
    private int imageCount() {
        int count = 0;
        for (PublicImage image : list) {
            if (!image.isAdd) {
                count++;
            }
        }
        return count;
    }

    private boolean hasAdd() {
        for (PublicImage image : list) {
            if (image.isAdd) {
                return true;
            }
        }
        return false;
    }

    static class ViewHolder {
        ImageView ivImage;
        ImageView ivDelete;
    }
}
