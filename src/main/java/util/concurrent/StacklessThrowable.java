/*
 * Throwable whose fillInStackTrace records nothing, so creating one skips the stack walk.
 */
package util.concurrent;

public final class StacklessThrowable extends Throwable {

	@Override
	public final Throwable fillInStackTrace() {
		return this;
	}

	public StacklessThrowable(String message) {
		super(message);
	}
}
