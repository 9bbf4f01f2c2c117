/*
 * Screen for publishing a story-wall post with a title, body text and one cover image. The title
 * comes back from GSQTitleActivity and the cover from TakePhotoActivity, both through
 * onActivityResult; the picked photo is uploaded first, and the returned url, bucket and key are
 * kept in fields. Pressing the right-hand text checks that the title, body and url are non-empty,
 * then addGSQ sends them with the user's id and token. The reply status decides between finishing
 * the screen, one of two dialogs, or a toast. The delete icon clears the cover fields, so the
 * publish check fails again until another image is uploaded.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.ui.activity.user.RenZhengActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mylibrary.image.LoadImage;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AddGSQActivity extends BaseActivity{

    /**
     * These fields are filled by the matching binding class when the activity binds, and they are
     * null again after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_gsq_title)
    TextView tvGsqTitle;
    @BindView(R.id.ll_gsq_title)
    LinearLayout llGsqTitle;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.iv_gsq_icon)
    ImageView ivGsqIcon;
    @BindView(R.id.iv_delete_image)
    ImageView ivDeleteImage;

    /**
     * 七牛云封面图片地址
     */
    private String comment_pic;
    /**
     * Bucket and key of the uploaded cover. They are set together with comment_pic from the same
     * upload result and cleared together by the delete icon.
     */
    private String comment_picBuket;
    private String comment_picKey;
    /**
     * Read in initEvent. addGSQ dereferences its app user, so it must be set before a post is
     * published.
     */
    private UserInfoBean userInfoBean;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_gsq_layout;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    /**
     * Only these five ids reach this handler, and each case below matches one of them.
     */
    @OnClick({R.id.iv_back,R.id.ll_gsq_title,R.id.iv_gsq_icon,R.id.tv_right,R.id.iv_delete_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The checks run in the order title, body, cover. The first empty one shows its
                // toast and stops, so only one message appears per press.
                if (TextUtils.isEmpty(tvGsqTitle.getText())) {
                    showToast("请填写标题");
                    return;
                }
                if (TextUtils.isEmpty(tvContent.getText())) {
                    showToast("请填写内容");
                    return;
                }

                // Only the url is tested. It is set only in the upload callback, so a photo that
                // was picked but has no upload result yet still counts as missing.
                if (TextUtils.isEmpty(comment_pic)) {
                    showToast("请选择一张图片作为故事封面哦");
                    return;
                }
                addGSQ();
                break;
            case R.id.ll_gsq_title:
                Intent intent = new Intent(this, GSQTitleActivity.class);
                // Request code 13 marks the title screen's result in onActivityResult.
                startActivityForResult(intent,13);
                break;
            case R.id.iv_gsq_icon:
                // Opens the single-photo picker with request code 10, which onActivityResult
                // matches.
                TakePhotoActivity.startActivityForSiglePhoto(this, 10, false);
                break;
            case R.id.iv_delete_image:
                ivGsqIcon.setImageResource(R.mipmap.add_icon_pic);
                // Emptying the url makes the publish check reject the post until a new cover is
                // uploaded. The icon returns to the add placeholder and the delete icon hides.
                comment_pic = "";
                comment_picBuket = "";
                comment_picKey = "";
                ivDeleteImage.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is tested, not the result code. Any returned intent is used, and a
        // null one is ignored.
        if (requestCode == 13) {
            if (data != null) {
                tvGsqTitle.setText(data.getStringExtra("title_content"));
            }
        } else if (requestCode == 10) {// 图片选择
            if (data == null) {
                return;
            }
            // The picker returns one path, which is wrapped in a list for the upload helper; the
            // callback reads only the first entry of the result.
            ArrayList<String> listPath = new ArrayList<>();
            listPath.add(TakePhotoActivity.getDataPath(data));
            UpLoadUtils.uploadImages(this, QinNiuYunUtil.DESTROYMSG, listPath, new Consumer<List<UploadFileInfo<String>>>() {
                @Override
                public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                    // An empty upload result leaves the previous cover fields and preview
                    // unchanged.
                    if (uploadFileInfos.size() == 0) {
                        return;
                    }
                    UploadFileInfo<String> info = uploadFileInfos.get(0);
                    comment_pic = info.getUrl();
                    comment_picBuket = info.getBucket();
                    comment_picKey = info.getKey();
                    // The preview loads from the uploaded url rather than the local file, and the
                    // delete icon appears only once a cover exists.
                    LoadImage.getInstance().load(AddGSQActivity.this, ivGsqIcon, comment_pic);
                    ivDeleteImage.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    protected void initView() {
        tvTab.setText("故事墙发布");
        tvRight.setText("发布");
    }

    @Override
    protected void initEvent() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }


    /**
     * 发布故事墙
     */
    private void addGSQ() {
        // The progress dialog opened here is closed in onError or onComplete.
        ViewUtils.showprogress(this,"发布中...");
        BaseModel baseModel = new BaseModel();
        // The request carries the version code as text, the entered body and title, the three
        // cover values and the user's credentials; mobile is the fixed string "2".
        baseModel.setAppVersion("" + Utils.getVersionCode(this));
        baseModel.setContent(tvContent.getText().toString());
        baseModel.setImg(comment_pic);
        baseModel.setImgBucket(comment_picBuket);
        baseModel.setImgKey(comment_picKey);
        baseModel.setMobile("2");
        baseModel.setTitle(tvGsqTitle.getText().toString());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        // The sign is the MD5 of the user id, computed by Md5Util.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequstNew.addGSQ(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(final BaseEntity1 baseEntity) {
                super.onSuccess(baseEntity);
                // Status 200 shows a toast and finishes the screen. Status 405 and 411 each open a
                // dialog whose confirm button leads to another screen, and any other status shows
                // the server's message.
                if (baseEntity.getStatus()==200){
                    showToast("发布成功");
                    finish();
                }else if(baseEntity.getStatus() == 405){
                    // Confirm starts VipNewActivity and then dismisses the dialog; close only
                    // dismisses it.
                    DialogUtils.getInstance().showBecomeVip(AddGSQActivity.this,R.mipmap.since_the_set,"温馨提示",baseEntity.getMsg(),new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
                            switch (view.getId()){
                                case R.id.btn_dialog_sure:
                                    startNewActivity(VipNewActivity.class);
                                    tDialog.dismiss();
                                    break;
                                case R.id.iv_dialog_close:
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    });
                }else if(baseEntity.getStatus() == 411){
                    DialogUtils.getInstance().showBecomeVip_gril(AddGSQActivity.this, R.mipmap.wechat_popover_icon, "温馨提示", baseEntity.getMsg(), new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_sure:
                                    // Here the dialog is dismissed before RenZhengActivity starts,
                                    // which is the reverse of the order in the 405 branch.
                                    tDialog.dismiss();
                                    startNewActivity(RenZhengActivity.class);
                                    break;
                                case R.id.iv_dialog_close:
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    });
                }else{
                    showToast(baseEntity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }
}
