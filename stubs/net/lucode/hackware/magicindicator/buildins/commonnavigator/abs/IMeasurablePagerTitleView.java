// Stand-in for MagicIndicator's IMeasurablePagerTitleView (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title that knows where its content (the text) lies: left and right in the navigator's
 * coordinates, top and bottom in its own.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
