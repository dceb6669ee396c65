/*
 * Holds one shared, mutable list of nineteen integer ids in ascending order, built when the class
 * loads.
 */
package app.guide2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class ExcludedIds {
    public static final ArrayList EXCLUDED_IDS = CollectionsKt.arrayListOf(new Integer[]{0, 12, 15, 22, 27, 32, 49, 55, 62, 80, 88, 130, 167, 177, 261, 579, 588, 589, 721});
}
