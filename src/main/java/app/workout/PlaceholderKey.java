/*
 * Shared BaseKey whose name is the constant title, computed once when the class loads.
 */
package app.workout;

import datastore.BaseKey;

public final class PlaceholderKey extends BaseKey {
    public static final PlaceholderKey instance = new PlaceholderKey();
    public static final String title = com.bumptech.glide.c_2.o("", "");

    @Override
    public final String getName() {
        return title;
    }
}
