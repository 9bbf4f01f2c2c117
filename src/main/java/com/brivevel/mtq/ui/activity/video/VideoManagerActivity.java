/*
 * Shows the logged-in user's videos as a list of URL, bucket and key triples, and lets the user
 * add or delete them. The list is filled first from the MineInfoBean passed in the "videolist"
 * extra, then replaced from ApiRequest.getMyInfo. Videos are added through VideoListLoacalActivity
 * (request 102) or TakeVideoActivity (request 100). The returned path is uploaded with
 * UpLoadUtils, the upload info becomes a signed AddVideoModel, and ApiRequest.addVideo registers
 * it. Deletion sends the same kind of model, built from a stored triple. Each successful add or
 * delete reloads the list through getMyInfo rather than editing it locally.
 */
package com.brivevel.mtq.ui.activity.video;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MineInfoBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.AddVideoModel;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.ReqInfo;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

//我的视频：查看、添加（本地或拍摄）、删除
public class VideoManagerActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodata;

    /**
     * Set in initView; every request reads its sign inputs, token and user id from it, so initView
     * must run before any request.
     */
    private UserInfoBean userInfoBean;
    //每项：视频地址、bucket、key
    private List<String[]> list = new ArrayList<>();
    /**
     * Reads the list field directly, so setVideos must notify it after changing the list.
     */
    private VideoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_manager;
    }

    @Override
    protected void initView() {
        tvTab.setText("我的视频");
        tvRight.setText("添加");
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        adapter = new VideoAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Shows the passed-in videos at once; a missing extra gives null, which setVideos ignores.
        setVideos((MineInfoBean) getIntent().getSerializableExtra("videolist"));
    }

    @Override
    protected void initEvent() {
        // Always refreshes from the server after the initial data from the extra.
        getMyInfo();
    }

    private void setVideos(MineInfoBean mineInfoBean) {
        // llNodata is null once the views are unbound, so a late server reply is dropped instead
        // of touching cleared views.
        if (mineInfoBean == null || llNodata == null) {
            return;
        }
        // Clears first so that a reload replaces the list rather than appending to it.
        list.clear();
        if (mineInfoBean.getUserVideos() != null) {
            for (Object o : mineInfoBean.getUserVideos()) {
                // Entries that are not maps are skipped; missing keys become "" through str, so
                // indexes 0, 1 and 2 always exist.
                if (o instanceof Map) {
                    Map map = (Map) o;
                    list.add(new String[]{str(map.get("video")), str(map.get("videoBucket")), str(map.get("videoKey"))});
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            setOtherNodata(llNodata, tvNodata, "还没有视频，快去添加吧");
        } else {
            llNodata.setVisibility(View.GONE);
        }
    }

    private String str(Object o) {
        // null becomes ""; any other value goes through String.valueOf, so the number 12 becomes
        // "12".
        return o == null ? "" : String.valueOf(o);
    }

    private void getMyInfo() {
        BaseModel baseModel = new BaseModel();
        // Here the sign is the MD5 of the user id alone.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getMyInfo(baseModel, new ApiCallBack<BaseEntity1<MineInfoBean>>() {
            @Override
            public void onSuccess(BaseEntity1<MineInfoBean> result) {
                super.onSuccess(result);
                // Any other status leaves the current list as it is.
                if (result.getStatus() == 200) {
                    setVideos(result.getData());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }
        });
    }

    private AddVideoModel getModel(String url, String bucket, String key) {
        AddVideoModel addVideoModel = new AddVideoModel();
        // The concatenation order is key, user id, bucket, URL, the same as in the verification
        // upload; this model serves both add and delete.
        addVideoModel.setSign(Md5Util.md5(key + userInfoBean.getAppUser().getId() + bucket + url));
        addVideoModel.setToken(userInfoBean.getAppUser().getToken());
        addVideoModel.setUserId(userInfoBean.getAppUser().getId());
        addVideoModel.setVideoBucket(bucket);
        addVideoModel.setVideoKey(key);
        addVideoModel.setVideo(url);
        return addVideoModel;
    }

    //上传视频后添加到我的视频
    private void upLoadVideo(String path) {
        // An empty path from either picker stops here with a toast, before any dialog opens.
        if (TextUtils.isEmpty(path)) {
            showToast("未解析到视频文件，请重试！");
            return;
        }
        ViewUtils.showprogress(this, "视频上传中...");
        // The progress dialog opened above is closed in addVideo's success callback, or in the
        // error branch below if the upload fails.
        new UpLoadUtils().upLoadFile(this, path, QinNiuYunUtil.VIDEO).doOnNext(info ->
                runOnUiThread(() -> addVideo(getModel(info.getUrl(), info.getBucket(), info.getKey())))
        ).doOnError(throwable -> runOnUiThread(() -> {
            ViewUtils.dismissdialog();
            Utils.showToast("上传失败");
        })).subscribe(o -> {
        }, throwable -> {
        });
    }

    private void addVideo(AddVideoModel model) {
        ApiRequest.addVideo(model, new ApiCallBack<ReqInfo<String>>() {
            @Override
            public void onSuccess(ReqInfo<String> result) {
                super.onSuccess(result);
                // Closed before the status check so the dialog does not stay open after a reply.
                ViewUtils.dismissdialog();
                if (result.getStatus() == 200) {
                    showToast("添加成功");
                    // Reloads instead of inserting locally, so the list mirrors what the server
                    // returns.
                    getMyInfo();
                } else {
                    showToast(result.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void deleteVideo(String[] video) {
        // Rebuilds the model from the stored triple: index 0 is the URL, 1 the bucket, 2 the key.
        ApiRequest.deleteVideo(getModel(video[0], video[1], video[2]), new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 result) {
                super.onSuccess(result);
                if (result.getStatus() == 200) {
                    showToast("删除成功");
                    getMyInfo();
                } else {
                    showToast(result.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or recording comes back without data and is ignored here.
        if (data == null) {
            return;
        }
        // 100 is the code TakeVideoActivity.jump uses, and a recording returns its file as "path";
        // a local pick comes back as "video_url" under code 102 with result code 102.
        if (requestCode == 100) {
            upLoadVideo(data.getStringExtra("path"));
        } else if (requestCode == 102 && resultCode == 102) {
            upLoadVideo(data.getStringExtra("video_url"));
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The first button opens the local video list; the second records with the camera.
                ViewUtils.showTwoButtonDialogNo(this, true, "添加视频", "选择视频来源", "本地视频", "拍摄", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(VideoManagerActivity.this, VideoListLoacalActivity.class), 102);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TakeVideoActivity.jump(VideoManagerActivity.this);
                    }
                });
                break;
        }
    }

    /**
     * An inner class, so it reads the activity's list field and starts screens from the activity.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(VideoManagerActivity.this).inflate(R.layout.item_my_group_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // video is final, so the click lambdas keep this row's own triple.
            final String[] video = list.get(position);
            // Labels count from 1, so position 0 is titled with 1.
            holder.tvName.setText("视频" + (position + 1));
            holder.tvContent.setText(video[0]);
            holder.tvRight.setText("删除");
            holder.itemView.setOnClickListener(v -> PlayVideoActivity.jump(VideoManagerActivity.this, video[0]));
            holder.tvRight.setOnClickListener(v ->
                    ViewUtils.showTwoButtonDialogNo(VideoManagerActivity.this, true, "提示", "确定删除这个视频吗？", "取消", "删除", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteVideo(video);
                        }
                    }));
        }

        @Override
        public int getItemCount() {
            // Stays in step with list, which setVideos changes before calling
            // notifyDataSetChanged.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvContent;
            TextView tvRight;

            ViewHolder(View itemView) {
                super(itemView);
                // These ids come from item_my_group_list, the layout inflated in
                // onCreateViewHolder.
                tvName = itemView.findViewById(R.id.tv_name);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvRight = itemView.findViewById(R.id.tv_right);
            }
        }
    }
}
