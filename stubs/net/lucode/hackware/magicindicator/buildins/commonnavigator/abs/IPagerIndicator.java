// Stand-in for MagicIndicator (not served by any registry here): the indicator of a CommonNavigator, drawn over its title views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    // the bounds of each title view, in the navigator's coordinates
    void onPositionDataProvide(List<Rect> positions);
}
