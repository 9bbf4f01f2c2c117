// Stand-in for MagicIndicator (not served by any registry here): a title view that only takes its share of the width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class DummyPagerTitleView extends View implements IPagerTitleView {

    public DummyPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSelected(false);
    }
}
