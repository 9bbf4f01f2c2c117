/*
 * Runs the greeting flow that comes before a chat: it asks the server how the current user relates
 * to a target, then opens the chat screen, shows a blocked notice, or offers a dialog of preset
 * greetings fetched from the server. Network callbacks post messages to the inner handler, which
 * does the screen work: message 104 builds the greeting dialog, 102 routes on the relationship
 * status, and 10010 opens chat with a greeting that was sent. The picked greeting goes to a
 * jumpChartListhener, which in the 403 path sends it through sayHellToserver. targeId, targeName
 * and helloDataBeans are set by one call and read by later handler messages.
 */
package com.brivevel.mtq.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.HelloDataBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.SayHelloModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.ui.activity.user.gift.BuySayHelloNumActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.view.MyTextView;
import com.brivevel.mtq.view.WrapLayout;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.List;

public class SayHelloUtil {
    private BaseActivity activity;
    private SayHelloUtil singleton;
    /**
     * Preset greetings from the latest successful getHellodata response, replaced as a whole on
     * each fetch; sethelloContent reads it, so it must be filled before any dialog binds its
     * content.
     */
    private List<HelloDataBean> helloDataBeans;
    /**
     * Receives the greeting text the user tapped or typed; with none set, tapping a preset chip
     * does nothing and the confirm button only closes the dialog.
     */
    private jumpChartListhener jumpChartListhener;
    public void setJumpChartListhener(SayHelloUtil.jumpChartListhener jumpChartListhener) {
        this.jumpChartListhener = jumpChartListhener;
    }


    public interface jumpChartListhener {
        void jump(String msg);
    }

    /**
     * When true, construction fetches greetings at once, and a 403 check result in the handler
     * opens the greeting flow instead of going straight to chat.
     */
    private boolean isShowDialog = false;
    /**
     * Assigned when handler message 104 builds the greeting dialog; chip taps dismiss it, so chips
     * exist only after this is set.
     */
    private TDialog dialog;

