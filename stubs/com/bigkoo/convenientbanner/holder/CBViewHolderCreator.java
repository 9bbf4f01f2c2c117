// Stand-in for ConvenientBanner's CBViewHolderCreator (not served by any registry here): gives the
// page layout and the Holder that binds it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
