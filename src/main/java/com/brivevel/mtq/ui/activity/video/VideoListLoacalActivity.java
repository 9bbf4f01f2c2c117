/*
 * Lists every video in the media store's external collection, newest first, once read-storage
 * permission is granted. It fills VideoLoacalDataAdapter with MeadiaBean rows that carry path,
 * name, duration, size in KB and a thumbnail path. getVideos runs the query on the calling thread
 * and makes one extra thumbnail query per video through getThumbPath. If no videos are found, a
 * no-data message replaces the list.
 */
package com.brivevel.mtq.ui.activity.video;

import android.Manifest;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.VideoLoacalDataAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.MeadiaBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 本地视频列表（系统媒体库），选中后以 resultCode 102 回传 "video_url"（由 VideoLoacalDataAdapter 完成）
 */
public class VideoListLoacalActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodata;

    private VideoLoacalDataAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list_loacal;
    }

    @Override
    protected void initView() {
        tvTab.setText("本地视频");
        // Starts empty, so nothing is listed until getVideos refreshes it.
        adapter = new VideoLoacalDataAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        // getVideos runs only if the permission is granted; a denial only shows a toast and the
        // list stays empty.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(b -> {
                    if (b) {
                        getVideos();
                    } else {
                        showToast("请打开权限才能使用哦");
                    }
                });
    }

    private void getVideos() {
        List<MeadiaBean> list = new ArrayList<>();
        // Column order fixes the indexes read below: 0 id, 1 path, 2 display name, 3 duration, 4
        // size.
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        // A null cursor leaves the list empty, which ends in the no-data view.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MeadiaBean bean = new MeadiaBean();
                bean.setPath(cursor.getString(1));
                bean.setDisplayName(cursor.getString(2));
                // The column value is stored as an int with no unit conversion.
                bean.setDuration(cursor.getInt(3));
                //大小以KB计
                bean.setSize((int) (cursor.getLong(4) / 1024));
                // The media id from column 0 keys the thumbnail lookup, which costs one query per
                // video.
                bean.setThumbPath(getThumbPath(cursor.getLong(0), bean.getPath()));
                list.add(bean);
            }
            cursor.close();
        }
        adapter.refresh(list);
        // An empty result shows the no-data message; otherwise the no-data layout is hidden so the
        // list is visible.
        if (list.size() == 0) {
            setOtherNodata(llNodata, tvNodata, "手机里还没有视频");
        } else {
            llNodata.setVisibility(View.GONE);
        }
    }

    //缩略图，没有时用视频本身
    private String getThumbPath(long videoId, String path) {
        // Defaults to the video's own path, which is used when no thumbnail row exists or its DATA
        // value is null.
        String thumb = path;
        Cursor cursor = getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Thumbnails.DATA}, MediaStore.Video.Thumbnails.VIDEO_ID + "=?",
                new String[]{String.valueOf(videoId)}, null);
        if (cursor != null) {
            // Only the first matching thumbnail row is used.
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                thumb = cursor.getString(0);
            }
            cursor.close();
        }
        return thumb;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
