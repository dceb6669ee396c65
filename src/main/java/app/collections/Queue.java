/*
 * Minimal queue contract: offer adds a value, poll takes one out, isEmpty checks for none.
 */
package app.collections;

public interface Queue {
   boolean offer(Object value);

   Object poll();

   boolean isEmpty();
}