    /**
     * Field initializers such as userInfoBean run before this body, so getBasemodle already has
     * the user; the null holder makes a successful fetch post message 104, and the dialog is built
     * then.
     */
    public SayHelloUtil(BaseActivity activity, boolean isShowDialog) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
        if (isShowDialog) {
            gethellodata(getBasemodle(), null);
        }
    }


    /**
     * Shown after a user with VIP state below 2 taps the dissatisfied option; the confirm button
     * closes the prompt and opens VipNewActivity, the close icon only dismisses.
     */
    private void becomeVip() {
        DialogUtils.getInstance().showBecomeVip(activity, R.mipmap.since_the_set, "成为会员可自定打招呼","   ", new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.iv_dialog_close:
                        tDialog.dismiss();
                        break;

                    case R.id.btn_dialog_sure:
                        tDialog.dismiss();
                        activity.startActivity(new Intent(activity, VipNewActivity.class));
                        break;

                }
            }
        });
    }

    /**
     * Clears old chips first so a refresh replaces the list instead of appending to it. The chip
     * background follows the user's sex field: value 1 gives shape_bule_bg, any other value
     * shape_sex_age_bg.
     */
    private void sethelloContent(WrapLayout wrapLayout) {
        wrapLayout.removeAllViews();
        for (int i = 0; i < helloDataBeans.size(); i++) {
            MyTextView myTextView;
            if (userInfoBean.getAppUser().getSex() == 1) {
                myTextView = new MyTextView(activity, helloDataBeans.get(i).getContent(), R.drawable.shape_bule_bg, 6, "#ffffff", 0);
            } else {
                myTextView = new MyTextView(activity, helloDataBeans.get(i).getContent(), R.drawable.shape_sex_age_bg, 6, "#ffffff", 0);
            }
            // Each chip passes its own text to the listener and then closes the dialog; without a
            // listener it returns before closing.
            myTextView.setOnClickListener(v -> {
                    if (jumpChartListhener==null){
                        return;
                    }
                    jumpChartListhener.jump(myTextView.getTextStr());
                    dialog.dismiss();
            });
            wrapLayout.addView(myTextView);
        }
    }

    /**
     * Model for the greeting-list request; its sign is the MD5 of the user id alone, while the
     * two-party models below hash the user id followed by the target id.
     */
    private BaseModel getBasemodle() {
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(userInfoBean.getAppUser().getId());
        return model;
    }

    /**
     * holder picks how results are shown: null means no dialog exists yet, so success posts
     * message 104 to create one; a holder from a refresh tap refills that open dialog's content in
     * place. Failures and non-200 statuses are only logged and keep the previous list.
     */
    private void gethellodata(BaseModel model, BindViewHolder holder) {
        ApiRequest.getHellodata(model, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                // The raw callback hands over Object, so the list type is asserted by this cast;
                // erased generics mean a wrong element type would surface only when the items are
                // read.
                BaseEntity1<List<HelloDataBean>> entity = (BaseEntity1<List<HelloDataBean>>) obj;
                if (entity != null && entity.getStatus() == 200) {

                    helloDataBeans = entity.getData();
                    if (holder == null) {
                        handler.sendEmptyMessage(104);
                    } else {
                        sethelloContent(holder.getView(R.id.content));
                    }
                } else {
                    ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());

                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Logged-in user taken once when the object is built; every request's sign, token and id, plus
     * the VIP state and sex checks, read this same reference.
     */
    private UserInfoBean userInfoBean = UserUtil.getInstance().getMyUserInfo();

    /**
     * The sign is the MD5 of the user id followed by the target id, e.g. ids "12" and "34" hash
     * "1234". Type comes from the shared Constant.sayhellotype, which the confirm button sets to 2
     * and onComplete sets back to 1.
     */
    private SayHelloModel getSayhelloModel(String targetId, String content) {
        SayHelloModel model = new SayHelloModel();
        model.setPassiveId(targetId);
        model.setSayHelloContent(content);
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + targetId));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setType(Constant.sayhellotype);
        model.setUserId(userInfoBean.getAppUser().getId());
        return model;

    }


    /**
     * When Global.isOnline() returns 0 no request is made: the progress dialog closes and chat
     * opens at once in mode "3" with the greeting. Otherwise the greeting is posted, and success
     * is reported to the caller's handler as message 10010 after 200 ms.
     */
    public void sayHellToserver(Handler handler, String targetId, String helloMessage,String targetName) {
        ViewUtils.showprogress(activity, "正在努力通知对方哦...");
        if (Global.isOnline()==0){
            ViewUtils.dismissdialog();
            ChartNewActivity.jump(activity,targetId,targetName,"3",helloMessage);
        }else {
            ApiRequest.sayHelloTosever(getSayhelloModel(targetId, helloMessage), new ApiCallBack<BaseEntity1>() {
                @Override
                public void onFailure(Throwable e) {
                    ViewUtils.showLog("sayhello onFailure==>" + e.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ViewUtils.showLog("sayhello error==>" + e.getMessage());

                }

                @Override
                public void onSuccess(BaseEntity1 obj) {
                    super.onSuccess(obj);

                    if (obj != null && obj.getStatus() == 200) {
                        // The message carries the greeting so the receiving handler's case 10010
                        // can open chat with that text.
                        Message message = new Message();
                        message.what = 10010;
                        message.obj = helloMessage;
                        handler.sendMessageDelayed(message, 200);
                    } else {

                        Utils.showToast("" + obj.getMsg());
                        // Status 403 offers two routes, buying more greetings or opening the VIP
                        // page; any other non-200 status only shows the server message as a toast.
                        if (obj.getStatus() == 403) {
                            DialogUtils.getInstance().TowButtonDialog(activity, R.mipmap.popup_greeting_icon, "打招呼次数不足需购买", "成为会员打招呼次数无限制", "去购买", "成为会员", new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view,  TDialog dialog) {
                                    switch (view.getId()){
                                        case R.id.iv_dialog_close:
                                            dialog.dismiss();
                                            break;

                                        case R.id.btn_dialog_left:
                                            //购买
                                            activity.startNewActivity(BuySayHelloNumActivity.class);
                                            break;
                                        case R.id.btn_dialog_right:
                                            //成为会员
                                            activity.startNewActivity(VipNewActivity.class);
                                            break;
                                    }
                                }
                            });
                        }
                    }

                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Set back to 1 once the request completes, so a type of 2 set by the confirm
                    // button applies to a single send.
                    Constant.sayhellotype = 1;
                }
            });

        }

    }

    /**
     * Model for the relationship check: the sign hashes the current user id followed by the other
     * user's id, and otherId carries that target.
     */
    private BaseModel getbaseModel(String userId) {
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + userId));
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setOtherId(userId);
        return model;
    }

    /**
     * Overwritten by each chceHello call and read when its result reaches the handler as message
     * 102, and again by message 10010.
     */
    private String targeId = "";
    private String targeName = "";

    /**
     * Stores the target, shows progress and asks the server for the relationship. The status of
     * any non-null response is forwarded as arg1 of message 102, so the routing happens in the
     * handler, not here; onComplete closes the progress dialog.
     */
    public void chceHello(String userId,String targeName) {
        this.targeId = userId;
        this.targeName=targeName;
        ViewUtils.showprogress(activity);
        ApiRequest.checkHello(getbaseModel(userId), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                BaseEntity1 entity = (BaseEntity1) obj;
                ViewUtils.showLog("user guanxi ===>" + entity.getStatus());
                if (entity != null) {
                    Message message = new Message();
                    message.arg1 = entity.getStatus();
                    message.what = 102;
                    handler.sendMessage(message);
                } else {
                    ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                    Utils.showToast(activity, "" + entity.getMsg());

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
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that creates this object; the dialogs and activity starts below need that to be the main
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 104:
                    // The bind callback fills the chips when the dialog view is created; the click
                    // listener handles refresh, the custom-text toggle and confirm.
                    dialog = DialogUtils.getInstance().showDialogHello(activity, new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder viewHolder) {
                            WrapLayout wrapLayout = viewHolder.getView(R.id.content);
                            sethelloContent(wrapLayout);
                        }
                    }, new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.iv_refresh:
                                    // Passes the live holder so the new list is drawn into the
                                    // open dialog rather than a second one being opened.
                                    gethellodata(getBasemodle(), viewHolder);
                                    break;
                                // VIP state below 2 closes this dialog and shows the VIP prompt;
                                // otherwise each tap toggles the custom input row between visible
                                // and gone.
                                case R.id.tv_dissatisfied:
                                    //不满意
                                    if (userInfoBean.getAppUser().getVipState() < 2) {
                                        Utils.showToast("会员才可以自定义消息哦");
                                        tDialog.dismiss();
                                        becomeVip();
                                    } else {
                                        if (viewHolder.getView(R.id.rl_hello_custom).getVisibility() == View.GONE) {
                                            viewHolder.getView(R.id.rl_hello_custom).setVisibility(View.VISIBLE);
                                        } else {
                                            viewHolder.getView(R.id.rl_hello_custom).setVisibility(View.GONE);
                                        }
                                    }
                                    break;
                                // The dialog closes before the listener check, so with no listener
                                // the typed text is dropped. With one, the type is set to 2 first,
                                // so a send made inside the listener uses the custom type.
                                case R.id.btn_sure:
                                    //确定
                                    tDialog.dismiss();
                                    if (jumpChartListhener == null) {
                                        return;
                                    }
                                    EditText editText = viewHolder.getView(R.id.et_custom_hello);

                                    Constant.sayhellotype = 2;
                                    jumpChartListhener.jump(editText.getText().toString());

                                    break;
                            }
                        }
                    });
                    break;
                // arg1 holds the check status: 406 and 200 open chat in modes "5" and "0", 403
                // starts the greeting flow or opens chat in mode "3", and 407 and 408 each show a
                // one-button notice; any other status does nothing.
                case 102:
                    switch (msg.arg1) {
                        case 406:
                            ChartNewActivity.jump(activity, targeId,targeName, "5","");
                            break;
                        case 200:
                            ChartNewActivity.jump(activity, targeId, targeName,"0", "");
                            break;
                        case 403:
                            //不可以聊天
                            if (isShowDialog) {

                                // The new instance, built with isShowDialog true, fetches
                                // greetings and shows its own dialog. Its listener sends the
                                // chosen text with this outer handler and this object's target
                                // fields, so success returns here as message 10010.
                                SayHelloUtil helloUtil=new SayHelloUtil(activity,true);
                                helloUtil.setJumpChartListhener(new jumpChartListhener() {
                                    @Override
                                    public void jump(String msg) {
                                        helloUtil.sayHellToserver(handler,targeId,msg,targeName);
                                    }
                                });

                            } else {
                                ChartNewActivity.jump(activity, targeId, targeName,"3", "");
                            }
                            break;
                        case 407:
                            //对方已被您拉黑
                            DialogUtils.getInstance().showDialogOneButton(activity,
                                    "对方已被您拉黑，若想继续了解请到好友-黑名单中移除", "知道了");

                            break;
                        case 408:
                            //您已被对方拉黑
                            DialogUtils.getInstance().showDialogOneButton(activity,
                                    "您已被对方拉黑了,无法继续沟通哦", "知道了");

                            break;
                    }

                    break;
                case 10010:
                    // The greeting text is the obj that sayHellToserver placed in the message.
                    ChartNewActivity.jump(activity, targeId, targeName, "3", (String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };


}
