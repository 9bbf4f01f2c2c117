// Stand-in for Banner 1.x's OnBannerListener (not served by any registry here): a tap on a page.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
