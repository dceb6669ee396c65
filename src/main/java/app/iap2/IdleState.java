/*
 * Field-less idle UI state exposed through a single shared static instance.
 */
package app.iap2;

public final class IdleState extends UiState {

    public static final IdleState instance = new IdleState();



}
