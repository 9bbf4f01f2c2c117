// Stand-in for MagicIndicator (not served by any registry here): what a MagicIndicator shows and forwards the pager's moves to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
