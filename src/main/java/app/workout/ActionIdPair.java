/*
 * Holds a nullable action id and an int fallback id, both final.
 */
package app.workout;

public final class ActionIdPair implements c.b_2 {
    public final Integer actionId;
    public final int fallbackId;

    public ActionIdPair(Integer num, int i) {
        this.actionId = num;
        this.fallbackId = i;
    }
}
