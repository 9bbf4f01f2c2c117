/*
 * Shows the outcome of a face liveness check and, on success, uploads the captured face and
 * reports it to the server. jump passes a result type and a Base64 image as Intent extras, and
 * initView reads them back. initEvent decodes the image and either shows the timeout state for
 * type 1 or starts the upload for type 3. The server reply moves the screen to type 4 or type 2,
 * and the button handler routes by that value. The type field is therefore the state shared
 * between the network callback and the clicks.
 */
package com.brivevel.mtq.ui.facecollect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.utils.Base64Utils;
import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;

import io.reactivex.functions.Consumer;

public class FaceCalledActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_icon_type)
    ImageView ivIconType;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_type_desc)
    TextView tvTypeDesc;
    @BindView(R.id.btn_sure)
    Button btnSure;


    /**
     * The Base64 face image taken from the launching Intent.
     */
    private String imageStr;
    /**
     * The logged-in user read at startup. When it is null, ImageToServer returns early and the
     * screen stays unchanged.
     */
    private UserInfoBean userInfoBean;
    /**
     * Type 3 is also the fallback when the Intent carries no type extra, which leads to the upload
     * path.
     */
    private int type = 3;
    //1表示超时，2失败，3成功，4认证完成

    public static void jump(Context context, int type, String imageBaseStr) {
        // These extra names must match the ones read in initView.
        Intent intent = new Intent();
        intent.setClass(context, FaceCalledActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imageBaseStr", imageBaseStr);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_facecalled;
    }

    @Override
    protected void initView() {
        tvTab.setText("真人认证");
        tvRight.setText("跳过");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        imageStr = getIntent().getStringExtra("imageBaseStr");
        type = getIntent().getIntExtra("type", 3);
    }


    @Override
    protected void initEvent() {
        // 2: decode without line wrapping
        byte[] image = Base64Utils.decode(imageStr, 2);
        // Only types 1 and 3 change the screen here. Any other type keeps the texts and icon the
        // layout was inflated with, and the image is decoded in every case.
        switch (type) {
            case 1:  //超时
                tvTypeTitle.setText("认证超时");
                tvTypeDesc.setText("请保持面部在框内，并按指示做动作");
                btnSure.setText("再来一次");
                tvTypeTitle.setTextColor(Color.parseColor("#E22B60"));
                tvTypeDesc.setTextColor(Color.parseColor("#E22B60"));
                ivIconType.setImageResource(R.mipmap.mianrongshibai);
                break;
            case 3:  //识别成功
                // The screen keeps its layout texts until the server reply arrives.
                uploadImage(image);
                break;
        }
    }


    private void uploadImage(final byte[] image) {
        // doOnNext only attaches the step; the upload starts with the bare subscribe() call.
        UpLoadUtils.upLoadFilebt(this, image, QinNiuYunUtil.ICON).doOnNext(new Consumer<UploadFileInfo>() {
            @Override
            public void accept(UploadFileInfo uploadFileInfo) throws Exception {
                // A null upload result skips the server report, so the screen and type stay as
                // they were.
                if (uploadFileInfo != null) {
                    ImageToServer(uploadFileInfo.getUrl());
                }
            }
        }).subscribe();

    }

    private void ImageToServer(String url) {
        if (userInfoBean == null) return;
        BaseModel model = new BaseModel();
        model.setImgURl(url);
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        // The sign is the MD5 of the user id alone.
        String p = Md5Util.md5(userInfoBean.getAppUser().getId());
        model.setSign(p);
        ApiRequest.facetoserver(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 obj) {
                super.onSuccess(obj);
                // Only status 200 counts as success; any other status shows the failure state.
                if (obj.getStatus() == 200) {
                    tvTypeTitle.setText("认证成功");
                    tvTypeDesc.setText("您已完成真人认证，快去体验吧");
                    ivIconType.setImageResource(R.mipmap.renzhengchenggong);
                    btnSure.setText("完成");
                    // Back is hidden on success, which leaves the confirm button, now routed by
                    // type 4, as the way forward.
                    ivBack.setVisibility(View.GONE);
                    // The verified flag is set locally and persisted, so the stored user info
                    // reflects the new state without another request.
                    userInfoBean.getUserDesc().setAuthRealPhoto(1);
                    SharePrefenceUtils.saveUserInfo(FaceCalledActivity.this, userInfoBean);
                    type = 4;
                } else {
                    tvTypeTitle.setText("认证失败");
                    tvTypeDesc.setText("人脸认证失败请重新认证人脸，如果还无法识别请点击“跳过”进入软件个人中心重新上传认证！");
                    tvTypeTitle.setTextColor(Color.parseColor("#E22B60"));
                    tvTypeDesc.setTextColor(Color.parseColor("#E22B60"));
                    ivIconType.setImageResource(R.mipmap.mianrongshibai);
                    btnSure.setText("人脸认证");
                    // With type 2, the confirm button reopens the liveness capture.
                    type = 2;
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back returns to the liveness capture and closes this screen.
                startNewActivity(FaceLivenessExpActivity.class);
                finish();
                break;
            case R.id.tv_right:
                // Skip first asks for confirmation. Only the dialog's second button opens the main
                // screen, and this activity is not finished there.
                ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", "真人认证通过后将获得特殊图标哦，部分功能也需要认证通过后才能使用哦！", "取消", "跳过", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startNewActivity(MainActivity.class);
                    }
                });
                break;
            case R.id.btn_sure:
                // With type 4, the main screen opens only when the stored tag is empty. Otherwise
                // the tag is set and the screen just closes.
                if (type == 4) {
                    if (TextUtils.isEmpty(SharePrefenceUtils.getString(this, "renzheng_tag_new"))) {
                        startNewActivity(MainActivity.class);
                    } else {
                        //完成
                        SharePrefenceUtils.putString(this, "renzheng_tag_new", "success");
                    }
                } else if (type == 2) {
                    //去拍照
                    startNewActivity(FaceLivenessExpActivity.class);
                } else if (type == 1) {
                    //再次拍照
                    startNewActivity(FaceLivenessExpActivity.class);
                }
                // Every confirm path ends here. For type 3, the button closes the screen without
                // opening anything.
                finish();
                break;
        }
    }


    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }


}
