/*
 * Singleton State subtype with no fields, shared through its INSTANCE field.
 */
package app.model2;

public final class ActiveState extends State {
    public static final ActiveState INSTANCE = new ActiveState();

}
