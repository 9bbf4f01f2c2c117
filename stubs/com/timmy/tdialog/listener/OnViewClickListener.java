// Stand-in for TDialog (not served by any registry here): a click on one of the views named in addOnClickListener.
package com.timmy.tdialog.listener;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
