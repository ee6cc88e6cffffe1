package navigator;

import app.navigator.PositionProvider;

/**
 * A tab title that also tells where its content lies, so that the indicator can follow the text.
 */
public interface PagerTitleView extends IPagerTitleView, PositionProvider {
}
