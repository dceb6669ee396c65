/*
 * Concrete line factory that passes its arguments to the base and keeps its own spans reference,
 * which measureLine reads through a cast to this type.
 */
package app.grid;

public final class LazyGridFixedLineFactory extends LazyGridLineFactory {
    public final GridSpans spans;

    public LazyGridFixedLineFactory(GridSpans spans, int itemCount, int lane, LazyGridItemMeasurer itemFactory, DayViewStateListener line) {
        super(spans, itemCount, lane, itemFactory, line);
        this.spans = spans;
    }
}
