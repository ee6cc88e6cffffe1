package navigator;

import android.content.Context;

import app.navigator.PositionDataListener;

/**
 * Supplies the navigator's tabs: how many, the title view of each, and the indicator under them.
 */
public abstract class ObservableMarker {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract PositionDataListener getIndicator(Context context);
}
