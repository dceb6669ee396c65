/*
 * Lock-free slot that merges errors into one Throwable until takeError closes it with a terminal
 * marker. After that, addError returns false.
 */
package util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

import exceptions.CompositeThrowable;

public final class ErrorSlot extends AtomicReference {

	public final boolean addError(Throwable e) {
		Throwable composite;

		for(StacklessThrowable t=Sentinel.TERMINATED;;) {
			Throwable c=(Throwable) get();

			if(c==Sentinel.TERMINATED)
				return false;

			// Example: adding e1 and then e2 yields a CompositeThrowable of e1 and e2. If another
			// thread changed the value in the meantime, the outer loop rereads it and rebuilds the
			// composite.
			composite=c==null
					  ?e
					  :new CompositeThrowable(c,e);

			do
				if(compareAndSet(c,composite))
					return true;
			while(get()==c);
		}
	}

	public final Throwable takeError() {
		final Throwable e=(Throwable) get();
		// The first take returns the collected error, or null if none was added; later takes
		// return the marker itself.
		return e!=Sentinel.TERMINATED?(Throwable) getAndSet(Sentinel.TERMINATED):e;
	}
}
