/*
 * Mutable holder for grid measuring: the scope is fixed at construction, while constraints, slot
 * spans and spacing are open fields assigned later, with slots null until then.
 */
package app.grid;

import app.compose.lambda.SwitchedComposeLambda;

import app.ui.util.UiHelpers;

public final class GridMeasureState {
    public final SwitchedComposeLambda measureScope;
    public long constraints = UiHelpers.createConstraintsWithDefaults(0, 0, 15);
    public GridSpans slots;
    public float spacing;

    public GridMeasureState(SwitchedComposeLambda measureScope) {
        this.measureScope = measureScope;
    }
}
