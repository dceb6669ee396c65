/*
 * Field-less error UI state exposed through a single shared static instance.
 */
package app.iap2;

public final class ErrorState extends UiState {

    public static final ErrorState instance = new ErrorState();

}
