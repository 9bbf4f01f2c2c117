// Stand-in for AlertView (not served by any registry here): a tap on one of the alert's buttons; cancel is position -1.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
