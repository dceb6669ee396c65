/*
 * Keeps a shared, mutable ArrayList of 51 boxed Long ids in ascending order, built once at class
 * load; any change to it is seen by every user.
 */
package app.range;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class WorkoutIds {
    public static final ArrayList ids = CollectionsKt.arrayListOf(new Long[]{26L, 27L, 28L, 30L, 33L, 34L, 36L, 37L, 38L, 39L, 40L, 41L, 42L, 45L, 46L, 47L, 48L, 49L, 50L, 51L, 55L, 56L, 57L, 70L, 71L, 74L, 75L, 76L, 77L, 81L, 103L, 175L, 183L, 193L, 198L, 201L, 202L, 229L, 891L, 928L, 1315L, 1316L, 1406L, 1407L, 1408L, 1409L, 1410L, 1411L, 1412L, 1413L, 1414L});
}
