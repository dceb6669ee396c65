/*
 * Abstract ChallengeEvent implementation with no members, serving as a common supertype.
 */
package app.model2;

public abstract class BaseState implements ChallengeEvent {
}
