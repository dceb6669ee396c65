/*
 * Holds one shared string constant, LABEL, computed once when the class loads.
 */
package app.guide2;

public abstract class AppConstants {
    public static final String LABEL = com.bumptech.glide.c_2.o("", "");
}
