/*
 * Marker UiEvent with no fields, reached through its single shared instance.
 */
package app.iap3;

public final class IapLoadingState extends UiEvent {
    public static final IapLoadingState instance = new IapLoadingState();
}
