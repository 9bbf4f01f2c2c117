/*
 * Collects a registration record from values that earlier screens stored in shared preferences,
 * requires a real photo of the user to be uploaded, then submits the registration and, on success,
 * logs in with the same phone and password. initEvent loads age, province, city and nickname; an
 * upload callback in onActivityResult fills the three real-photo fields; the register click checks
 * those fields before calling register(). A successful login picks the next screen from the user's
 * sex and the global configuration. It then posts message 120 to a Handler that finishes the
 * listed earlier screens of the flow that are still open.
 */
package com.brivevel.mtq.ui.activity.user.register;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.RegisterBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.ui.activity.LoginSelecteActivity;
import com.brivevel.mtq.ui.activity.user.RegisterPayActivity;
import com.brivevel.mtq.ui.activity.user.RegisterSelecteSexActivity;
import com.brivevel.mtq.ui.facecollect.FaceLivenessExpActivity;
import com.brivevel.mtq.utils.BitmapUtils;
import com.brivevel.mtq.utils.PermissionUtil;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RegisterInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_zhenren_tag)
    ImageView iv_zhenren_tag;
    @BindView(R.id.gl_v0)
    Guideline glV0;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_head_real)
    MyRoundImageView ivHeadReal;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;

    /**
     * Read once in initEvent; ageStr must hold an integer string by the time setData runs, because
     * it is passed to Integer.parseInt.
     */
    private String nicknameStr = "";
    private String ageStr = "";
    private String provinceStr = "";
    private String cityStr = "";
    /**
     * These three are set only by the upload callbacks in onActivityResult; while hederRealUrl is
     * empty the register click refuses to proceed.
     */
    private String hederRealUrl = "";//真实头像的url
    private String hederRealKey = "";//真实头像的key
    private String hederRealBuk = "";//真实头像的bucket
    /**
     * Directory used by takePhoto for the camera output file and by the request-200 branch of
     * onActivityResult to name the file it uploads.
     */
    String  realUserpath ="";//拍照原图的存储路径
    /**
     * Starts at 1 and becomes 2 once the register call returns status 200; at 2 the register click
     * only shows a toast, so no second registration request is sent.
     */
    private int reNum = 1;

    private RxPermissions rxPermissions;
    /**
     * Set in takePhoto and read back when the camera returns with request code 200, so it must
     * still hold the same Uri between the two calls.
     */
    private Uri mUri;//相机资源路径

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        // Created here so that onViewClicked can request camera and storage permissions for the
        // photo click.
        rxPermissions = new RxPermissions(this);
        // Earlier registration screens store these under REGISTER_* keys; because they are copied
        // into fields once here, setData does not see later changes to these four preferences,
        // while the other keys are read fresh through getValue.
        ageStr = SharePrefenceUtils.getString(getActivity(), "REGISTER_AGE");
        provinceStr = SharePrefenceUtils.getString(getActivity(), "REGISTER_PROVINCE");
        cityStr = SharePrefenceUtils.getString(getActivity(), "REGISTER_CITY");
        nicknameStr = SharePrefenceUtils.getString(getActivity(), "REGISTER_NICK");
    }

    /**
     * Builds a new RegisterBean on every call from the fields above plus current preference
     * values; age, check code and sex go through Integer.parseInt, so a non-numeric stored value
     * makes this throw NumberFormatException.
     */
    private RegisterBean setData() {
        RegisterBean registerBean = new RegisterBean();

        registerBean.setAge(Integer.parseInt(ageStr));
        registerBean.setCheckCode(Integer.parseInt(getValue("REGISTER_CODE")));
        registerBean.setCity(cityStr);
        registerBean.setComeFrom(1);
        registerBean.setEquipmentId(PermissionUtil.getAndroidID(this));
        registerBean.setHeadBucket(getValue("REGISTER_HEADER_BUCKET"));
        registerBean.setHeadKey(getValue("REGISTER_HEADER_KEY"));
        registerBean.setNick(nicknameStr);
        registerBean.setPassword(getValue("REGISTER_PASSWORD"));
        registerBean.setPhoneNum(getValue("REGISTER_PHONE"));
        registerBean.setWechatNum(getValue("REGISTER_WECHART_KEY"));
        registerBean.setWechatState(getValue("REGISTER_WECHART_STATA_KEY"));
        registerBean.setProvince(provinceStr);
        // The real-photo fields come from this activity's upload, while the head and voice fields
        // come from preferences written by other screens.
        registerBean.setRealPhoto(hederRealUrl);
        registerBean.setPhotoBucket(hederRealBuk);
        registerBean.setPhotoKey(hederRealKey);
        registerBean.setMobile("2");
        registerBean.setSysNum(2);
        registerBean.setSex(Integer.parseInt(getValue("REGISTER_SEX")));//性别
        // The MD5 input is sex, nickname, age, city and check code joined in that order with no
        // separators; for example sex "1", nick "ab", age "20", city "X" and code "1234" hash the
        // string "1ab20X1234".
        registerBean.setSign(Md5Util.md5(getValue("REGISTER_SEX")+nicknameStr+ageStr+cityStr+getValue("REGISTER_CODE")));
        registerBean.setUserHeads(getValue("REGISTER_HEADER_URL"));

        registerBean.setBodyHeight(getValue("REGISTER_HIGHT"));
        registerBean.setHobby(getValue("REGISTER_AIHAO"));
        registerBean.setMyType(getValue("REGISTER_MYTYPE"));
        registerBean.setXiaoImg(getValue("REGISTER_MYTYPE_ICON"));
         registerBean.setLikeType(getValue("REGISTER_LIKETYPE"));
        registerBean.setMakeFiendSkill(getValue("REGISTER_JINENG"));
        registerBean.setSignature(getValue("REGISTER_QIANMING"));
        registerBean.setVoice(getValue("REGISTER_VOICE"));
        registerBean.setVoiceBucket(getValue("REGISTER_VOICEBUK"));
        registerBean.setVoiceKey(getValue("REGISTER_VOICEKEY"));
        registerBean.setVoiceTime(getValue("REGISTER_VOICETIME"));



        return registerBean;
    }

    /**
     * Sends the bean from setData; on status 200 it marks registration done, clears the three
     * stored header preference values and chains into login(). Any other non-null response only
     * logs and shows the server message. The progress dialog opened by the click is dismissed in
     * onComplete.
     */
    private void register() {

        ApiRequest.rgister(setData(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                BaseEntity1 baseEntity1 = (BaseEntity1) data;
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    showToast("注册成功");
                    // Set before login starts, so a tap on the register row while login is running
                    // cannot register a second time.
                    reNum = 2;
                    SharePrefenceUtils.putString(RegisterInfoActivity.this,"REGISTER_HEADER_URL","");
                    SharePrefenceUtils.putString(RegisterInfoActivity.this,"REGISTER_HEADER_BUCKET","");
                    SharePrefenceUtils.putString(RegisterInfoActivity.this,"REGISTER_HEADER_KEY","");
                    login();
                } else if (baseEntity1 != null) {
                    ViewUtils.showLog("msg===>" + baseEntity1.getMsg() + "code==>" + baseEntity1.getStatus());
                    showToast("" + baseEntity1.getMsg());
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
     * MD5 of the stored password followed by the phone number, with no separator; it calls setData
     * twice, so it can throw for the same parse reasons setData does.
     */
    private String getSign() {
        return Md5Util.md5(setData().getPassword() + setData().getPhoneNum());
    }

    /**
     * On message 120 each listed screen is looked up by simple class name in MyApplication and
     * finished if present. LoginSelecteActivity is finished only when Global.isOnline() is 0 or
     * the user info held by UserUtil has sex 2.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 120) {
                if (MyApplication.getActivity(LoginSelecteActivity.class.getSimpleName()) != null
                        &&(Global.isOnline()==0||UserUtil.getInstance().getMyUserInfo().getAppUser().getSex()==2)) {
                    MyApplication.getActivity(LoginSelecteActivity.class.getSimpleName()).finish();
                }
                if (MyApplication.getActivity(RegisterHeaderActivity.class.getSimpleName()) != null) {
                    MyApplication.getActivity(RegisterHeaderActivity.class.getSimpleName()).finish();
                }
                if (MyApplication.getActivity(RegisterSelecteSexActivity.class.getSimpleName()) != null) {
                    MyApplication.getActivity(RegisterSelecteSexActivity.class.getSimpleName()).finish();
                }
                if (MyApplication.getActivity(RegisterActivity.class.getSimpleName()) != null) {
                    MyApplication.getActivity(RegisterActivity.class.getSimpleName()).finish();
                }
                if (MyApplication.getActivity(Register_PwdActivity.class.getSimpleName()) != null) {
                    MyApplication.getActivity(Register_PwdActivity.class.getSimpleName()).finish();
                }
            }
        }
    };


    /**
     * 进行登录请求
     */
    private void login() {
        // Logs in with the Android ID, the stored password and phone, and getSign(); on status 200
        // the returned user info is saved before any next screen is chosen.
        ViewUtils.showprogress(this, "正在构建专属主页");
        ApiRequest.login(PermissionUtil.getAndroidID(this),
                setData().getPassword(), setData().getPhoneNum(), getSign(),
                new ApiCallBack() {
                    @Override
                    public void onFailure(Throwable e) {
                        ViewUtils.showLog("error==>" + e.getMessage());
                        showNoNetworkSys();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This path dismisses the progress dialog itself, while onSuccess relies
                        // on onComplete to do so.
                        showToast("登录失败,请返回重新登录:" + e.getMessage());
                        ViewUtils.dismissdialog();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        BaseEntity1 baseEntity1 = (BaseEntity1) data;
                        if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                            UserInfoBean userInfoBean = (UserInfoBean) baseEntity1.getData();
                            SharePrefenceUtils.saveUserInfo(RegisterInfoActivity.this, userInfoBean);//保存用户信息
                            // The pay screen is started only when sex is 1, isOnline is 1, a
                            // global config exists and its register-money flag is 1. Otherwise sex
                            // 2 opens FaceLivenessExpActivity and every other case opens
                            // MainActivity. For example, sex 1 with isOnline 0 goes to
                            // MainActivity.
                            if(userInfoBean.getAppUser().getSex()==1&&Global.isOnline()==1&& Global.getGlobalConfig()!=null&&Global.getGlobalConfig().getIsRegisterMoney()==1){//男性需要缴纳押金
                                startNewActivity(RegisterPayActivity.class);
                            }else if (userInfoBean.getAppUser().getSex()==2){
                                startNewActivity(FaceLivenessExpActivity.class);
                            }else {
                                startNewActivity(MainActivity.class);
                            }
                            // Posted after the next screen has been started and before this
                            // activity finishes, so the Handler can close the earlier flow
                            // screens.
                            handler.sendEmptyMessage(120);
                            finish();
                        } else if (baseEntity1 != null) {
                            ViewUtils.showLog("msg===>" + baseEntity1.getMsg() + "code==>" + baseEntity1.getStatus());
                            showToast("" + baseEntity1.getMsg());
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
     * Every REGISTER_* lookup passes through here and reads the preference value at the moment of
     * the call.
     */
    private String getValue(String key) {
        return SharePrefenceUtils.getString(RegisterInfoActivity.this, key);
    }

    @OnClick({R.id.iv_back, R.id.iv_head_real, R.id.ll_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head_real:
                // RxPermissions emits true only when all three permissions are granted; the photo
                // screen is then opened with request code 10, whose result onActivityResult
                // handles.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(b -> {

                    if (b) {
                        TakePhotoActivity.startActivityForSiglePhoto(this, 10, false);
                    } else {
                        showToast("请打开权限才能使用哦");
                    }
                });
                break;
            case R.id.ll_register:
                // Checked before the photo test, so after a successful registration the click
                // never sends another request.
                if (reNum == 2) {
                    showToast("您已注册成功！请稍等...");
                    return;
                }
                // The URL is filled only when the upload callback returns, so a tap made while an
                // upload is still running also gets this toast.
                if (TextUtils.isEmpty(hederRealUrl)) {
                    showToast("为了保证用户的真实性，必须真人认证哦！");
                    return;
                }
                // The dialog shown here is dismissed in register's onComplete.
                ViewUtils.showprogress(this, "正在注册，请稍后...");
                register();
                break;
        }
    }

    /**
     * 调用相机拍照
     */
    private void takePhoto() {
        // Writes the capture to lams_header.jpg under realUserpath, creating the parent directory
        // first, and starts the camera with request code 200, whose result is decoded from mUri.
        ViewUtils.showLog("realUserpath====>" + realUserpath);
        File fileUri = new File(realUserpath, "lams_header.jpg");
        if (!fileUri.getParentFile().exists()) {
            fileUri.getParentFile().mkdirs();
        }

        // 适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the app manifest, otherwise
            // getUriForFile throws IllegalArgumentException.
            mUri = FileProvider.getUriForFile(this, "com.brivevel.mtq.FileProvider", fileUri);
        } else {
            mUri = Uri.fromFile(fileUri);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);//前置摄像头
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 returns a file path from TakePhotoActivity; the preview is replaced only if
        // the bitmap loads, but the upload starts either way.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            String dataPath = TakePhotoActivity.getDataPath(data);
            Bitmap bitmap = Utils.GetLocalOrNetBitmap(dataPath);
            if (bitmap != null) {
                ivHeadReal.setImageBitmap(BitmapUtils.getCirleBitmap(bitmap));
                iv_zhenren_tag.setVisibility(View.GONE);
            }
            ArrayList<String> headerList = new ArrayList<>();
            headerList.add(dataPath);
            // Results arrive through the Consumer; an empty list leaves the three photo fields
            // unchanged, so registration stays blocked.
            UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, headerList, new Consumer<List<UploadFileInfo<String>>>() {
                @Override
                public void accept(List<UploadFileInfo<String>> list) throws Exception {
                    if (list.size() == 0) {
                        return;
                    }
                    // Only the first entry is used because exactly one path was sent.
                    UploadFileInfo uploadFileInfo = list.get(0);
                    hederRealUrl = (String) uploadFileInfo.getUrl();
                    hederRealKey = (String) uploadFileInfo.getKey();
                    hederRealBuk = (String) uploadFileInfo.getBucket();
                }
            });
        } else if (requestCode == 200 && resultCode == RESULT_OK) {

            // Request 200 is the camera result written to mUri; if reading fails the exceptions
            // are only printed and bitmap stays null, so nothing is shown or uploaded.
            Bitmap bitmap = null;
            try {
                bitmap = getBitmapFormUri(mUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                ivHeadReal.setImageBitmap(BitmapUtils.getCirleBitmap(bitmap));
                iv_zhenren_tag.setVisibility(View.GONE);

                // The upload sends the file on disk, not the scaled and compressed bitmap shown in
                // the preview.
                String imagePath = realUserpath + "lams_header.jpg";

                //上传图片
                ArrayList<String> headerList = new ArrayList<>();
                headerList.add(imagePath);
                UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, headerList, new Consumer<List<UploadFileInfo<String>>>() {
                    @Override
                    public void accept(List<UploadFileInfo<String>> list) throws Exception {
                        if (list.size() == 0) {
                            return;
                        }
                        UploadFileInfo uploadFileInfo = list.get(0);

                        ViewUtils.showLog("getKey==>" + uploadFileInfo.getKey());
                        ViewUtils.showLog("getBucket==>" + uploadFileInfo.getBucket());
                        ViewUtils.showLog("getUrl==>" + uploadFileInfo.getUrl());
                        hederRealUrl = (String) uploadFileInfo.getUrl();
                        hederRealKey = (String) uploadFileInfo.getKey();
                        hederRealBuk = (String) uploadFileInfo.getBucket();
                    }
                });

            }

        }
    }

    /**
     * Reads the image twice: a bounds-only pass picks a sample size, then a second pass decodes
     * it. For example, 4000x3000 is wider than 480, so be = (int)(4000/480) = 8, and 1080x1920 is
     * taller than 800, so be = (int)(1920/800) = 2. A square image matches neither branch and
     * keeps be at 1. BitmapFactory then rounds inSampleSize down to a power of two.
     */
    public Bitmap getBitmapFormUri(Uri uri) throws FileNotFoundException, IOException {
        InputStream input = this.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;// 不去真的解析图片，只是获取图片的头部信息，包含宽高等；
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        // The bounds pass consumes the stream, so it is closed here and a new one is opened for
        // the real decode.
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();

        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // outWidth and outHeight are -1 when the header cannot be decoded, and null is returned in
        // that case.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;

        // 图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        if (be <= 0)
            be = 1;

//        比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        input = this.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();

        return compressImage(bitmap);//再进行质量压缩
    }

    /**
     * 质量压缩方法
     */
    public Bitmap compressImage(Bitmap image) {
        // Encodes at quality 100; while the JPEG is at least 1,049,600 bytes (over 1024 KB by
        // integer division) it re-encodes at 100, 90, down to 10. After quality 10 the loop stops
        // even if the data is still over the limit.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while (baos.toByteArray().length / 1024 > 1024) {  //循环判断如果压缩后图片是否大于1024kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            if (options <= 0) {
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // Returns a new bitmap decoded from the JPEG bytes, so it carries any quality loss from
        // the loop; the input bitmap is left as it was.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }


    /**
     * Returns this activity as a BaseActivity for the preference reads in initEvent.
     */
    private BaseActivity getActivity() {
        return this;
    }
}
