/*
 * Holds a single static ArrayList, created when the class loads and shared by all code that uses
 * pending.
 */
package app.workout;

import java.util.ArrayList;

public abstract class SharedListHolder {
    public static final ArrayList pending = new ArrayList();
}
