/*
 * Abstract base with no members that makes each subclass usable as an Event.
 */
package app.model;

import app.event.Event;

public abstract class Action implements Event {
}
