/*
 * Stateless class whose two constructors both do nothing; the int argument is ignored.
 */
package app.range2;

public class EmptyMarker {
    public EmptyMarker() {
    }

    public EmptyMarker(int i) {
    }
}
