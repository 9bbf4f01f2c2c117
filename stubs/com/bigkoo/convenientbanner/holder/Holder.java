// Stand-in for ConvenientBanner's Holder (not served by any registry here): one page of the banner,
// built on the page view inflated from the creator's layout.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    public Holder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
