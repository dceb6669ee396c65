/*
 * Maps workout type codes 0 through 8 to their lowercase string keys; any other value, negatives
 * included, returns an empty string instead of throwing.
 */
package app.weight2;

public final class WorkoutTypes {
    public static String typeName(int type) {
        switch (type) {
            case 0:
                return "2d";
            case 1:
                return "lottie";
            case 2:
                return "3d";
            case 3:
                return "live";
            case 4:
                return "gym";
            case 5:
                return "3d_blue";
            case 6:
                return "bed";
            case 7:
                return "pilates2";
            case 8:
                return "yoga";
            default:
                return "";
        }
    }
}
