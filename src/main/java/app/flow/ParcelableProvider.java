/*
 * Supplies a ParcelableValue on demand through its single method.
 */
package app.flow;

public interface ParcelableProvider {
    ParcelableValue provideParcelable();
}
