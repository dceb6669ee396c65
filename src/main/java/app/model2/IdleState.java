/*
 * Field-less State singleton; callers share the one INSTANCE.
 */
package app.model2;

public final class IdleState extends State {
    public static final IdleState INSTANCE = new IdleState();

}
