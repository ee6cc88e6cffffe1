/*
 * Thin static wrapper that builds an Android CursorWindow with a given name and window size in
 * bytes.
 */
package app.database;

import android.database.CursorWindow;

public abstract class CursorWindowFactory {

    public static CursorWindow createCursorWindow(String name, long windowSize) {
        return new CursorWindow(name, windowSize);
    }
}
