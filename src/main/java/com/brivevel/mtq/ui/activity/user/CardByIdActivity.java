/*
 * Shows a user's friend card, either the viewer's own or someone else's. initView reads the nick
 * and uid that jump put in the intent and loads the logged-in user from UserUtil. Each onResume
 * then calls getCardInfo, which on status 200 stores the response in userCarInfo and fills the
 * views through setDataUser. Most click handlers read userCarInfo and do nothing until that first
 * response arrives. A slide-down panel (llCardShare, with the overlay vTagC) holds share, edit and
 * publish actions, and a long press on the card image can save the card's code image to the
 * device.
 */
package com.brivevel.mtq.ui.activity.user;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.SavePhotoPopActivity;
import com.brivevel.mtq.myimageselecte.cache.CacheManager;
import com.brivevel.mtq.myimageselecte.utils.ImageTool;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.ui.activity.dates.BigImageActivity;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.ShareUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.VoiceUtil;
import com.brivevel.mylibrary.image.LoadImage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import io.reactivex.functions.Consumer;

import java.io.File;

public class CardByIdActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;

    @BindView(R.id.iv_card_user_icon)
    ImageView ivCardUserIcon;
    @BindView(R.id.iv_user_card_pic)
    ImageView ivUserCardPic;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.cl_titlebar2)
    ConstraintLayout clTitlebar2;

    @BindView(R.id.ll_card_share)
    LinearLayout llCardShare;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;

    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_age_boy)
    TextView tvAgeBoy;
    @BindView(R.id.tv_user_tag)
    TextView tvUserTag;
    @BindView(R.id.tv_user_desc)
    TextView tvUserDesc;


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.v_tag_c)
    View vTagC;
    @BindView(R.id.tv_user_card_id)
    TextView tvUserCardId;
    @BindView(R.id.v_line_tag)
    View vLineTag;
    @BindView(R.id.tv_pinglun_num)
    TextView tvPinglunNum;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_content_img)
    ImageView ivContentImg;
    @BindView(R.id.iv_tixing_icon)
    ImageView ivTixingIcon;
    @BindView(R.id.tv_tag_log)
    TextView tvTagLog;
    @BindView(R.id.cv_header)
    CardView cvHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_right_txt)
    TextView tvRightTxt;
    @BindView(R.id.tv_tab)
    TextView tvTab;

    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_icon_s)
    ImageView ivIconS;
    @BindView(R.id.v_line_tag_my)
    View vLineTagMy;

    @BindView(R.id.cv_tag_1)
    CardView cvTag1;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.iv_yuyin_2)
    ImageView ivYuyin2;


    /**
     * The display name and user id of the card being shown, read from the intent extras that jump
     * writes.
     */
    private String nick;
    private String uid;
    /**
     * The logged-in user. Its id and token go into every request, and its id is compared with uid
     * to decide whether this card is the viewer's own.
     */
    private UserInfoBean userInfoBean;

    /**
     * The extra keys "usernick" and "userid" must match the ones initView reads back.
     */
    public static void jump(Context context, String nick, String uid) {
        context.startActivity(new Intent(context, CardByIdActivity.class).putExtra("usernick", nick).putExtra("userid", uid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaoyou_card;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        nick = getIntent().getStringExtra("usernick");
        uid = getIntent().getStringExtra("userid");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        vLineTag.setVisibility(View.GONE);
        tvPinglunNum.setVisibility(View.GONE);
        ivRight.setImageResource(R.drawable.little_point);
        tvTab.setText(nick + "的交友名片");
        // On the viewer's own card the publish action and its divider are made visible. On anyone
        // else's card the edit action is hidden, so only the owner can reach EditMyInfoActivity
        // from the panel.
        if (userInfoBean.getAppUser().getId().equals(uid)) {
            vLineTagMy.setVisibility(View.VISIBLE);
            tvFabu.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        // Returning true consumes the long press, so the ordinary click handler on this same view
        // does not also open the big-image screen. Request code 1 is the value onActivityResult
        // checks for.
        ivUserCardPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CardByIdActivity.open(CardByIdActivity.this, 1);
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image is saved only when the popup returned RESULT_OK for request 1 and its static
        // isSave flag is set. userCarInfo must also be loaded, because the saved URL is its code
        // image.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (SavePhotoPopActivity.isSave && userCarInfo != null) {
                    save(userCarInfo.getCodeImg());
                }
            }
        }

    }


    /**
     * A generic helper that starts the save popup for a result, with the request code supplied by
     * the caller.
     */
    public static void open(Activity context, int requestCode) {
        Intent intent = new Intent(context, SavePhotoPopActivity.class);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The card is fetched again on every resume, so changes made in EditMyInfoActivity appear
        // after returning here.
        getCardInfo();
    }

    @OnClick({R.id.iv_back, R.id.iv_content_img, R.id.iv_right, R.id.tv_edit, R.id.tv_fabu, R.id.tv_share, R.id.iv_user_card_pic, R.id.ll_yuyin_layout, R.id.iv_user_header, R.id.v_tag_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_content_img:
                // userCarInfo stays null until the first successful fetch, so taps before that are
                // ignored.
                if (userCarInfo == null) break;
                // Opens the large view of the content image, falling back to the user's head image
                // when img is empty. This is the same fallback setDataUser uses to fill
                // ivContentImg.
                BigImageActivity.jump(CardByIdActivity.this,
                        TextUtils.isEmpty(userCarInfo.getImg()) ? userCarInfo.getUserheads() : userCarInfo.getImg(), ivContentImg);
                break;
            case R.id.iv_right:
                // Toggles the panel. When it is visible, closeView slides it out and then hides
                // it. Otherwise the panel and overlay are shown first and then animated with the
                // reverse of the offsets closeView uses (-300f to 0 rather than 0 to -300f, both
                // over 400).
                if (llCardShare.getVisibility() == View.VISIBLE) {
                    closeView(llCardShare);
                } else {
                    llCardShare.setVisibility(View.VISIBLE);
                    vTagC.setVisibility(View.VISIBLE);
                    AnimaUtils.setAnimationY(llCardShare, 400, -300f, 0, null);
                }
                break;
            case R.id.iv_user_card_pic:
                if (userCarInfo == null) break;
                BigImageActivity.jump(CardByIdActivity.this, userCarInfo.getCodeImg(), ivUserCardPic);
                break;
            case R.id.ll_yuyin_layout:
                if (userCarInfo == null) break;
                // The voice URL and its length, as a string, come from the card, but the id passed
                // along is the logged-in user's, not uid.
                UserUtil.playVoice(getSupportFragmentManager(), userCarInfo.getVoice(), CardByIdActivity.this, userInfoBean.getAppUser().getId(), "" + userCarInfo.getVoiceTime());
                break;
            case R.id.iv_user_header:
                // The avatar opens the profile screen only on someone else's card. On the viewer's
                // own card the tap does nothing.
                if (userInfoBean != null && !userInfoBean.getAppUser().getId().equals(uid)) {
                    OtherInfoActivity.jump(CardByIdActivity.this, uid);
                }
                break;
            case R.id.v_tag_c:
                // Tapping the overlay behind the panel closes the panel.
                closeView(llCardShare);
                break;
            case R.id.tv_edit:
                closeView(llCardShare);
                // The ownership check is repeated here, so the edit screen opens only for the
                // viewer's own card even if this handler is reached.
                if (userInfoBean.getAppUser().getId().equals(uid))
                    startActivity(new Intent(CardByIdActivity.this, EditMyInfoActivity.class));
                break;
            case R.id.tv_share:
                // The share dialog needs loaded data for the image. The link is SHARE_CARD_URL
                // with uid appended. The panel closes whether or not the dialog was shown.
                if (userCarInfo != null)
                DialogUtils.getInstance().showDialogType10(CardByIdActivity.this, "找你好久啦!这是我的名片", "你可以通过我的昵称和名片ID搜索到我,我在虚恋馆等你哦！", ShareUtil.SHARE_CARD_URL + uid, userCarInfo.getImg());
                closeView(llCardShare);
                break;
            case R.id.tv_fabu:
                // fabu only opens a confirmation dialog, so the panel starts closing before the
                // user answers it.
                fabu();
                closeView(llCardShare);
                break;
        }
    }

    /**
     * The cancel button has no listener. Only the confirm button triggers the request to the
     * server.
     */
    private void fabu() {
        ViewUtils.showTwoButtonDialogNo(CardByIdActivity.this,
                true,
                "温馨提示",
                "您将发布名片到动态，是否确认发送？",
                "取消",
                "确认",
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fabuToserver();
                    }
                });
    }

    private void fabuToserver() {
        // The progress dialog is dismissed in onError and in onComplete.
        ViewUtils.showprogress(CardByIdActivity.this, "正在发布...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAppVersion("" + Utils.getVersionCode(CardByIdActivity.this));
        baseModel.setMobile("" + 2);
        // This sign is the MD5 of the logged-in id alone, while getCardInfo signs the id joined
        // with uid. userId is set to uid, which equals the viewer's id because the publish action
        // is shown only on the viewer's own card.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(uid);
        ApiRequstNew.fabuMP(baseModel, new ApiCallBack<BaseEntity1>() {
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
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                // Status 200 means the card was published. For any other status the server's
                // message is shown in a one-button dialog.
                if (baseEntity1.getStatus() == 200) {
                    showToast("发布成功");
                } else {
                    DialogUtils.getInstance().showDialogOneButton(CardByIdActivity.this, baseEntity1.getMsg(), "知道了");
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
     * Slides the view from 0 to -300f over 400. The view and the overlay are hidden only in
     * onAnimationEnd, so the panel stays visible while it moves.
     */
    private void closeView(View view) {
        AnimaUtils.setAnimationY(view, 400, 0, -300f, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.GONE);
                vTagC.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    /**
     * The latest card returned by the server. It is null until the first status-200 response and
     * is replaced on each resume.
     */
    private BaseBeanNew userCarInfo;

    private void getCardInfo() {
        BaseModel baseModel = new BaseModel();
        baseModel.setAppVersion("" + Utils.getVersionCode(CardByIdActivity.this));
        baseModel.setMobile("" + 2);
        baseModel.setOtherId(uid);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        // The sign is the MD5 of the logged-in id followed directly by uid. For example, ids "12"
        // and "34" hash the string "1234".
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + uid));

        // On failure or error only a no-network message is shown, and any previously loaded card
        // stays on screen.
        ApiRequstNew.getUserCardInfo(baseModel, new ApiCallBack<BaseEntity1<BaseBeanNew>>() {
            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
            }

            @Override
            public void onSuccess(BaseEntity1<BaseBeanNew> baseEntityNew) {
                super.onSuccess(baseEntityNew);
                if (baseEntityNew.getStatus() == 200) {
                    // The response is stored before the views are filled, so the click handlers
                    // and save use the same object that is displayed.
                    userCarInfo = baseEntityNew.getData();
                    setDataUser(userCarInfo);
                } else {
                    showToast(baseEntityNew.getMsg());
                }

            }
        });
    }


    private void setItemText(TextView textView, String s) {
        textView.setText(s);
    }


    private void setItemViewVisible(View view, int visiable) {
        view.setVisibility(visiable);
    }


    private void setDataUser(BaseBeanNew bean) {
        // Returns early when tvTab is null, so nothing is written to the views while the bound
        // views are unavailable.
        if (tvTab == null)
            return;

        LoadImage.loadCircleHeadr(CardByIdActivity.this, bean.getUserheads(), bean.getSex(), ivUserHeader);
        // Sex 1 shows only tvAgeBoy and always hides the tag. Any other value shows tvAge and
        // chooses the tag from isAuth2: 2 and 1 each give their own label and background, and
        // other values hide the tag. For example, sex 2 with isAuth2 1 shows the age in tvAge with
        // the orange tag.
        if (bean.getSex() == 1) {
            setItemViewVisible(tvAgeBoy, View.VISIBLE);
            setItemViewVisible(tvAge, View.GONE);
            setItemViewVisible(tvUserTag, View.GONE);
            setItemText(tvAgeBoy, "" + bean.getAge());
        } else {
            setItemViewVisible(tvAgeBoy, View.GONE);
            setItemViewVisible(tvAge, View.VISIBLE);
            setItemText(tvAge, "" + bean.getAge());

            if (bean.getIsAuth2() == 2) {
                setItemViewVisible(tvUserTag, View.VISIBLE);
                tvUserTag.setText("真实");
                tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
            } else if (bean.getIsAuth2() == 1) {
                setItemViewVisible(tvUserTag, View.VISIBLE);
                tvUserTag.setText("优质");
                tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                setItemViewVisible(tvUserTag, View.GONE);
            }
        }
        // The voice row is shown only when a voice URL is present. Otherwise it keeps whatever
        // visibility it already had. The row's text is the formatted voiceTime.
        if (!TextUtils.isEmpty(bean.getVoice())) {
            llYuyinLayout.setVisibility(View.VISIBLE);
            tvActivityYuyin.setText(VoiceUtil.getTimeStr(bean.getVoiceTime()) + "");
            AppUserUtil.getVoiceTimeSec2(bean.getVoice()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String result) throws Exception {
                }
            });
        }
        // The card id is shown with an "ID:" prefix.
        tvUserCardId.setText("ID:" + bean.getCardId());
        tvUserName.setText(bean.getNick());
        LoadImage.getInstance().load(CardByIdActivity.this, ivUserCardPic,
                bean.getCodeImg());

        // This is the same fallback the content-image click uses: the head image is loaded when
        // img is empty.
        if (TextUtils.isEmpty(bean.getImg())) {
            LoadImage.getInstance().load(CardByIdActivity.this, ivContentImg,
                    bean.getUserheads());
        } else {
            LoadImage.getInstance().load(CardByIdActivity.this, ivContentImg,
                    bean.getImg());
        }

        // The small icon is loaded only when xiaoImg is non-empty. Otherwise the view keeps its
        // previous image.
        if (!TextUtils.isEmpty(bean.getXiaoImg())) {
            LoadImage.getInstance().load_usercard(CardByIdActivity.this, ivCardUserIcon,
                    bean.getXiaoImg());
        }

        // Builds the description one labelled line per non-empty field, with lines after the first
        // joined by "\n". For example, height "170" and hobby "swim" with everything else empty or
        // zero give two lines. An age of 0 is left out, unlike the age badge above, which shows
        // it.
        String mubanStr = "";
        if (!TextUtils.isEmpty(bean.getBodyHeight())) {
            mubanStr = "身高：" + bean.getBodyHeight() + "cm";
        }

        if (!TextUtils.isEmpty(bean.getBodyWeight())) {
            mubanStr += "\n体重：" + bean.getBodyWeight() + "kg";
        }

        if (!TextUtils.isEmpty(bean.getHobby())) {
            mubanStr += "\n爱好：" + bean.getHobby();
        }

        if (bean.getAge() != 0) {
            mubanStr += "\n年龄：" + bean.getAge() + "岁";
        }

        if (!TextUtils.isEmpty(bean.getMyType())) {
            mubanStr += "\n我的类型：" + bean.getMyType();
        }

        if (!TextUtils.isEmpty(bean.getLikeType())) {
            mubanStr += "\n喜欢类型：" + bean.getLikeType();
        }

        if (!TextUtils.isEmpty(bean.getMakeFiendSkill())) {
            mubanStr += "\n交友技能：" + bean.getMakeFiendSkill();
        }

        if (!TextUtils.isEmpty(bean.getAddr())) {
            mubanStr += "\n我的坐标：" + bean.getAddr();
        }

        if (!TextUtils.isEmpty(bean.getSignature())) {
            mubanStr += "\n个性签名：" + bean.getSignature();
        }
        tvUserDesc.setText(mubanStr);
    }

    private void save(String url) {
        // local paths are turned into file URIs for the image loader
        String loadUrl = !url.startsWith("http") ? Uri.fromFile(new File(url)).toString() : url;
        // The image is loaded asynchronously, and only onLoadingComplete saves anything. A failed
        // or cancelled load ends silently with no message.
        ImageLoader.getInstance().loadImage(loadUrl, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                try {

                    // The file name is the MD5 of the original url, not loadUrl, so saving the
                    // same code image again reuses the same path. The file is written first, then
                    // scanned so the gallery can list it, and then a toast confirms the save.
                    String saveFolder = CacheManager.getQrcodeDir(getApplicationContext());
                    ImageTool.saveJPGE_After(loadedImage,
                            saveFolder + Md5Util.md5(url) + ".jpg");
                    ImageTool.scanPhotos(saveFolder + Md5Util.md5(url) + ".jpg",
                            getApplicationContext());
                    Toast.makeText(getApplicationContext(), "成功保存到相册", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any exception while writing or scanning is only printed, and the success
                    // toast is skipped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }
}
