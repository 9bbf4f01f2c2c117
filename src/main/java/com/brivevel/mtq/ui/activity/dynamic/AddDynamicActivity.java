/*
 * Lets the user compose and publish a post made of text and picked pictures, optionally tagged
 * with a place and marked either personal or tied to one of the user's groups. Publishing runs as
 * a two-step chain through the handler. Message 100 uploads the pictures, and the upload callback
 * stores the results in uploadFileInfos and sends message 101. Message 101 builds the request in
 * setParm and sends it in addDynamic. The text draft lives in shared preferences under CONTENTKEY:
 * initView restores it, eixt saves or clears it on leaving, and a successful publish clears it.
 * Picker and location screens report back through onActivityResult, which fills dataPath1 and the
 * location fields that the publish step reads.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.UserGroupListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserGroupListBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.DynamicModel;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.adapter.AddImageAdapter;
import com.brivevel.mtq.myimageselecte.bean.PublicImage;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDynamicMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.user.RenZhengActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.GsonUtil;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加动态
 */
public class AddDynamicActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.gv_image)
    GridView gridView;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    @BindView(R.id.ll_dynamic_type)
    LinearLayout llDynamicType;
    @BindView(R.id.tv_dynamic_type)
    TextView tvDynamicType;
    @BindView(R.id.tv_adress)
    TextView tvAdress;

    /**
     * Holds the grid's item list, which uploadImage later reads as the set of pictures to send;
     * its head entry is the add placeholder while room remains.
     */
    private AddImageAdapter addImageAdapter;
    private UserInfoBean userInfoBean;
    /**
     * The five location fields stay empty strings until a place is picked, are reset to empty when
     * the location screen returns no data, and are passed unchanged into the request by setParm.
     */
    private String province = "";
    private String city = "";
    private String lat = "";
    private String lon = "";
    private String site = "";
    /**
     * "1" marks a personal post and is the default; "2" marks a group post and is set only
     * together with group_id when a group is tapped in the group list.
     */
    private String dytype = "1";
    private String group_id = "";
    private List<PublicImage> images;
    /**
     * Single placeholder instance flagged isAdd, kept so onActivityResult can put the same object
     * back at the head of the list.
     */
    private PublicImage itemAdd;
    private RxPermissions permissions;
    /**
     * Filled only by the upload callback, and only with a non-empty list, so setParm can read
     * index 0 for the signature.
     */
    private List<UploadFileInfo<String>> uploadFileInfos;
    private static final String DYNAMICPICKEY = "DYNAMICPICKEY";
    private static final String CONTENTKEY = "CONTENTKEY";
    /**
     * Kept as a field so the group-list click listener, created before the dialog is returned, can
     * dismiss it.
     */
    TDialog dialog = null;
    /**
     * Stays null until a picker result arrives and is replaced, not extended, by each new result;
     * the publish check needs at least one path here.
     */
    ArrayList<String> dataPath1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adddynamic;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // User info is read once here, and every later check and request uses this snapshot.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    protected void initView() {
        tvRight.setText("发布");
        tvTab.setText("动态发布");

        // Restores a draft saved by eixt; an empty stored value leaves the field untouched.
        if (!TextUtils.isEmpty(SharePrefenceUtils.getString(this,CONTENTKEY))){
            tvContent.setText(SharePrefenceUtils.getString(this,CONTENTKEY));
        }
        // The grid starts with just the placeholder, so the first picker result has exactly one
        // entry to remove at index 0.
        itemAdd = new PublicImage();
        itemAdd.isAdd = true;
        images = new ArrayList<>();
        images.add(itemAdd);
        addImageAdapter = new AddImageAdapter(this, 1);

        addImageAdapter.setSize(4);
        gridView.setAdapter(addImageAdapter);
        addImageAdapter.setData(images);

    }

    @Override
    protected void initEvent() {
        permissions = new RxPermissions(this);
        // Asks for camera, storage and phone-state permissions on entry; a denial only shows a
        // toast and the screen stays usable.
        permissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        showToast("请打开权限才能使用哦");
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_dynamic_type, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                    // With no text there is nothing to keep, so the screen closes at once;
                    // otherwise eixt asks whether to keep the draft.
                    if (TextUtils.isEmpty(tvContent.getText())){
                        finish();
                    }else{
                        eixt();
                    }

                break;
            case R.id.tv_right:
                // Checks run in order: text, then at least one picked picture, then the VIP gate,
                // then photo verification. Only when all of them pass does message 100 start the
                // upload.
                if (TextUtils.isEmpty(tvContent.getText())) {
                    showToast("内容不能为空哦！");
                    return;
                } else if (dataPath1==null||dataPath1.size() < 1) {
                    showToast("至少传一张图片哦！");
                    return;
                } else if (Global.getGlobalConfig()!=null && Global.getGlobalConfig().getIsVipTrends() == 2 && (userInfoBean.getAppUser().getVipState() == 1) && (userInfoBean.getAppUser().getSex() == 1)) {
                    DialogUtils.getInstance().showBecomeVip(this, R.mipmap.since_the_set,
                            "目前发布动态只对vip用户开放",
                            "为防止用户恶意捣乱，只有vip用户才能发布动态", new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.iv_dialog_close:
                                            tDialog.dismiss();
                                            break;
                                        case R.id.btn_dialog_sure:
                                            //成为vip 跳转vip页面
                                            startNewActivity(VipNewActivity.class);
                                            tDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                } else if ((userInfoBean.getAppUser().getSex() == 2) && (userInfoBean.getUserDesc().getAuthRealPhoto() != 1)) {
                    //当用户是女生时 判断是否认证真人
                    DialogUtils.getInstance().showBecomeVip_gril(this, R.mipmap.wechat_popover_icon,
                            "温馨提示", "为防止用户恶意操作,只有真人认证通过后才能发布动态！", new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.iv_dialog_close:
                                            tDialog.dismiss();
                                            break;
                                        case R.id.btn_dialog_sure:
                                            tDialog.dismiss();
                                            startNewActivity(RenZhengActivity.class);
                                            break;
                                    }


                                }
                            });
                } else {
                    //正常发动态
                    handler.sendEmptyMessage(100);
                }
                break;
            case R.id.ll_dynamic_type:
                 shouDymicType();
                break;
            case R.id.ll_location:
                ChooseLocationActivity.jump(this);
                break;
        }
    }

    /**
     * The system back key gets the same draft-saving prompt as the back icon.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(tvContent.getText())){
            finish();
        }else{
            eixt();
        }


    }

    /**
     * Shows the two-choice dialog for the post type; the dialog is dismissed after any click,
     * including cancel.
     */
    private void shouDymicType() {
        DialogUtils.getInstance().showDialogSelecte(this, "", "群动态", "个人动态", "", "取消", new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    // Choosing a group does not change the type yet: dytype and group_id change
                    // only when a group is tapped in the list that getUserGroupList opens.
                    case R.id.tv_content_1:
                        //群动态
                        getUserGroupList();
                        break;
                    case R.id.tv_content_2:
                        //个人动态
                        tvDynamicType.setText("个人动态");
                        dytype = "1";
                        break;
                }
                tDialog.dismiss();
            }
        });
    }

    /**
     * Requests the user's groups with the user's own id as both otherId and userId, signed with
     * the MD5 of that id. The progress view shown here is dismissed in onError or onComplete.
     */
    private void getUserGroupList() {
        ViewUtils.showprogress(this);
        BaseModel model = new BaseModel();
        model.setOtherId(userInfoBean.getAppUser().getId());
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setToken(userInfoBean.getAppUser().getToken());
        ViewUtils.showLog("------------------");
        ApiRequest.getUserGroupList(model, new ApiCallBack<BaseEntity1<UserGroupListBean>>() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("getgroup_onFailure==>" + e.getMessage());
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ViewUtils.showLog("getgroup_erro==>" + error.getMessage());
                ViewUtils.dismissdialog();
            }

            @Override

            public void onSuccess(BaseEntity1<UserGroupListBean> t) {
                super.onSuccess(t);
                ViewUtils.showLog("getUserGroup==>" + t.getStatus());
                // Only status 200 opens the group picker. The picker callback records the group,
                // switches dytype to "2" and closes the dialog held in the dialog field.
                if (t != null && t.getStatus() == 200) {
                    dialog = DialogUtils.getInstance().showDialogOtherGroup_dymic(AddDynamicActivity.this, 0, t.getData(), new UserGroupListAdapter.OnClickListner() {
                        @Override
                        public void onClick(String groupId, String groupName) {
                            tvDynamicType.setText(groupName);
                            dytype = "2";
                            group_id = groupId;
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Any other status just shows the server message as a toast.
                    showToast("" + t.getMsg());

                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }


    /**
     * Offers two outcomes, and both close the screen: discard stores an empty draft, save stores
     * the current text for initView to restore next time.
     */
    private void eixt(){
        ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", "是否保存编辑内容", "不保存", "保存",
                view -> {
                    SharePrefenceUtils.putString(AddDynamicActivity.this,CONTENTKEY,"");
                    finish(); },
                view ->{
                    SharePrefenceUtils.putString(AddDynamicActivity.this,CONTENTKEY,tvContent.getText().toString());
                    finish();
                });
    }







    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current pictures and location are kept.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    dataPath1 = new ArrayList<>();

                    // The picker returns either a single path or a list. An empty single path, or
                    // the literal text "null", means the list form is used instead.
                    if (TextUtils.isEmpty(TakePhotoActivity.getDataPath(data)) || "null".equals(TakePhotoActivity.getDataPath(data))) {
                        dataPath1 = TakePhotoActivity.getDataPathArr(data);
                    } else {
                        dataPath1.add(TakePhotoActivity.getDataPath(data));
                    }
                    // Removes the head entry, which is the placeholder after initView, then
                    // inserts the new paths at positions 0, 1, and so on in their given order. For
                    // example, two paths on a fresh grid give [img0, img1].
                    addImageAdapter.remove(0);
                    if (dataPath1 != null && dataPath1.size() >= 1) {
                        for (int i = 0; i < dataPath1.size(); i++) {
                            PublicImage image = new PublicImage();
                            image.cover = dataPath1.get(i);
                            addImageAdapter.getList().add(i, image);
                        }

                        // Puts the placeholder back at the head while the adapter reports fewer
                        // than 5 items, so [img0, img1] becomes [add, img0, img1].
                        if (addImageAdapter.getCount() < 5) {
                            addImageAdapter.getList().add(0, itemAdd);
                        }

                        addImageAdapter.notifyDataSetChanged();
                    }


                    break;
                // Request code 101 is read as a location result: no data clears the place,
                // otherwise the JSON extra is parsed into a PoiItem.
                case 101:
                    if (data == null) {
                        tvAdress.setText("");
                        province = "";
                        city = "";
                        lat = "";
                        lon = "";
                        site = "";
                    } else {
                        String json = data.getStringExtra("poiItem");
                        PoiItem poiItem = GsonUtil.fromJson(json, PoiItem.class);
                        province = poiItem.getProvinceName();
                        city = poiItem.getCityName();
                        // Latitude and longitude are turned into strings by concatenation, because
                        // the request fields hold strings.
                        lat = poiItem.getLatLonPoint().getLatitude() + "";
                        lon = poiItem.getLatLonPoint().getLongitude() + "";
                        site = poiItem.getTitle();
                        tvAdress.setText(poiItem.getTitle());
                    }
                    break;
            }
        }
    }

    /**
     * Message codes form the publish chain: 100 uploads the pictures, 101 sends the post. 101 is
     * sent only after uploadFileInfos is set.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    uploadImage();
                    break;
                case 101:
                    addDynamic();
                    break;

            }

        }
    };

    /**
     * Collects getUrl() of every entry in the adapter list, in list order, and hands them to the
     * upload helper under the QinNiuYunUtil.DYNAMIC category.
     */
    private void uploadImage() {
        ArrayList<String> list = new ArrayList<>();
        List<PublicImage> imageList = addImageAdapter.getList();
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                list.add(imageList.get(i).getUrl());
            }
        }
        UpLoadUtils.uploadImages(this, QinNiuYunUtil.DYNAMIC, list, uploadFileInfos -> {
                // An empty result ends the chain silently: no message 101 is sent and nothing is
                // published.
                if (uploadFileInfos.size() == 0) {
                    return;
                }
                AddDynamicActivity.this.uploadFileInfos = uploadFileInfos;
                handler.sendEmptyMessage(101);


        });


    }

    /**
     * Builds the publish request from the current field values; it relies on uploadFileInfos
     * holding at least one entry.
     */
    private DynamicModel setParm() {
        DynamicModel model = new DynamicModel();
        model.setMobile(2);
        model.setAppVersion("" + Utils.getVersionCode(AddDynamicActivity.this));
        // The signature is the MD5 of the user id joined with the first uploaded URL; for id "7"
        // and URL "u", it is md5("7u").
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + uploadFileInfos.get(0).getUrl()));
        model.setToken(userInfoBean.getAppUser().getToken());
        DynamicModel.TrendsBean trends = new DynamicModel.TrendsBean();
        trends.setContent(tvContent.getText().toString());
        trends.setUserId(userInfoBean.getAppUser().getId());
        trends.setProvince(province);
        trends.setCity(city);
        trends.setLatitude(lat);
        trends.setLongitude(lon);
        trends.setSite(site);
        trends.setGroupId(group_id);
        trends.setTrendsType(dytype);

        // Each uploaded file goes into the numbered image slot matching its index. For example, a
        // size of 3 fills slots 1 to 3, while any size outside 1 to 4 fills no slot.
        switch (uploadFileInfos.size()) {
            case 1:
                trends.setImage1(uploadFileInfos.get(0).getUrl());
                trends.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                trends.setImage1Key(uploadFileInfos.get(0).getKey());
                break;
            case 2:
                trends.setImage1(uploadFileInfos.get(0).getUrl());
                trends.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                trends.setImage1Key(uploadFileInfos.get(0).getKey());
                trends.setImage2(uploadFileInfos.get(1).getUrl());
                trends.setImage2Bucket(uploadFileInfos.get(1).getBucket());
                trends.setImage2Key(uploadFileInfos.get(1).getKey());
                break;
            case 3:
                trends.setImage1(uploadFileInfos.get(0).getUrl());
                trends.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                trends.setImage1Key(uploadFileInfos.get(0).getKey());
                trends.setImage2(uploadFileInfos.get(1).getUrl());
                trends.setImage2Bucket(uploadFileInfos.get(1).getBucket());
                trends.setImage2Key(uploadFileInfos.get(1).getKey());
                trends.setImage3(uploadFileInfos.get(2).getUrl());
                trends.setImage3Bucket(uploadFileInfos.get(2).getBucket());
                trends.setImage3Key(uploadFileInfos.get(2).getKey());
                break;
            case 4:
                trends.setImage1(uploadFileInfos.get(0).getUrl());
                trends.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                trends.setImage1Key(uploadFileInfos.get(0).getKey());
                trends.setImage2(uploadFileInfos.get(1).getUrl());
                trends.setImage2Bucket(uploadFileInfos.get(1).getBucket());
                trends.setImage2Key(uploadFileInfos.get(1).getKey());
                trends.setImage3(uploadFileInfos.get(2).getUrl());
                trends.setImage3Bucket(uploadFileInfos.get(2).getBucket());
                trends.setImage3Key(uploadFileInfos.get(2).getKey());
                trends.setImage4(uploadFileInfos.get(3).getUrl());
                trends.setImage4Bucket(uploadFileInfos.get(3).getBucket());
                trends.setImage4Key(uploadFileInfos.get(3).getKey());
                break;
        }

        model.setTrends(trends);

        return model;
    }

    /**
     * Posts the index inside an RxDynamicMsg wrapped in an RxMsg on the shared RxBus, for any
     * subscribers listening for post changes.
     */
    private void postRxbus(int index) {
        RxMsg<RxDynamicMsg> rxMsg = new RxMsg();
        RxDynamicMsg rxDynamicMsg = new RxDynamicMsg();
        rxDynamicMsg.setIndex(index);
        rxMsg.setT(rxDynamicMsg);
        RxBus.getInstance().post(rxMsg);
    }

    /**
     * Sends the built request; its callback decides between success navigation and the failure
     * dialogs.
     */
    private void addDynamic() {
        ApiRequest.addDynamic(setParm(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                showToast("发布失败：" + error.getMessage());
            }

            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);

                // With the bound title view null, all result handling is skipped, so no navigation
                // or dialog is attempted.
                if (tvTab == null)
                    return;
                BaseEntity1 baseEntity1 = (BaseEntity1) t;
                // On status 200 it opens the main screen, posts index 102 on the bus, clears the
                // saved draft and closes this screen.
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    startNewActivity(MainActivity.class);
                    showToast("发布成功");
                    postRxbus(102);
                    SharePrefenceUtils.putString(AddDynamicActivity.this,CONTENTKEY,"");
                    finish();
                } else {
                    // Failure handling is chosen by keywords in the server message: a membership
                    // message opens the VIP dialog, a verification message opens the verification
                    // dialog, and anything else becomes a toast.
                    if (baseEntity1.getMsg() != null && baseEntity1.getMsg().contains("会员")) {
                        DialogUtils.getInstance().showBecomeVip(AddDynamicActivity.this, R.mipmap.since_the_set,
                                "温馨提示",
                                baseEntity1.getMsg(), new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.iv_dialog_close:
                                                tDialog.dismiss();
                                                break;
                                            case R.id.btn_dialog_sure:
                                                startNewActivity(VipNewActivity.class);
                                                tDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                    } else if (baseEntity1.getMsg() != null && baseEntity1.getMsg().contains("认证")) {
                        DialogUtils.getInstance().showBecomeVip_gril(AddDynamicActivity.this, R.mipmap.since_the_set,
                                "温馨提示",
                                baseEntity1.getMsg(), new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.iv_dialog_close:
                                                tDialog.dismiss();
                                                break;
                                            case R.id.btn_dialog_sure:
                                                startNewActivity(RenZhengActivity.class);
                                                tDialog.dismiss();
                                                break;
                                        }


                                    }
                                });
                    } else {
                        showToast("" + baseEntity1.getMsg());

                    }
                    // Dismisses the progress view on each failure branch, in addition to the
                    // dismissal in onComplete.
                    ViewUtils.dismissdialog();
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
