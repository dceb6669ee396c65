/*
 * Four operations on an OnboardingViewModel; setPanelState also takes a boolean, and isSelectable
 * returns one.
 */
package app.guide;

public interface PanelListener {
    void setPanelState(OnboardingViewModel uiState, boolean isExpanded);
    void expand(OnboardingViewModel uiState);
    boolean isSelectable(OnboardingViewModel uiState);
    void collapse(OnboardingViewModel uiState);
}
