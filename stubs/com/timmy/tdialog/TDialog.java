// Stand-in for TDialog (not served by any registry here): a DialogFragment built by TDialog.Builder that shows
// the given layout on the given FragmentManager, binds its views and passes clicks on the named views on.
package com.timmy.tdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

public class TDialog extends DialogFragment {

    private FragmentManager fragmentManager;
    private int layoutRes;
    private int width;
    private int height;
    private int gravity = Gravity.CENTER;
    private float dimAmount = 0.2f;
    private String tag = "TDialog";
    private boolean cancelableOutside = true;
    private int dialogAnimationRes;
    private int[] ids;
    private OnBindViewListener onBindViewListener;
    private OnViewClickListener onViewClickListener;
    private DialogInterface.OnKeyListener onKeyListener;
    private DialogInterface.OnDismissListener onDismissListener;

    public TDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final BindViewHolder viewHolder = new BindViewHolder(view);
        if (ids != null && onViewClickListener != null) {
            for (int id : ids) {
                View child = view.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onViewClickListener.onViewClick(viewHolder, v, TDialog.this);
                        }
                    });
                }
            }
        }
        if (onBindViewListener != null) {
            onBindViewListener.bindView(viewHolder);
        }
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            params.dimAmount = dimAmount;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // window animations take a style; an anim resource is played on the content instead
            if (dialogAnimationRes != 0) {
                if ("style".equals(getResources().getResourceTypeName(dialogAnimationRes))) {
                    window.setWindowAnimations(dialogAnimationRes);
                } else if (getView() != null) {
                    getView().startAnimation(AnimationUtils.loadAnimation(getContext(), dialogAnimationRes));
                }
            }
        }
        getDialog().setCanceledOnTouchOutside(cancelableOutside);
        if (onKeyListener != null) {
            getDialog().setOnKeyListener(onKeyListener);
        }
        super.onStart();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    // adds the dialog to the builder's FragmentManager; it shows once the transaction runs
    public TDialog show() {
        fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        return this;
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() == null) {
            // the add is still pending: remove it in turn
            if (fragmentManager != null) {
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            return;
        }
        dismissAllowingStateLoss();
    }

    public static class Builder {

        private final TDialog dialog = new TDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        public Builder setScreenWidthAspect(Context context, float widthAspect) {
            dialog.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthAspect);
            return this;
        }

        public Builder setScreenHeightAspect(Context context, float heightAspect) {
            dialog.height = (int) (context.getResources().getDisplayMetrics().heightPixels * heightAspect);
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            dialog.dimAmount = dimAmount;
            return this;
        }

        public Builder setTag(String tag) {
            dialog.tag = tag;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            dialog.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            dialog.dialogAnimationRes = animationRes;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            dialog.ids = ids;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            dialog.onBindViewListener = listener;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            dialog.onViewClickListener = listener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
            dialog.onKeyListener = keyListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            dialog.onDismissListener = dismissListener;
            return this;
        }

        public TDialog create() {
            return dialog;
        }
    }
}
