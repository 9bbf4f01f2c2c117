/*
 * Builds and shows the app's modal dialogs on the TDialog library, reached through one lazily
 * created shared instance. Each method sets up a TDialog.Builder with a layout, gravity, a 0.4
 * dim, a width as a fraction of the screen, a tag and an outside-tap rule. It binds texts, images,
 * lists or a WebView when the view is created, lists the view ids whose clicks are reported, and
 * routes those clicks to a caller's listener or an inline one. Several dialogs act on their own:
 * sending add-friend, diamond-exchange and group-visibility requests through ApiRequest, picking a
 * payment channel and opening PayActivity, or sharing and copying a link. Two methods wrap a
 * bottom sheet in an RxJava Observable that emits a DialogType4Info carrying an action code for
 * the option tapped.
 */
package com.brivevel.mtq.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.UserGroupListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GiftDataBean;
import com.brivevel.mtq.bean.UserGroupListBean;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.DialogType4Info;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.pay.PayActivity;
import com.brivevel.mtq.pay.PayHelpActivity;
import com.brivevel.mtq.pay.PayUtil;
import com.brivevel.mtq.ui.activity.WebInterface;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;
import com.brivevel.mtq.ui.activity.user.register.RegisterActivity;
import com.brivevel.mylibrary.image.LoadImage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Keeps no per-dialog state in fields: every method builds a new TDialog, and the values a dialog
 * needs later, such as ids, amounts and callbacks, are captured by the listeners created in that
 * method, so one instance can serve all screens.
 */
public class DialogUtils {
    /**
     * Declared volatile so that a thread which sees a non-null value in the unlocked first check
     * of getInstance also sees a fully built object; double-checked locking depends on this under
     * the Java memory model.
     */
    private static volatile DialogUtils singleton;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private DialogUtils() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test, made while holding the class lock, stops two threads that both saw null from
     * each creating their own instance.
     */
    public static DialogUtils getInstance() {
        if (singleton == null) {
            synchronized (DialogUtils.class) {
                if (singleton == null) {
                    singleton = new DialogUtils();
                }
            }
        }
        return singleton;
    }

