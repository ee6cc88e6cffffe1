package navigator;

import app.navigator.PositionListener;

/**
 * A tab title of the navigator: told when its page is entered, left, selected and deselected.
 */
public interface IPagerTitleView extends PositionListener {
}
