/*
 * Shows the logged-in user's photos in a three-column grid and lets the user add or delete them.
 * getPics loads the list from the server, replaces the shared list and refreshes PicAdapter. The
 * upload button asks for permissions and opens the picker, and onActivityResult hands the chosen
 * paths to uploadPics. uploadPics stores the files and then registers each stored file with the
 * server before reloading. A long press asks for confirmation and deletes a photo, which also ends
 * in a reload.
 */
package com.brivevel.mtq.ui.activity.user;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PicBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.UploadPicMode;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.ui.activity.dates.BigImageActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mylibrary.image.LoadImage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//我的相册
public class PicListActivity extends BaseActivity {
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
     * Logged-in user, read once in initView; each request here takes its user id, token and an
     * MD5-of-id sign from it.
     */
    private UserInfoBean userInfoBean;
    private RxPermissions rxPermissions;
    /**
     * Rows shown by PicAdapter; only getPics changes it, by clearing and refilling it from the
     * server response.
     */
    private List<PicBean> list = new ArrayList<>();
    private PicAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_list;
    }

    @Override
    protected void initView() {
        tvTab.setText("我的相册");
        tvRight.setText("上传");
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        rxPermissions = new RxPermissions(this);
        adapter = new PicAdapter();
        // Three columns, matching the divisor used for cell height in onCreateViewHolder.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        // The list loads once when the screen starts and again after each upload batch or
        // successful delete.
        getPics();
    }

    private void getPics() {
        String id = userInfoBean.getAppUser().getId();
        ApiRequest.getPics(Md5Util.md5(id), userInfoBean.getAppUser().getToken(), id, new ApiCallBack<BaseEntity1<List<PicBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<PicBean>> result) {
                super.onSuccess(result);
                // The bound views are nulled once the bindings are cleared, so a response arriving
                // after the screen is gone returns here before touching any view.
                if (llNodata == null) {
                    return;
                }
                // Only status 200 replaces the list, and a null data field leaves it empty, which
                // shows the empty-state hint. Any other status keeps the old photos and shows the
                // server message; the + "" turns even a null message into text.
                if (result.getStatus() == 200) {
                    list.clear();
                    if (result.getData() != null) {
                        list.addAll(result.getData());
                    }
                    adapter.notifyDataSetChanged();
                    if (list.size() == 0) {
                        setOtherNodata(llNodata, tvNodata, "还没有照片，快去上传吧");
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                } else {
                    showToast(result.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A network failure leaves the current list untouched.
                showNoNetwork();
            }
        });
    }

    /**
     * 上传到七牛后再保存到相册
     */
    private void uploadPics(List<String> paths) {
        // Files are stored first; each returned file info then becomes its own save request
        // carrying its url, bucket and key.
        UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, paths, uploadFileInfos -> {
            // An empty result means nothing was stored, so the dialog is closed and no save
            // request is sent.
            if (uploadFileInfos.size() == 0) {
                ViewUtils.dismissdialog();
                showToast("上传失败，请稍后再试");
                return;
            }
            // A one-element array lets the callbacks decrement it. It starts at the number of
            // stored files, and each save response, success or failure, takes one off. The dialog
            // therefore closes and the list reloads once, after the last response: with 3 files
            // the count goes 2, 1, 0, and only the third response reloads.
            final int[] count = {uploadFileInfos.size()};
            for (UploadFileInfo<String> info : uploadFileInfos) {
                UploadPicMode mode = new UploadPicMode();
                mode.setUserId(userInfoBean.getAppUser().getId());
                mode.setToken(userInfoBean.getAppUser().getToken());
                mode.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
                mode.setPhoto(info.getUrl());
                mode.setPhotoBucket(info.getBucket());
                mode.setPhotoKey(info.getKey());
                ApiRequest.uploadPics(mode, new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 result) {
                        super.onSuccess(result);
                        // A rejected save still counts toward completion, so the batch never waits
                        // on it.
                        if (result.getStatus() != 200) {
                            showToast(result.getMsg() + "");
                        }
                        if (--count[0] == 0) {
                            ViewUtils.dismissdialog();
                            getPics();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (--count[0] == 0) {
                            ViewUtils.dismissdialog();
                            getPics();
                        }
                    }
                });
            }
        });
    }

    /**
     * Deletes by the photo's server id with the user's credentials and reloads the list only on
     * status 200.
     */
    private void deletePic(PicBean picBean) {
        BaseModel baseModel = new BaseModel();
        baseModel.setId(picBean.getId());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.deletePic(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 result) {
                super.onSuccess(result);
                if (result.getStatus() == 200) {
                    showToast("删除成功");
                    getPics();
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
        // 10 is the request code the upload button gives the picker. The result code is not
        // checked, so only null data or an empty path list stops an upload.
        if (requestCode == 10 && data != null) {
            ArrayList<String> paths = TakePhotoActivity.getDataPathArr(data);
            if (paths != null && paths.size() > 0) {
                uploadPics(paths);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // RxPermissions emits one boolean here, true only when both permissions are
                // granted.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            if (b) {
                                TakePhotoActivity.startActivityForMorePhoto(this, 10, 9);
                            } else {
                                showToast("请打开权限才能使用哦");
                            }
                        });
                break;
        }
    }

    /**
     * Grid adapter over list; each cell is a bare ImageView built in code, with no layout file.
     */
    class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(PicListActivity.this);
            // Cells are made square by setting the height to a third of the grid's width, so 1080
            // px gives 360 px rows. Before the grid is measured the width is 0, and the height
            // falls back to wrap content.
            int size = parent.getWidth() / 3;
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(4, 4, 4, 4);
            return new ViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Listeners are set again on every bind, so a recycled cell opens and deletes the
            // photo it now shows, not an earlier one.
            final PicBean picBean = list.get(position);
            LoadImage.getInstance().load(PicListActivity.this, holder.ivPic, picBean.getPhoto());
            holder.ivPic.setOnClickListener(v -> BigImageActivity.jump(PicListActivity.this, picBean.getPhoto(), holder.ivPic));
            holder.ivPic.setOnLongClickListener(v -> {
                ViewUtils.showTwoButtonDialogNo(PicListActivity.this, true, "提示", "确定删除这张照片吗？", "取消", "删除", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletePic(picBean);
                    }
                });
                // Returning true consumes the long press, so the click that opens the large image
                // does not also fire.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivPic;

            ViewHolder(ImageView itemView) {
                super(itemView);
                ivPic = itemView;
            }
        }
    }
}