    /**
     * Centered dialog at 80% of the screen width that outside taps cannot close. Clicks on the two
     * text links and the left and right buttons all go to the caller's listener. Nothing here
     * dismisses the dialog, so the listener must do it, for instance with the returned TDialog or
     * the one passed to onViewClick.
     */
    public TDialog showyinsixieyiDia(BaseActivity activity, OnViewClickListener listener) {

        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_yinsiquanyi_start_vip)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_yonghu_xieyi,R.id.tv_yinsi_xieyi,R.id.btn_dialog_left,R.id.btn_dialog_right)
                .setOnViewClickListener(listener);


        return builder.create().show();
    }

    Disposable disposable;

    /**
     * 打赏
     *
     * @param activity
     * @param listener
     */
    public void showDialogDashangPrice(final BaseActivity activity, OnViewClickListener listener) {


        // Diamond-amount entry dialog. The amount itself is not read here: the caller's listener
        // receives the confirm and close clicks and must read tv_dialog_content from the holder
        // and dismiss the dialog.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_activity_price)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_activitytype")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(final BindViewHolder holder) {
                        // The hint and the button label are written in code on every bind, so they
                        // replace whatever text the shared dialog_activity_price layout holds.
                        holder.setText(R.id.tv_tis, "投币金额10-2000钻石");
                        holder.setText(R.id.btn_dialog_sure, "确定");


                        EditText diaText = holder.getView(R.id.tv_dialog_content);
                        // setFilters replaces the field's whole filter array, so any length filter
                        // declared in the layout stops applying. The filter here is built with the
                        // bounds 0 and 2000, the upper bound coming from parsing the literal
                        // string.
                        InputFilter[] filters = {new InputFilterMinMax(0, Integer.parseInt("2000"))};
                        diaText.setFilters(filters);

                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true for KEYCODE_BACK consumes both the press and the release,
                        // so the back button never closes this dialog. With outside taps also
                        // disabled, the dialog closes only when the caller's listener dismisses
                        // it.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                })
                .setOnViewClickListener(listener)
                .create()
                .show();


    }

    /**
     * 打开别人的群列表弹窗
     *
     * @param activity
     * @param renzhengType
     * @param groupListBean
     */
    public TDialog showDialogOtherGroup_dymic(final BaseActivity activity, int renzhengType, UserGroupListBean groupListBean, UserGroupListAdapter.OnClickListner listner) {
        // A null activity returns null without showing anything, so callers that keep the result
        // must check it before use.
        if (activity == null) return null;
        return new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_usergroup_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("DialogTypeOthergroup")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(final BindViewHolder holder) {

                        holder.setText(R.id.tv_username, groupListBean.getNick());
                        holder.setText(R.id.tv_username, groupListBean.getNick());
                        // Province and city are joined with a middle dot; string concatenation
                        // turns a null part into the text "null".
                        holder.setText(R.id.tv_user_adress, groupListBean.getProvince() + "·" + groupListBean.getCity());
                        LoadImage.getInstance()
                                .load(activity, holder.getView(R.id.iv_header), groupListBean.getUserheads());
                        // 1 shows only the video icon, 2 shows only the voice icon, 0 hides both;
                        // any other value leaves both icons as the layout defines them.
                        switch (renzhengType) {
                            case 1:
                                holder.setVisibility(R.id.iv_shipin_icon, View.VISIBLE);
                                holder.setVisibility(R.id.iv_yuyin_icon, View.GONE);
                                break;
                            case 2:
                                holder.setVisibility(R.id.iv_shipin_icon, View.GONE);
                                holder.setVisibility(R.id.iv_yuyin_icon, View.VISIBLE);

                                break;
                            case 0:
                                holder.setVisibility(R.id.iv_shipin_icon, View.GONE);
                                holder.setVisibility(R.id.iv_yuyin_icon, View.GONE);

                                break;
                        }
                        // The list is set up only when the bean has a group list; with null the
                        // RecyclerView gets no adapter and shows nothing. Type 2 and the caller's
                        // click listener are what set this list apart from the one built in
                        // showDialogOtherGroup.
                        if (groupListBean.getGroupList() != null) {
                            ViewUtils.showLog("size===>" + groupListBean.getGroupList().size());
                            RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            UserGroupListAdapter userGroupListAdapter = new UserGroupListAdapter(groupListBean.getGroupList());
                            userGroupListAdapter.setType(2);
                            userGroupListAdapter.setWxClickListner(listner);
                            recyclerView.setAdapter(userGroupListAdapter);
                            userGroupListAdapter.refresh(groupListBean.getGroupList());

                        }


                    }
                })
                .addOnClickListener(R.id.iv_close)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // Only iv_close is registered, so it is the only click that reaches this
                        // switch; the dialog cannot be closed by an outside tap.
                        switch (view.getId()) {
                            case R.id.iv_close:
                                tDialog.dismiss();
                                break;

                        }

                    }
                })
                .create()
                .show();
    }


    /**
     * 打招呼弹窗
     *
     * @param listener
     */
    public TDialog showDialogHello(final BaseActivity activity, OnBindViewListener bindlistener, OnViewClickListener listener) {

        // The caller supplies both the binding and the click handling, so the layout's content and
        // the effect of the confirm, refresh and complaint views are all defined outside. Outside
        // taps close this dialog. The TDialog is returned so the caller can dismiss it or reach
        // its views later.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_sayhello)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(true)
                .setOnBindViewListener(bindlistener)
                .addOnClickListener(R.id.btn_sure, R.id.iv_refresh, R.id.tv_dissatisfied)
                .setOnViewClickListener(listener);


        return builder.create().show();
    }


    /**
     * 显示钻石数量的信息弹窗
     */
    public TDialog showBXGinfo(final BaseActivity activity, String bxgCount) {

        // Diamond balance info dialog. It differs from most others here in that it handles its own
        // clicks and needs no caller listener.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.bxg_info_dialog)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    // A null or empty count leaves the layout's text; otherwise the count is
                    // followed by the diamond unit, e.g. "35" is shown as "35钻石".
                    if(!TextUtils.isEmpty(bxgCount)) {
                        TextView textView = holder.getView(R.id.tv_txt_2);
                        textView.setText(bxgCount+"钻石");
                    }
                })
                .addOnClickListener(R.id.iv_dialog_close);

        builder.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // Dismisses without checking which view was tapped, which matches the
                        // registration above where iv_dialog_close is the only id listed.
                        tDialog.dismiss();
            }
        });


        return builder.create().show();
    }


    /**
     * 活动支付
     *
     * @param activity
     * @param listener
     */
    public void showDialogActivityPrice(final BaseActivity activity, OnViewClickListener listener) {


        // Same layout and back-key rule as showDialogDashangPrice, but the hint and limit come
        // from the global config. Reading the entered amount and dismissing is left to the
        // caller's listener.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_activity_price)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_activitytype")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(final BindViewHolder holder) {
                        // With no global config nothing is bound: the layout's own hint stays and
                        // no filter is set. With a config whose bounds are 10 and 500, the hint
                        // reads "输入钻石金额:10-500" and the filter is built with 0 and 500.
                        if (Global.getGlobalConfig() != null) {
                            holder.setText(R.id.tv_tis, "输入钻石金额:" + Global.getGlobalConfig().getActivity2002Min() + "-" + Global.getGlobalConfig().getActivity2002Max());
                            EditText diaText = holder.getView(R.id.tv_dialog_content);
                            InputFilter[] filters = {new InputFilterMinMax(0, Global.getGlobalConfig().getActivity2002Max())};
                            diaText.setFilters(filters);

                        }

                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Consumes the back key on both press and release, so only the caller's
                        // listener can close this dialog.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                })
                .setOnViewClickListener(listener)
                .create()
                .show();


    }


    /**
     * 引导去成为会员
     *
     * @param activity
     * @param listener
     */
    public TDialog showBecomeVip(final BaseActivity activity, int iconId, String title, String content, OnViewClickListener listener) {

        // A zero icon id or an empty title or content keeps what the dialog_become_vip layout
        // shows. The confirm and close ids go to the caller's listener, which also has to dismiss
        // the dialog.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_become_vip)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    if (iconId != 0) {

                        ImageView view = holder.getView(R.id.iv_dialog_icon);
                        view.setImageResource(iconId);
                    }

                    if (!TextUtils.isEmpty(content)) {
                        TextView view1 = holder.getView(R.id.tv_dialog_content);
                        view1.setText(content);

                    }

                    if (!TextUtils.isEmpty(title)) {
                        TextView view1 = holder.getView(R.id.tv_dialog_title);
                        view1.setText(title);

                    }

                });
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(listener);


        return builder.create().show();

    }

    /**
     * All three texts are set without checks, so a null argument shows as empty text. tv_close
     * serves as both the button carrying subName and the only registered click; closing is left to
     * the listener.
     */
    public void showDialogActivity(final BaseActivity activity, String title,String txt, String subName, OnViewClickListener listener) {

             new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_activity_pic)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("DialogTypeactivity")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(final BindViewHolder holder) {
                        holder.setText(R.id.tv_title, title);
                        holder.setText(R.id.tv_content, txt);
                        holder.setText(R.id.tv_close, subName);
                    }
                })
                .addOnClickListener(R.id.tv_close)
                .setOnViewClickListener(listener)
                .create()
                .show();


    }


    /**
     * 引导去成为会员
     *
     * @param activity
     * @param listener
     */
    public TDialog showBecomeVip_gril(final BaseActivity activity, int iconId, String title, String content, OnViewClickListener listener) {

        // Same layout and binding as showBecomeVip, except the confirm button's label is always
        // replaced at the end of binding, after the optional icon, content and title.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_become_vip)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    if (iconId != 0) {

                        ImageView view = holder.getView(R.id.iv_dialog_icon);
                        view.setImageResource(iconId);
                    }

                    if (!TextUtils.isEmpty(content)) {
                        TextView view1 = holder.getView(R.id.tv_dialog_content);
                        view1.setText(content);

                    }

                    if (!TextUtils.isEmpty(title)) {
                        TextView view1 = holder.getView(R.id.tv_dialog_title);
                        view1.setText(title);

                    }

                    TextView view = holder.getView(R.id.btn_dialog_sure);
                    view.setText("去认证");


                });
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(listener);


        return builder.create().show();

    }


    /**
     * 提示框
     *
     * @param activity
     * @param iconId
     * @param title
     * @param content
     * @param listener
     */
    public TDialog showTisDialog_new(final BaseActivity activity, int iconId, String title, String content, OnViewClickListener listener) {

        // Same optional icon, content and title binding as showBecomeVip but on the
        // dialog_tis_show_vip layout with its own tag; the confirm and close clicks go to the
        // caller.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_tis_show_vip)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("tistag")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    if (iconId != 0) {

                        ImageView view = holder.getView(R.id.iv_dialog_icon);
                        view.setImageResource(iconId);
                    }

                    if (!TextUtils.isEmpty(content)) {
                        TextView view1 = holder.getView(R.id.tv_dialog_content);
                        view1.setText(content);

                    }

                    if (!TextUtils.isEmpty(title)) {
                        TextView view1 = holder.getView(R.id.tv_dialog_title);
                        view1.setText(title);

                    }

                });
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(listener);


        return builder.create().show();

    }


    /**
     * 加好友
     *
     * @param activity
     * @param targetId
     * @param iconUrl      头象
     * @param userNickname 昵称
     */
    public TDialog showAddFriendDialog(final BaseActivity activity, String targetId, Uri iconUrl, String userNickname) {

        // Add-friend dialog taking the avatar as a Uri; apart from the avatar type and the lambda
        // binding it behaves like the String overload below.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_add_friend_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("addfriend")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    // The girl_header mipmap is passed to LoadImage together with the Uri,
                    // alongside the header view.
                    LoadImage.getInstance()
                            .load(activity, holder.getView(R.id.iv_user_header), iconUrl, R.mipmap.girl_header);

                    if (!TextUtils.isEmpty(userNickname)) {
                        TextView view1 = holder.getView(R.id.tv_user_name);
                        view1.setText(userNickname);

                    }

                });
        builder.addOnClickListener(R.id.iv_close, R.id.tv_commit);
        builder.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                // Close simply dismisses; commit validates the note and sends the request, keeping
                // the dialog open until the server confirms.
                switch (view.getId()) {
                    case R.id.iv_close:
                        tDialog.dismiss();
                        break;
                    case R.id.tv_commit:
                        EditText editText = viewHolder.getView(R.id.et_user_shenqing);
                        // TextUtils.isEmpty is true for null or zero-length text, so a note made
                        // only of spaces still passes this check.
                        if (TextUtils.isEmpty(editText.getText())) {
                            Utils.showToast("添加说明不能为空哦！");
                        } else {

                            // The progress indicator goes up before the request and is taken down
                            // in onComplete of the callback.
                            ViewUtils.showprogress(activity, "正在发送请求...");
                            BaseModel baseModel = new BaseModel();
                            // The request carries the current user's id, the target id, the fixed
                            // mobile value "2", the app version code as text, a sign that is the
                            // MD5 of the user id alone, the token and the note text. All user
                            // fields come from the logged-in user held by UserUtil.
                            baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
                            baseModel.setOtherId(targetId);
                            baseModel.setMobile("2");
                            baseModel.setAppVersion(Utils.getVersionCode(activity) + "");

                            baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
                            baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
                            baseModel.setContent(editText.getText().toString());
                            ApiRequest.addFriden(baseModel, new ApiCallBack<BaseEntity1>() {
                                @Override
                                public void onSuccess(BaseEntity1 data) {
                                    super.onSuccess(data);
                                    // Status 200 shows the sent message and closes the dialog; any
                                    // other status shows the server's msg and leaves the dialog
                                    // open, so the user can edit the note and try again.
                                    if (data.getStatus() == 200) {
                                        Utils.showToast("你已成功经发送请求，等待对方回应");
                                        tDialog.dismiss();
                                    } else {
                                        Utils.showToast("" + data.getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    ViewUtils.dismissdialog();
                                }
                            });

                        }
                        break;
                }


            }
        });


        return builder.create().show();


    }


    /**
     * 加好友
     *
     * @param activity
     * @param targetId
     * @param iconUrl      头象
     * @param userNickname 昵称
     */
    public TDialog showAddFriendDialog(final BaseActivity activity, String targetId, String iconUrl, String userNickname) {

        // String-avatar overload: same dialog, validation and request as the Uri version; the two
        // differ only in the avatar argument type and in using an anonymous binder.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_add_friend_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("addfriend")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder holder) {
                        LoadImage.getInstance()
                                .load(activity, holder.getView(R.id.iv_user_header), iconUrl, R.mipmap.girl_header);

                        if (!TextUtils.isEmpty(userNickname)) {
                            TextView view1 = holder.getView(R.id.tv_user_name);
                            view1.setText(userNickname);

                        }

                    }
                });
        builder.addOnClickListener(R.id.iv_close, R.id.tv_commit);
        builder.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        tDialog.dismiss();
                        break;
                    case R.id.tv_commit:
                        EditText editText = viewHolder.getView(R.id.et_user_shenqing);
                        // Empty or null note text blocks the request with a toast and leaves the
                        // dialog open.
                        if (TextUtils.isEmpty(editText.getText())) {
                            Utils.showToast("添加说明不能为空哦！");
                        } else {

                            ViewUtils.showprogress(activity, "正在发送请求...");
                            BaseModel baseModel = new BaseModel();
                            baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
                            baseModel.setOtherId(targetId);
                            // Same request fields as the Uri overload, set in a different order;
                            // the sign is again the MD5 of the user id alone.
                            baseModel.setAppVersion(Utils.getVersionCode(activity) + "");
                            baseModel.setMobile("2");
                            baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
                            baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
                            baseModel.setContent(editText.getText().toString());
                            ApiRequest.addFriden(baseModel, new ApiCallBack<BaseEntity1>() {
                                @Override
                                public void onSuccess(BaseEntity1 data) {
                                    super.onSuccess(data);
                                    // Only status 200 closes the dialog; other statuses show the
                                    // server message and keep it open.
                                    if (data.getStatus() == 200) {
                                        Utils.showToast("你已成功经发送请求，等待对方回应");
                                        tDialog.dismiss();
                                    } else {
                                        Utils.showToast("" + data.getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    ViewUtils.dismissdialog();
                                }
                            });

                        }
                        break;
                }


            }
        });


        return builder.create().show();


    }


    /**
     * 兑换钻石
     *
     * @param activity
     */
    public TDialog showDiaduihuanDialog(final BaseActivity activity, int numDia, int rate) {

        // Diamond-to-cash exchange dialog. numDia is the user's balance and rate the number of
        // diamonds per yuan, used only for the text shown; the amount actually sent is what the
        // user types.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_diaduihua_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("duihuanzuanshi")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder holder) {
                        holder.setText(R.id.total_dia_num, "您已共有" + numDia + "钻石");
                        // Integer division truncates: 250 diamonds at rate 100 shows "可兑换2元". A
                        // rate of 0 throws ArithmeticException while the view is being bound.
                        holder.setText(R.id.tv_duihuan_value, "可兑换" + numDia / rate + "元");

                    }
                });
        builder.addOnClickListener(R.id.iv_close, R.id.tv_commit);
        builder.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        tDialog.dismiss();
                        break;
                    case R.id.tv_commit:
                        EditText editText = viewHolder.getView(R.id.et_user_shenqing);
                        // An empty field shows a toast and nothing is sent.
                        if (TextUtils.isEmpty(editText.getText())) {
                            Utils.showToast("兑换金额不能为空哦");
                        } else {
                            // The amount must be a multiple of 10: "25" gives 25 % 10 = 5 and
                            // shows the toast, while "30" gives 0 and is sent. parseInt throws
                            // NumberFormatException for text that is not a decimal int, such as a
                            // value above 2147483647.
                            if (Integer.parseInt(editText.getText().toString()) % 10 != 0) {
                                Utils.showToast("只能输入10的整数倍哦");
                            } else {
                                ViewUtils.showprogress(activity, "正在发送请求...");
                                BaseModel baseModel = new BaseModel();
                                // The sign is the MD5 of the user id alone; unlike the add-friend
                                // request, no mobile or version fields are set.
                                baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
                                baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
                                baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
                                // The typed diamond amount is sent as entered, not the yuan value
                                // worked out for the label.
                                baseModel.setDia(editText.getText().toString());
                                ApiRequest.duihuanyue(baseModel, new ApiCallBack<BaseEntity1>() {
                                    @Override
                                    public void onSuccess(BaseEntity1 data) {
                                        super.onSuccess(data);
                                        // Status 200 confirms and closes; other statuses show the
                                        // server msg and keep the dialog open for another try.
                                        if (data.getStatus() == 200) {
                                            Utils.showToast("兑换成功");
                                            tDialog.dismiss();
                                        } else {
                                            Utils.showToast("" + data.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        ViewUtils.dismissdialog();
                                    }
                                });

                            }

                        }
                        break;
                }


            }
        });


        return builder.create().show();


    }


    /**
     * 禁言
     *
     * @param fragment
     * @param listener
     */
    public TDialog showJinyan(Fragment fragment, OnViewClickListener listener) {


        // Fragment overload: it uses the fragment's getFragmentManager and sizes the dialog from
        // the fragment's host activity. It has no null guard, unlike the activity overload below.
        // The empty binding leaves the layout as it is; the caller's listener handles the confirm
        // and close clicks.
        TDialog.Builder builder = new TDialog.Builder(fragment.getFragmentManager());
        builder.setLayoutRes(R.layout.dialog_jinyan_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(fragment.getActivity(), 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {


                });
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(listener);


        return builder.create().show();

    }


    /**
     * 禁言
     *
     * @param activity
     * @param listener
     */
    public TDialog showJinyan(BaseActivity activity, OnViewClickListener listener) {
        // Returns null when there is no activity, so the result must be checked before use.
        if (activity == null) return null;

        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        // Same layout, empty binding and clicks as the fragment overload, but with its own tag.
        builder.setLayoutRes(R.layout.dialog_jinyan_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("jinyan")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {


                });
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(listener);


        return builder.create().show();

    }


    /**
     * @param activity
     * @param title
     * @param listener 执行对象
     */
    public TDialog showDateCall(BaseActivity activity, String title, OnViewClickListener listener) {

        // The title replaces the layout's text only when it is non-empty; the confirm and close
        // clicks, including dismissal, belong to the caller's listener.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_date_call)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {

                    if (!TextUtils.isEmpty(title)) {
                        TextView view1 = holder.getView(R.id.tv_dialog_title);
                        view1.setText(title);

                    }

                });
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(listener);


        return builder.create().show();

    }


    /**
     * 查看微信弹窗
     *
     * @param activity
     * @param iconId
     * @param title
     * @param content
     * @param btnTitle
     * @param listener
     */
    public TDialog showLookWx(BaseActivity activity, int iconId, String title, String content, String btnTitle, OnViewClickListener listener) {

        // Reuses the dialog_become_vip layout, adds an optional label for the confirm button, and
        // lets outside taps close the dialog, unlike showBecomeVip. Each argument that is zero or
        // empty leaves the layout's own value.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_become_vip)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(true)
                .setOnBindViewListener(holder -> {
                    if (iconId != 0) {

                        ImageView view = holder.getView(R.id.iv_dialog_icon);
                        view.setImageResource(iconId);
                    }

                    if (!TextUtils.isEmpty(content)) {
                        TextView view1 = holder.getView(R.id.tv_dialog_content);
                        view1.setText(content);

                    }

                    if (!TextUtils.isEmpty(title)) {
                        TextView view1 = holder.getView(R.id.tv_dialog_title);
                        view1.setText(title);

                    }
                    if (!TextUtils.isEmpty(btnTitle)) {
                        Button view1 = holder.getView(R.id.btn_dialog_sure);
                        view1.setText(btnTitle);

                    }


                });
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(listener);


        return builder.create().show();

    }


    /**
     * Each subscription requests permissions again and may show a new sheet, because
     * Observable.create runs its body once per subscriber. The stream only ever calls onNext,
     * never onComplete or onError, so subscribers have to dispose of it themselves.
     */
    public Observable<DialogType4Info> showDialogType4(final BaseActivity activity, final UploadFileInfo uploadFileInfo, final int requestCode) {

        return Observable.create(new ObservableOnSubscribe<DialogType4Info>() {
            @Override
            public void subscribe(final ObservableEmitter<DialogType4Info> e) throws Exception {
                RxPermissions rxPermissions = new RxPermissions(activity);
                // RxPermissions emits one Boolean for the whole request, true only when both
                // camera and storage are granted. When it is false no sheet is shown and the
                // Observable emits nothing.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // One info object per sheet, filled with the chosen action
                                    // just before it is emitted.
                                    final DialogType4Info dialogType4Info = new DialogType4Info();
                                    new TDialog.Builder(activity.getSupportFragmentManager())
                                            .setLayoutRes(R.layout.dialog_type4)
                                            .setGravity(Gravity.BOTTOM)
                                            .setDimAmount(0.4f)
                                            .setScreenWidthAspect(activity, 1.0f)
                                            .setTag("DialogType4")
                                            .setCancelableOutside(true)
                                            .setOnBindViewListener(new OnBindViewListener() {
                                                @Override
                                                public void bindView(final BindViewHolder holder) {
                                                    // The hint and delete option appear only when there
                                                    // is an upload info object with a non-empty key,
                                                    // i.e. a file already set; otherwise both are
                                                    // hidden.
                                                    if (uploadFileInfo != null && !TextUtils.isEmpty(uploadFileInfo.getKey())) {
                                                        holder.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
                                                        holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                                                    } else {
                                                        holder.getView(R.id.tv_hint).setVisibility(View.GONE);
                                                        holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                                                    }

                                                }
                                            })
                                            .addOnClickListener(R.id.tv_delete, R.id.tv_photo_album, R.id.tv_shoot, R.id.tv_cancel)
                                            .setOnViewClickListener(new OnViewClickListener() {

                                                @Override
                                                public void onViewClick(final BindViewHolder viewHolder, final View view, final TDialog tDialog) {

                                                    switch (view.getId()) {
                                                        // Delete emits action "1" and shoot emits "2", each
                                                        // after the sheet is dismissed. Photo album and
                                                        // cancel only dismiss and emit nothing, so a
                                                        // subscriber cannot tell them apart from the sheet
                                                        // being closed by an outside tap.
                                                        case R.id.tv_delete:
                                                            tDialog.dismiss();
                                                            dialogType4Info.setAction("1");
                                                            e.onNext(dialogType4Info);
                                                            break;
                                                        case R.id.tv_photo_album:
                                                            tDialog.dismiss();
                                                            break;
                                                        case R.id.tv_shoot:
                                                            tDialog.dismiss();
                                                            dialogType4Info.setAction("2");
                                                            e.onNext(dialogType4Info);
                                                            break;
                                                        case R.id.tv_cancel:
                                                            tDialog.dismiss();
                                                            break;
                                                    }
                                                }
                                            })
                                            .create()
                                            .show();
                                }

                            }
                        });


            }
        });
    }

    /**
     * Bottom sheet with up to three options and a cancel label, all of whose clicks go to the
     * caller's listener. The title is shown only when non-empty. The third option is made visible
     * only when text3 is non-empty, though all four texts are set regardless.
     */
    public void showDialogSelecte(final BaseActivity activity, final String title, final String text1, final String text2, final String text3, String text4, OnViewClickListener listener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type_selecte)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("DialogTypeselect")
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(final BindViewHolder holder) {
                        if (!TextUtils.isEmpty(title)) {
                            holder.getView(R.id.tv_dialog_title).setVisibility(View.VISIBLE);
                            ((TextView) holder.getView(R.id.tv_dialog_title)).setText(title);
                        }
                        if (!TextUtils.isEmpty(text3)) {
                            holder.getView(R.id.tv_content_3).setVisibility(View.VISIBLE);
                        }
                        ((TextView) holder.getView(R.id.tv_content_1)).setText(text1);
                        ((TextView) holder.getView(R.id.tv_content_2)).setText(text2);
                        ((TextView) holder.getView(R.id.tv_content_3)).setText(text3);
                        ((TextView) holder.getView(R.id.tv_cancel)).setText(text4);
                    }
                })
                .addOnClickListener(R.id.tv_content_1, R.id.tv_content_2, R.id.tv_content_3, R.id.tv_cancel)
                .setOnViewClickListener(listener)
                .create()
                .show();
    }

    /**
     * Payment-method bottom sheet. The global config's Alipay and WeChat states decide which
     * options appear; the choice then opens PayActivity with the order fields passed straight
     * through.
     */
    public void showDialogType4_2(final BaseActivity activity, final String type, final String kind, final String money, final String pay, final String groupId, final String targetId) {

        // Later checks override earlier ones. Alipay state 0 and WeChat 1 gives "1"; Alipay 1 and
        // WeChat 0 gives "2"; both 0 gives "3"; neither 0 keeps "0".
        String tempPayType = "0";
        try {
            if (Global.getGlobalConfig().getAliPayState() == 0) {
                tempPayType = "1";
            }
            if (Global.getGlobalConfig().getWechatPayState() == 0) {
                tempPayType = "2";
            }
            if (Global.getGlobalConfig().getAliPayState() == 0 && Global.getGlobalConfig().getWechatPayState() == 0) {
                tempPayType = "3";
            }
        } catch (Exception e) {
        }
        // Copied into a final local so the anonymous binder can capture it.
        final String payType = tempPayType;
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type4_1)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("showDialogType4_1")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(final BindViewHolder holder) {
                        holder.setVisibility(R.id.iv_hlep, View.VISIBLE);
                        holder.setText(R.id.tv_hint, "请选择支付方式");
                        holder.setText(R.id.tv_item_1, "支付宝支付");
                        holder.setText(R.id.tv_item_2, "微信支付");
                        // "1" hides Alipay, "2" hides WeChat, "3" hides both and swaps the hint
                        // for the payment-upgrade message; "0" leaves both options visible.
                        if (payType.equals("1")) {
                            holder.getView(R.id.tv_item_1).setVisibility(View.GONE);
                        }
                        if (payType.equals("2")) {
                            holder.getView(R.id.tv_item_2).setVisibility(View.GONE);
                        }
                        if (payType.equals("3")) {
                            holder.getView(R.id.tv_item_1).setVisibility(View.GONE);
                            holder.getView(R.id.tv_item_2).setVisibility(View.GONE);
                            holder.setText(R.id.tv_hint, "支付系统升级中，请稍后再试");
                        }
                    }
                })
                .addOnClickListener(R.id.iv_hlep, R.id.tv_item_1, R.id.tv_item_2, R.id.tv_cancel)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // This listener always returns false, so the back key keeps its default
                        // handling and can close the sheet even though outside taps cannot.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            TextUtils.equals(type, "6");
                        }
                        return false;
                    }
                })
                .setOnViewClickListener(new OnViewClickListener() {

                    @Override
                    public void onViewClick(final BindViewHolder viewHolder, final View view, final TDialog tDialog) {

                        switch (view.getId()) {
                            case R.id.iv_hlep:
                                // Opens the payment help screen without dismissing, so the sheet
                                // is still there when the user returns.
                                activity.startNewActivity(PayHelpActivity.class);

                                break;
                            case R.id.tv_item_1:
                                tDialog.dismiss();
                                // "1" is the channel argument passed for the Alipay option; the
                                // sheet is closed first.
                                PayActivity.jump(activity, "1", type, kind, money, pay, groupId, targetId);

                                break;
                            case R.id.tv_item_2:

                                tDialog.dismiss();
                                // WeChat is used only when the installed app reports a support API
                                // value of at least 0x22000001 and is installed; otherwise a toast
                                // asks the user to install or update it. The sheet is already
                                // dismissed either way, so after the toast it has to be opened
                                // again.
                                if (PayUtil.getInstance().getIwxapi().getWXAppSupportAPI() >= 0x22000001 && PayUtil.getInstance().getIwxapi().isWXAppInstalled()) {

                                    PayActivity.jump(activity, "2", type, kind, money, pay, groupId, targetId);
                                } else {
                                    Utils.showToast("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                                }

                                break;
                            case R.id.tv_cancel:
                                tDialog.dismiss();
                                break;

                        }

                    }
                })
                .create()
                .show();
    }

    /**
     * 礼物展示
     *
     * @param activity
     * @param listener
     */
    public TDialog showGiftDialog(BaseActivity activity, GiftDataBean bean, String content, String btn_text, OnViewClickListener listener) {

        // Gift dialog whose title is built from the price: a price of 50 gives "兑换当前礼物将扣除50钻石".
        // The image loads only when its URL is non-empty, and the VIP tag shows only when the
        // gift's state is 1. Outside taps close it; confirm and close go to the caller.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_gift)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(true)
                .setOnBindViewListener(holder -> {
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        ImageView iconId = holder.getView(R.id.iv_dialog_icon);
                        LoadImage.getInstance()
                                .loadBanner(activity, iconId, bean.getImage());
                    }
                    if (!TextUtils.isEmpty(content)) {
                        TextView textView = holder.getView(R.id.tv_dialog_content);
                        textView.setText(content);
                    }

                    TextView titleText = holder.getView(R.id.tv_dialog_title);
                    titleText.setText("兑换当前礼物将扣除" + bean.getPrice() + "钻石");

                    TextView priceText = holder.getView(R.id.tv_price_gift);
                    priceText.setText(bean.getPrice() + "");

                    TextView nameText = holder.getView(R.id.tv_gift_name);
                    nameText.setText(bean.getName());

                    TextView btnText = holder.getView(R.id.btn_dialog_sure);
                    btnText.setText(btn_text);
                    TextView vip_text = holder.getView(R.id.tv_vip_tag);
                    if (bean.getState() == 1) {
                        vip_text.setVisibility(View.VISIBLE);
                    } else {
                        vip_text.setVisibility(View.GONE);
                    }


                });
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(listener);


        return builder.create().show();

    }

    /**
     * 礼物展示
     *
     * @param activity
     * @param listener
     */
    public TDialog showGiftPriceDialog(BaseActivity activity, GiftDataBean bean, String title, String content, String btn_text, OnViewClickListener listener) {

        // Same gift layout and binding as showGiftDialog, but the title comes from the caller and
        // is always set; setText with null shows empty text.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_gift)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(true)
                .setOnBindViewListener(holder -> {
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        ImageView iconId = holder.getView(R.id.iv_dialog_icon);
                        LoadImage.getInstance()
                                .loadBanner(activity, iconId, bean.getImage());
                    }
                    if (!TextUtils.isEmpty(content)) {
                        TextView textView = holder.getView(R.id.tv_dialog_content);
                        textView.setText(content);
                    }

                    TextView titleText = holder.getView(R.id.tv_dialog_title);
                    titleText.setText(title);

                    TextView priceText = holder.getView(R.id.tv_price_gift);
                    priceText.setText(bean.getPrice() + "");

                    TextView nameText = holder.getView(R.id.tv_gift_name);
                    nameText.setText(bean.getName());

                    TextView btnText = holder.getView(R.id.btn_dialog_sure);
                    btnText.setText(btn_text);
                    TextView vip_text = holder.getView(R.id.tv_vip_tag);
                    if (bean.getState() == 1) {
                        vip_text.setVisibility(View.VISIBLE);
                    } else {
                        vip_text.setVisibility(View.GONE);
                    }


                });
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(listener);


        return builder.create().show();

    }


    /**
     * 显示两个按钮的
     *
     * @param activity
     * @param iconId
     * @param title
     * @param content
     * @param btn_left
     * @param btn_right
     * @param listener
     */
    public TDialog TowButtonDialog(BaseActivity activity, int iconId, String title, String content, String btn_left, String btn_right, OnViewClickListener listener) {

        // Two-button dialog where every text is optional: a zero icon id or an empty title,
        // content or button label keeps the layout's value. Right, left and close all go to the
        // caller's listener; outside taps close it too.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_towbutton_vip)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello")
                .setCancelableOutside(true)
                .setOnBindViewListener(holder -> {
                    if (iconId != 0) {

                        ImageView iconId1 = holder.getView(R.id.iv_dialog_icon);
                        iconId1.setImageResource(iconId);
                    }
                    if (!TextUtils.isEmpty(content)) {
                        TextView textView = holder.getView(R.id.tv_dialog_content);
                        textView.setText(content);
                    }

                    if (!TextUtils.isEmpty(title)) {
                        TextView textView = holder.getView(R.id.tv_dialog_title);
                        textView.setText(title);
                    }


                    TextView leftBtn = holder.getView(R.id.btn_dialog_left);
                    if (!TextUtils.isEmpty(btn_left)) {
                        leftBtn.setText(btn_left);
                    }

                    TextView rightBtn = holder.getView(R.id.btn_dialog_right);
                    if (!TextUtils.isEmpty(btn_right)) {
                        rightBtn.setText(btn_right);
                    }


                });
        builder.addOnClickListener(R.id.btn_dialog_right, R.id.btn_dialog_left, R.id.iv_dialog_close);
        builder.setOnViewClickListener(listener);
        return builder.create().show();
    }

    /**
     * No-argument callback that showDialogOneButton and showDialogTwoButton call after dismissing,
     * when their action button is tapped.
     */
    public interface OnclickListener {
        void onClick();
    }


    /**
     * Callback that setIsVisbleg runs only when the visibility request comes back with status 200.
     */
    public interface isWaixian {
        void isShow();
    }

    /**
     * Shared centered two-button dialog with tv_left and tv_right. Binding and click handling both
     * come from the caller; showDialogOneButton and showDialogTwoButton build on it. A null
     * activity shows nothing.
     */
    public void showDialogType3(final BaseActivity activity, boolean cancelable, OnBindViewListener onBindViewListener, OnViewClickListener onViewClickListener) {
        if (activity == null) return;
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type3)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("DialogType3")
                .setCancelableOutside(false)
                .setOnBindViewListener(onBindViewListener)
                .addOnClickListener(R.id.tv_left, R.id.tv_right)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Fills the whole screen, width and height, and reports the three option images and the close
     * icon to the caller's listener; outside taps cannot close it.
     */
    public void showDialogAddDongtai(BaseActivity activity, OnBindViewListener listener, OnViewClickListener listener1) {
        if (activity == null) return;
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.add_new_data_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1.0f)
                .setScreenHeightAspect(activity, 1.0f)
                .setTag("DialogTypeAdddongtai")
                .setCancelableOutside(false)
                .setOnBindViewListener(listener)
                .addOnClickListener(R.id.iv_guangchang, R.id.iv_xiaojiuguan, R.id.iv_gushiqiang, R.id.iv_close)
                .setOnViewClickListener(listener1)
                .create()
                .show();
    }

    /**
     * 普通用户弹窗
     *
     * @param activity
     * @param renzhengType
     * @param groupListBean
     */
    public void showDialogOtherGroup(final BaseActivity activity, int renzhengType, UserGroupListBean groupListBean) {
        // Same layout and binding as showDialogOtherGroup_dymic, but the list adapter gets neither
        // a type nor a click listener, and the method returns nothing.
        if (activity == null) return;
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_usergroup_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("DialogTypeOthergroup")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(final BindViewHolder holder) {

                        holder.setText(R.id.tv_username, groupListBean.getNick());
                        holder.setText(R.id.tv_username, groupListBean.getNick());
                        holder.setText(R.id.tv_user_adress, groupListBean.getProvince() + "·" + groupListBean.getCity());
                        LoadImage.getInstance()
                                .load(activity, holder.getView(R.id.iv_header), groupListBean.getUserheads());
                        // 1 shows only the video icon, 2 only the voice icon, 0 neither; other
                        // values keep the layout's visibility.
                        switch (renzhengType) {
                            case 1:
                                holder.setVisibility(R.id.iv_shipin_icon, View.VISIBLE);
                                holder.setVisibility(R.id.iv_yuyin_icon, View.GONE);
                                break;
                            case 2:
                                holder.setVisibility(R.id.iv_shipin_icon, View.GONE);
                                holder.setVisibility(R.id.iv_yuyin_icon, View.VISIBLE);

                                break;
                            case 0:
                                holder.setVisibility(R.id.iv_shipin_icon, View.GONE);
                                holder.setVisibility(R.id.iv_yuyin_icon, View.GONE);

                                break;
                        }
                        // The list is shown only when the bean holds a non-null group list.
                        if (groupListBean.getGroupList() != null) {
                            ViewUtils.showLog("size===>" + groupListBean.getGroupList().size());
                            RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            UserGroupListAdapter userGroupListAdapter = new UserGroupListAdapter(groupListBean.getGroupList());
                            recyclerView.setAdapter(userGroupListAdapter);
                            userGroupListAdapter.refresh(groupListBean.getGroupList());

                        }


                    }
                })
                .addOnClickListener(R.id.iv_close)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                tDialog.dismiss();
                                break;

                        }

                    }
                })
                .create()
                .show();
    }

    /**
     * Bottom sheet on the dialog_type4_1 layout with a slide-in animation; the two items and
     * cancel go to the caller's listener, which must dismiss it.
     */
    public void showDialogVideo(BaseActivity activity, OnBindViewListener listener, OnViewClickListener listener1) {
        if (activity == null) return;
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type4_1)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setDialogAnimationRes(R.anim.pickerview_slide_in_bottom)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("DialogTypevideo")
                .setCancelableOutside(false)
                .setOnBindViewListener(listener)
                .addOnClickListener(R.id.tv_item_1, R.id.tv_item_2, R.id.tv_cancel)
                .setOnViewClickListener(listener1)
                .create()
                .show();
    }

    /**
     * Centered full-width red-packet dialog; the caller binds it, handles the open, info and close
     * clicks, and is told through dismissListener when it closes.
     */
    public void showDialogRedPaper(BaseActivity activity, OnBindViewListener listener, OnViewClickListener listener1, DialogInterface.OnDismissListener dismissListener) {
        if (activity == null) return;
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_redpaper)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.4f)
                .setDialogAnimationRes(R.anim.pickerview_slide_in_bottom)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("DialogTypevideo")
                .setCancelableOutside(false)
                .setOnBindViewListener(listener)
                .addOnClickListener(R.id.iv_open_redpaper, R.id.tv_look_redpaper_info, R.id.iv_redpaper_close)
                .setOnViewClickListener(listener1)
                .setOnDismissListener(dismissListener)
                .create()
                .show();
    }

    public void showDialogRegisterLogin(BaseActivity activity) {
        if (activity == null) return;
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_register_login)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("DialogType3")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .addOnClickListener(R.id.btn_register, R.id.btn_login, R.id.tv_once_agrin)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // Register and login start their screens but leave this dialog open behind
                        // them; only tv_once_agrin dismisses it.
                        switch (view.getId()) {
                            case R.id.btn_register:
                                activity.startNewActivity(RegisterActivity.class);
                                break;
                            case R.id.btn_login:
                                activity.startNewActivity(LoginActivity.class);
                                break;
                            case R.id.tv_once_agrin:
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }


    /**
     * Voice or video verification sheet as an Observable: type 0 uses the voice labels and any
     * other type the video ones. Like showDialogType4 it only calls onNext and shows a new sheet
     * for each subscription.
     */
    public Observable<DialogType4Info> showDialogType4_1(final BaseActivity activity, final int type) {
        return Observable.create(new ObservableOnSubscribe<DialogType4Info>() {
            @Override
            public void subscribe(final ObservableEmitter<DialogType4Info> e) throws Exception {
                final DialogType4Info dialogType4Info = new DialogType4Info();
                // With no activity the subscriber gets no sheet and no emission.
                if (activity == null) return;
                new TDialog.Builder(activity.getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_type4_1)
                        .setGravity(Gravity.BOTTOM)
                        .setDimAmount(0.4f)
                        .setScreenWidthAspect(activity, 1.0f)
                        .setTag("DialogType4")
                        .setCancelableOutside(true)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                if (type == 0) {
                                    viewHolder.setText(R.id.tv_hint, "语音认证");
                                    viewHolder.setText(R.id.tv_item_1, "语音播放");
                                    viewHolder.setText(R.id.tv_item_2, "语音修改");
                                } else {
                                    viewHolder.setText(R.id.tv_hint, "视频认证");
                                    viewHolder.setText(R.id.tv_item_1, "视频播放");
                                    viewHolder.setText(R.id.tv_item_2, "视频修改");
                                }

                            }
                        })
                        .addOnClickListener(R.id.tv_item_1, R.id.tv_item_2, R.id.tv_cancel)
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    // Item 1 emits "11" for type 0 and "13" otherwise; item 2
                                    // emits "12" or "14". Each is emitted after dismissal, and
                                    // cancel emits nothing. For example, type 0 with item 1 tapped
                                    // emits action "11".
                                    case R.id.tv_item_1:
                                        tDialog.dismiss();
                                        if (type == 0) {
                                            dialogType4Info.setAction("11");
                                        } else {
                                            dialogType4Info.setAction("13");

                                        }

                                        e.onNext(dialogType4Info);
                                        break;
                                    case R.id.tv_item_2:
                                        tDialog.dismiss();
                                        if (type == 0) {
                                            dialogType4Info.setAction("12");
                                        } else {
                                            dialogType4Info.setAction("14");
                                        }
                                        e.onNext(dialogType4Info);
                                        break;
                                    case R.id.tv_cancel:
                                        tDialog.dismiss();
                                        break;


                                }
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    /**
     * Payment sheet for registration: the same as showDialogType4_2 plus two extra config rules
     * and an H5 channel for WeChat.
     */
    public void showDialogType4_registerpay(final BaseActivity activity, final String type, final String kind, final String money, final String pay, final String groupId, final String targetId) {

        String tempPayType = "0";
        try {
            if (Global.getGlobalConfig().getAliPayState() == 0) {
                tempPayType = "1";
            }
            if (Global.getGlobalConfig().getWechatPayState() == 0) {
                tempPayType = "2";
            }
            if (Global.getGlobalConfig().getAliPayState() == 0 && Global.getGlobalConfig().getWechatPayState() == 0) {
                tempPayType = "3";
            }
            // WeChat state 2 gives "4", which no branch in the binder tests, so both options stay
            // visible. The H5 flag comes last and resets to "0" whatever was chosen before: Alipay
            // 0 with the flag set to 1 ends as "0", not "1".
            if (Global.getGlobalConfig().getWechatPayState() == 2) tempPayType = "4";
            if (Global.getGlobalConfig().getIsUseH5RegPage() == 1) {
                tempPayType = "0";
            }

        } catch (Exception e) {
        }
        final String payType = tempPayType;
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type4_1)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("showDialogType4_1")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(final BindViewHolder holder) {
                        holder.setVisibility(R.id.iv_hlep, View.VISIBLE);
                        holder.setText(R.id.tv_hint, "请选择支付方式");
                        holder.setText(R.id.tv_item_1, "支付宝支付");
                        holder.setText(R.id.tv_item_2, "微信支付");
                        // Same hiding rules as showDialogType4_2: "1" hides Alipay, "2" hides
                        // WeChat, "3" hides both with the upgrade hint.
                        if (payType.equals("1")) {
                            holder.getView(R.id.tv_item_1).setVisibility(View.GONE);
                        }
                        if (payType.equals("2")) {
                            holder.getView(R.id.tv_item_2).setVisibility(View.GONE);
                        }
                        if (payType.equals("3")) {
                            holder.getView(R.id.tv_item_1).setVisibility(View.GONE);
                            holder.getView(R.id.tv_item_2).setVisibility(View.GONE);
                            holder.setText(R.id.tv_hint, "支付系统升级中，请稍后再试");
                        }
                    }
                })
                .addOnClickListener(R.id.iv_hlep, R.id.tv_item_1, R.id.tv_item_2, R.id.tv_cancel)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // Always returns false, so back behaves as it does by default.
                            TextUtils.equals(type, "6");
                        }
                        return false;
                    }
                })
                .setOnViewClickListener(new OnViewClickListener() {

                    @Override
                    public void onViewClick(final BindViewHolder viewHolder, final View view, final TDialog tDialog) {

                        switch (view.getId()) {
                            case R.id.iv_hlep:
                                activity.startNewActivity(PayHelpActivity.class);

                                break;
                            case R.id.tv_item_1:
                                tDialog.dismiss();
                                PayActivity.jump(activity, "1", type, kind, money, pay, groupId, targetId);

                                break;
                            case R.id.tv_item_2:

                                tDialog.dismiss();
                                // The same WeChat version and installation check as
                                // showDialogType4_2 guards this option; when it fails the sheet
                                // has already been closed and only a toast remains.
                                if (PayUtil.getInstance().getIwxapi().getWXAppSupportAPI() >= 0x22000001 && PayUtil.getInstance().getIwxapi().isWXAppInstalled()) {

                                    // With the H5 registration flag at 1 the channel passed is
                                    // "6"; with any other flag, or no config, it is "2".
                                    if (Global.getGlobalConfig() != null) {
                                        if (Global.getGlobalConfig().getIsUseH5RegPage() == 1) {
                                            PayActivity.jump(activity, "6", type, kind, money, pay, groupId, targetId);

                                        } else {
                                            PayActivity.jump(activity, "2", type, kind, money, pay, groupId, targetId);

                                        }

                                    } else {
                                        PayActivity.jump(activity, "2", type, kind, money, pay, groupId, targetId);

                                    }


                                } else {
                                    Utils.showToast("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                                }

                                break;
                            case R.id.tv_cancel:
                                tDialog.dismiss();
                                break;

                        }

                    }
                })
                .create()
                .show();
    }

    /**
     * One-button variant of showDialogType3: the right button and the divider are hidden, pageHint
     * is shown as plain text and the left label is parsed as HTML. Tapping left only dismisses.
     */
    public void showDialogOneButton(BaseActivity activity, final String pageHint, final String leftValue) {
        showDialogType3(activity, false, new OnBindViewListener() {
            @Override
            public void bindView(final BindViewHolder viewHolder) {
                viewHolder.setText(R.id.tv_page_hint, pageHint);
                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_left, Html.fromHtml(leftValue));
            }
        }, new OnViewClickListener() {
            @Override
            public void onViewClick(final BindViewHolder viewHolder, final View view, final TDialog dialog) {
                switch (view.getId()) {
                    case R.id.tv_left:
                        dialog.dismiss();
                        break;
                }
            }
        });
    }
    /**
     * Fixed-content dialog with no binding; tv_close is its only registered click and dismisses
     * it.
     */
    public void showDialogOneNew(BaseActivity activity) {

        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_typenew)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("DialogTypeNew")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_close)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view,  TDialog dialog) {
                        switch (view.getId()) {
                            case R.id.tv_close:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Shows a web page in a dialog with a checkbox whose state is saved per user; the confirm
     * button only dismisses.
     */
    public void showDialogweb(BaseActivity activity, String url) {

        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_web)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("Dialogweb")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        WebView webView = viewHolder.getView(R.id.webview);
                        CheckBox cb_checked = viewHolder.getView(R.id.cb_checked);
                        webView.loadUrl(url);
                        WebSettings settings = webView.getSettings();
                        // JavaScript is on and the cache is bypassed, so each open fetches the
                        // page again; the plain WebViewClient keeps link navigation inside this
                        // WebView instead of handing it to another app.
                        settings.setJavaScriptEnabled(true);
                        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webView.setWebViewClient(new WebViewClient());

                        // The preference is written on every toggle, not on confirm, under a key
                        // equal to the current user's id: 1 when checked and 0 when unchecked.
                        cb_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    SharePrefenceUtils.putInt(activity, UserUtil.getInstance().getMyUserInfo().getAppUser().getId(), 1);
                                } else {
                                    SharePrefenceUtils.putInt(activity, UserUtil.getInstance().getMyUserInfo().getAppUser().getId(), 0);

                                }
                            }
                        });
                    }
                })
                .addOnClickListener(R.id.btn_sure)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, final TDialog dialog) {
                        switch (view.getId()) {
                            case R.id.btn_sure:
                                dialog.dismiss();

                                break;

                        }

                    }
                })
                .create()
                .show();
    }

    /**
     * Overload with a callback: here pageHint is also parsed as HTML, and tapping left dismisses
     * the dialog before calling listener.onClick.
     */
    public void showDialogOneButton(BaseActivity activity, final String pageHint, final String leftValue, final OnclickListener listener) {
        showDialogType3(activity, false, new OnBindViewListener() {
            @Override
            public void bindView(final BindViewHolder viewHolder) {
                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml(pageHint));
                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_left, Html.fromHtml(leftValue));
            }
        }, new OnViewClickListener() {
            @Override
            public void onViewClick(final BindViewHolder viewHolder, final View view, final TDialog dialog) {
                switch (view.getId()) {
                    case R.id.tv_left:
                        dialog.dismiss();
                        listener.onClick();
                        break;
                }
            }
        });
    }

    /**
     * Both labels and the hint are parsed as HTML. Left only dismisses; right dismisses and then
     * calls the callback, so the callback runs after the dialog is gone.
     */
    public void showDialogTwoButton(BaseActivity activity, final String pageHint, final String leftValue, final String rightValue, final OnclickListener listener) {
        showDialogType3(activity, false, new OnBindViewListener() {
            @Override
            public void bindView(final BindViewHolder viewHolder) {
                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml(pageHint));
                viewHolder.setText(R.id.tv_right, Html.fromHtml(rightValue));
                viewHolder.setText(R.id.tv_left, Html.fromHtml(leftValue));
            }
        }, new OnViewClickListener() {
            @Override
            public void onViewClick(final BindViewHolder viewHolder, final View view, final TDialog dialog) {
                switch (view.getId()) {
                    case R.id.tv_left:
                        dialog.dismiss();
                        break;
                    case R.id.tv_right:
                        dialog.dismiss();
                        listener.onClick();
                        break;
                }
            }
        });
    }


    /**
     * 提现到账弹窗
     *
     * @param activity
     */
    public void showDialogType_cash(BaseActivity activity, String leixin, String jine,
                                    String cardNum, OnViewClickListener listener) {


        // Withdrawal result dialog: type, amount and card number are set unconditionally, and the
        // confirm and close clicks, including dismissal, belong to the caller.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_cash_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    TextView leixinText = holder.getView(R.id.tv_dialog_title);
                    leixinText.setText(leixin);

                    TextView jinText = holder.getView(R.id.tv_daozhang);
                    jinText.setText(jine);
                    TextView cardNumText = holder.getView(R.id.tv_cash_card_num);
                    cardNumText.setText(cardNum);

                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(listener)
                .create()
                .show();


    }


    /**
     * 首页弹出框
     *
     * @param activity
     */
    public void showDialogHomeComeFrom(BaseActivity activity, String
            content, OnViewClickListener listener) {


        // Shows the dialog_home_comefrom layout with no binding; closing and confirming are left
        // to the caller's listener.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_home_comefrom)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(listener)
                .create()
                .show();


    }

    /**
     * The view with id tv_dialog_content in this layout is a WebView; setContentWeb loads the url
     * into it and sets its JavaScript bridge rules. Only the confirm button is reported to the
     * caller.
     */
    public void showDialogHomePrivte(final BaseActivity activity, String url, OnViewClickListener listener) {


        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_home_privite)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {

                    WebView webView = holder.getView(R.id.tv_dialog_content);
                    setContentWeb(activity, webView, url);

                })
                .addOnClickListener(R.id.btn_dialog_sure)
                .setOnViewClickListener(listener)
                .create()
                .show();


    }

    /**
     * Shows the dialog_chart_privite layout with an empty binding; only the confirm click is
     * reported to the caller.
     */
    public void showDialogChartPrivte(BaseActivity activity, String content, OnViewClickListener listener) {


        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_chart_privite)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {

                })
                .addOnClickListener(R.id.btn_dialog_sure)
                .setOnViewClickListener(listener)
                .create()
                .show();


    }

    /**
     * Loads the page with JavaScript on and no cache, and exposes a WebInterface under the name
     * "android". The first url's origin is kept; later navigations keep the bridge only while they
     * stay on that origin. A null url gives a null origin, so the bridge is removed at the first
     * link followed.
     */
    private void setContentWeb(Activity activity, WebView webView, String content) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.loadUrl(content);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        final WebInterface webInterface = new WebInterface(activity);
        final Uri origin = content == null ? null : Uri.parse(content);
        webView.addJavascriptInterface(webInterface, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ViewUtils.showLog(" url:" + url);
                // A null url or a different scheme, host or port removes the bridge; the same
                // origin adds it again.
                if (url != null && isSameOrigin(origin, Uri.parse(url))) {
                    view.addJavascriptInterface(webInterface, "android");
                } else {
                    view.removeJavascriptInterface("android");
                }
                // The WebView loads the url itself and returns true to stop the default load, so
                // the bridge is added or removed before the new page starts loading.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private static boolean isSameOrigin(Uri base, Uri target) {
        if (base == null || target == null || base.getScheme() == null || base.getHost() == null) {
            return false;
        }
        return base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * Same layout as showDialogChartPrivte, but the given content is written into tv_coococ.
     */
    public void showDialogdatePrivte(BaseActivity activity, String content, OnViewClickListener listener) {


        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_chart_privite)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    TextView contentText = holder.getView(R.id.tv_coococ);
                    contentText.setText( content);

                })
                .addOnClickListener(R.id.btn_dialog_sure)
                .setOnViewClickListener(listener)
                .create()
                .show();


    }


    /**
     * 退款提示弹窗
     *
     * @param activity
     */
    public void showDialogType_refound(BaseActivity activity, String jine,
                                       String cardNum, OnViewClickListener listener) {


        // Reuses the withdrawal layout for a refund notice: the amount goes into the title view,
        // "退款提示" into the view with id iv_dialog_icon, the card number into its field, the arrival
        // text is hidden and a fixed refund notice fills the content.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_cash_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    TextView leixinText = holder.getView(R.id.tv_dialog_title);
                    leixinText.setText(jine);

                    TextView jinText = holder.getView(R.id.iv_dialog_icon);
                    jinText.setText("退款提示");
                    TextView cardNumText = holder.getView(R.id.tv_cash_card_num);
                    cardNumText.setText(cardNum);
                    holder.getView(R.id.tv_daozhang).setVisibility(View.GONE);

                    TextView content = holder.getView(R.id.tv_dialog_content);
                    // Fixed notice text that replaces the layout's content on every bind.
                    content.setText("请确定好账号，因为账号问题退款未能到达您的账号，平台不承担责任。退款将在审核通过后7个工作日内到达");

                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(listener)
                .create()
                .show();


    }


    /**
     * @param activity    Activity
     * @param content     描述信息
     * @param cancelText  取消
     * @param confirmText 确定
     * @param style       确定按钮的背景
     * @param listener    点击事件
     */
    public void showDialogDate(BaseActivity activity,
                               String content,
                               String cancelText,
                               String confirmText,
                               int style,
                               OnViewClickListener listener) {

        // Confirmation dialog where both button labels come from the caller; the cancel and
        // confirm clicks go to the caller's listener.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_date_countlayout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_date")
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    TextView tvContent = holder.getView(R.id.tv_message);
                    tvContent.setText(content);

                    Button quxiao = holder.getView(R.id.btn_quxiao);
                    quxiao.setText(cancelText);
                    Button queren = holder.getView(R.id.btn_queren);
                    queren.setText(confirmText);
                    // style is a drawable resource id, used as the confirm button's background.
                    queren.setBackgroundResource(style);

                })
                .addOnClickListener(R.id.btn_quxiao, R.id.btn_queren)
                .setOnViewClickListener(listener)
                .create()
                .show();
    }


    /**
     * 显示群是否可见
     *
     * @param activity
     * @param groupId
     * @param publicCallBack
     */
    public void showDialogIsVisble(BaseActivity activity, String groupId, isWaixian publicCallBack) {

        // Asks whether a group should be visible and sends the answer itself through setIsVisbleg;
        // the caller is told only through publicCallBack on success.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_isvisble_grop)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_date")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.btn_dialog_cancel, R.id.btn_dialog_sure, R.id.iv_dialog_close)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_cancel:
                                // The cancel button sends "1" and the confirm button sends "0";
                                // close only dismisses and sends nothing.
                                setIsVisbleg("1", groupId, tDialog, publicCallBack);
                                break;
                            case R.id.btn_dialog_sure:
                                setIsVisbleg("0", groupId, tDialog, publicCallBack);

                                break;
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;

                        }
                    }
                })
                .create()
                .show();


    }

    /**
     * Sends the group's invisible flag for the current user. The request is built from the group
     * id, the flag, the token, the user id and a sign.
     */
    private void setIsVisbleg(String actin, String groupId, TDialog tDialog, isWaixian publicCallBack) {
        BaseModel baseModel = new BaseModel();
        baseModel.setGroupId(groupId);
        baseModel.setIsInvisible(actin);
        // The sign is the MD5 of the user id and group id joined as text: user "12" with group
        // "34" signs md5("1234").
        baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId() + groupId));
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequest.xianshiqun(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 data) {
                super.onSuccess(data);
                // Both status branches dismiss the dialog, but only status 200 shows the success
                // toast and runs the callback; other statuses show the server's msg.
                if (data.getStatus() == 200) {
                    Utils.showToast("操作成功");
                    publicCallBack.isShow();
                    tDialog.dismiss();
                } else {
                    Utils.showToast("" + data.getMsg());
                    tDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Full-screen overlay, anchored to the top, using a layout chosen by the caller, which must
     * contain rl_tis_tag. Outside taps close it.
     */
    public void showTisDialog(BaseActivity activity, String tis_tag, int layoutId) {


        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(layoutId)
                .setGravity(Gravity.TOP)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1.0f)
                .setScreenHeightAspect(activity, 1.0f)
                .setTag("showDialogType_tis")
                .setCancelableOutside(true)
                .addOnClickListener(R.id.rl_tis_tag)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog dialog) {
                        // Tapping rl_tis_tag stores 1 under the key tis_tag before dismissing;
                        // closing by an outside tap stores nothing.
                        SharePrefenceUtils.putInt(activity, tis_tag, 1);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }


    /**
     * 分享选择dialog
     *
     * @param activity
     */
    public void showDialogType10(final BaseActivity activity, String title, String summary, String targetUrl, String imageUrl) {
        // Share sheet: each option passes the same title, summary, link and image to ShareUtil, or
        // copies the link.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type10)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("DialogType10")
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .addOnClickListener(R.id.wechat, R.id.circle_of_friends, R.id.qq_friends, R.id.qq_space, R.id.copy_the_link, R.id.tv_cancel)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.wechat:
                                // The second argument picks the WeChat target: 0 for the chat
                                // option and 1 for circle_of_friends.
                                ShareUtil.getInstance().shareWx(activity, 0, title, summary, targetUrl, imageUrl);
                                break;
                            case R.id.circle_of_friends:
                                ShareUtil.getInstance().shareWx(activity, 1, title, summary, targetUrl, imageUrl);
                                break;
                            case R.id.qq_friends:

                                ShareUtil.getInstance().shareQQ(activity, title, summary, targetUrl, imageUrl);


                                break;
                            case R.id.qq_space:
                                ShareUtil.getInstance().shareQzone(activity, title, summary, targetUrl, imageUrl);


                                break;
                            case R.id.copy_the_link:
                                //获取剪贴板管理器：
                                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // An empty or null targetUrl copies ShareUtil.SHAREURL instead, so
                                // the clipboard always gets a link.
                                cm.setText(TextUtils.isEmpty(targetUrl) ? ShareUtil.SHAREURL : targetUrl);
                                Utils.showToast("复制链接成功");
                                break;
                            case R.id.tv_cancel:
                                break;
                        }
                        // Runs after the switch for every registered id, so each share, copy or
                        // cancel tap closes the sheet; the cancel case relies on this.
                        tDialog.dismiss();
                    }
                })
                .create()
                .show();


    }


}
