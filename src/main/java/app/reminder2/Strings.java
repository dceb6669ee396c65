/*
 * Holds one string constant, computed through c_2.o when the class is first loaded.
 */
package app.reminder2;

import com.bumptech.glide.c_2;

public abstract class Strings {
    public static final String VALUE = c_2.o("", "");
}
