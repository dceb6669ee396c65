/*
 * Field-less UI state exposed through a single shared static instance.
 */
package app.iap2;

public final class EmptyState extends UiState {


    public static final EmptyState instance = new EmptyState();

}
