/*
 * Shows a list of group members in a RecyclerView. For each member it draws an optional section
 * letter, nickname, role label, a marker for the logged-in user, an avatar and a VIP badge.
 * setData supplies the list and triggers a full redraw. The avatar and the whole row report taps
 * through two optional callback interfaces, which must be set before rows are bound to take
 * effect.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.model.ContactModel;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

    private static final String TAG = "ContactsAdapter";
    /**
     * Null until the first setData, which getItemCount treats as an empty list.
     */
    private List<ContactModel> contacts;

    private Context context;
    /**
     * Row tap callback; read at bind time, so only rows bound after it is set get a listener.
     */
    private MyOnitemClickListhener onitemClickListhener;
    /**
     * Avatar tap callback with the same bind-time rule as the row callback.
     */
    private MyHeaderClickListhener headerClickListhener;


    public MyOnitemClickListhener getOnitemClickListhener() {
        return onitemClickListhener;
    }

    public void setOnitemClickListhener(MyOnitemClickListhener onitemClickListhener) {
        this.onitemClickListhener = onitemClickListhener;
    }


    public MyHeaderClickListhener getHeaderClickListhener() {
        return headerClickListhener;
    }

    public void setHeaderClickListhener(MyHeaderClickListhener headerClickListhener) {
        this.headerClickListhener = headerClickListhener;
    }

    public interface MyOnitemClickListhener {
        void itemClickListhener(ContactModel contacts);
    }

    public interface MyHeaderClickListhener {
        void headerClickListhener(ContactModel contacts);
    }


    public ContactsAdapter(Context context) {
        this.context = context;
    }


    /**
     * The first call keeps the caller's list itself. Later calls clear that held list and copy the
     * new contents into it, so the first list is changed in place and later arguments must be
     * non-null.
     */
    public void setData(List<ContactModel> contacts) {
        if (this.contacts != null) {
            this.contacts.clear();
            this.contacts.addAll(contacts);
        } else {
            this.contacts = contacts;
        }
        notifyDataSetChanged();
    }

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layaout_item_contacts, null);
        return new ContactsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactsViewHolder holder, int position) {
        // The member at this position; its index must be non-null, because the next row calls
        // equals on it.
        final ContactModel contact = contacts.get(position);
        Log.e(TAG, "onBindViewHolder: index:" + contact.getIndex());
        // A section letter is shown only past the first row, when the index differs from the
        // previous row's and the role is 1. For example, role-1 rows with indexes A, A, B show a
        // letter only on the third row.
        if (position > 0 && !contacts.get(position - 1).getIndex().equals(contact.getIndex()) && contact.getRole() == 1) {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(contact.getIndex());
        } else {
            holder.tvIndex.setVisibility(View.GONE);
        }
        holder.tvName.setText(contact.getNick());
        // Role 1 hides the label, and 2 and 3 show fixed label texts. There is no case for other
        // values, so the label keeps whatever state the recycled holder last had.
        switch (contact.getRole()) {
            case 1:
                holder.tvRose.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvRose.setVisibility(View.VISIBLE);
                holder.tvRose.setText("管理员");
                break;
            case 3:
                holder.tvRose.setVisibility(View.VISIBLE);
                holder.tvRose.setText("群主");
                break;
        }
        // The marker shows only on the row whose userId equals the logged-in user's id; a null
        // userId always hides it.
        if (contacts.get(position).getUserId() != null &&
                UserUtil.getInstance().getMyUserInfo().getAppUser().getId().equals(contacts.get(position).getUserId())) {
            holder.tvWo.setVisibility(View.VISIBLE);
        } else {
            holder.tvWo.setVisibility(View.GONE);
        }

        LoadImage.getInstance().loadeHeadr(context, contact.getUserheads(), 1, holder.ivAvatar);
        // Listeners capture this row's contact, so a recycled holder that gets a new listener
        // reports the new member.
        if (headerClickListhener != null) {
            holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headerClickListhener.headerClickListhener(contact);
                }
            });
        }

        if (onitemClickListhener != null) {
            holder.rlUserItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onitemClickListhener.itemClickListhener(contact);
                }
            });
        }
        // A level of 0 is shown as 1, so a member with level 0 and state 2 reads vip1.
        int VipLv = 1;
        if (contact.getVipLv() != 0) {
            VipLv = contact.getVipLv();
        }


        // State 1 hides the badge, and states 2 to 7 show the same normal badge with the level.
        // State 8 switches the background and prefixes svip, so level 3 reads svip3. Other states
        // leave the badge as last bound.
        switch (contact.getVipState()) {
            case 1:
                holder.llVipLayout.setVisibility(View.GONE);
                break;
            case 2:
                holder.llVipLayout.setVisibility(View.VISIBLE);
                holder.llVipLayout.setBackgroundResource(R.mipmap.huiyuandise);
                holder.tvVipValue.setText("vip" + VipLv);
                break;
            case 3:
                holder.llVipLayout.setVisibility(View.VISIBLE);
                holder.llVipLayout.setBackgroundResource(R.mipmap.huiyuandise);
                holder.tvVipValue.setText("vip" + VipLv);
                break;
            case 4:
                holder.llVipLayout.setVisibility(View.VISIBLE);
                holder.llVipLayout.setBackgroundResource(R.mipmap.huiyuandise);
                holder.tvVipValue.setText("vip" + VipLv);
                break;
            case 5:
                holder.llVipLayout.setVisibility(View.VISIBLE);
                holder.llVipLayout.setBackgroundResource(R.mipmap.huiyuandise);
                holder.tvVipValue.setText("vip" + VipLv);
                break;
            case 6:
                holder.llVipLayout.setVisibility(View.VISIBLE);
                holder.llVipLayout.setBackgroundResource(R.mipmap.huiyuandise);
                holder.tvVipValue.setText("vip" + VipLv);
                break;
            case 7:
                holder.llVipLayout.setVisibility(View.VISIBLE);
                holder.llVipLayout.setBackgroundResource(R.mipmap.huiyuandise);
                holder.tvVipValue.setText("vip" + VipLv);
                break;
            case 8:
                holder.llVipLayout.setVisibility(View.VISIBLE);
                holder.llVipLayout.setBackgroundResource(R.mipmap.chaojihuiyuandise);
                holder.tvVipValue.setText("svip" + VipLv);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData has been called.
        return contacts != null ? contacts.size() : 0;
    }

    /**
     * Caches each row's child views once at creation so binding does no repeated lookups.
     */
    class ContactsViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;
        TextView tvRose;
        ImageView ivAvatar;
        TextView tvName;
        LinearLayout llVipLayout;
        TextView tvVipValue;
        TextView tvWo;
        RelativeLayout rlUserItem;

        ContactsViewHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvRose = itemView.findViewById(R.id.tv_rose);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvVipValue = itemView.findViewById(R.id.tvVipValue);
            llVipLayout = itemView.findViewById(R.id.ll_vip_layout);
            tvWo = itemView.findViewById(R.id.tv_wo);
            rlUserItem = itemView.findViewById(R.id.rl_user_item);
        }
    }
}
