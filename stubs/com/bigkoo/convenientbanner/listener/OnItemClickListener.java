// Stand-in for ConvenientBanner's OnItemClickListener (not served by any registry here): a tap on a page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
