/*
 * Defines one accessor through which any implementer supplies a GradientBackground.
 */
package app.ui10;

public interface RoundDelegateProvider {
    GradientBackground getRoundDelegate();
}
