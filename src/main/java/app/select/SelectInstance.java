/*
 * Holds one registered clause of a select: its owner, clause block, callbacks and, in state,
 * whatever registration was made for it. dispose undoes that registration according to its kind.
 */
package app.select;

import app.contracts.Callback3;

import app.concurrent.NamedSymbol;
import app.concurrent.SlotSegment;

import app.handler.ClauseHandler;

import app.scope.Disposable;

import app.suspend.SuspendBlock;

public final class SelectInstance {
    public final SelectController owner;
    public final Object isSelected;
    public final SuspendBlock clauses;
    public final Callback3 onUnselected;
    public final Callback3 onSelected;
    public final NamedSymbol callbackRegistry;
    public Object state;
    public int index;

    public SelectInstance(SelectController owner, Object isSelected, Callback3 callback3, Callback3 callback32, NamedSymbol callbackRegistry, SuspendBlock function1, ClauseHandler handler) {
        this.owner = owner;
        this.isSelected = isSelected;
        // The first callback argument becomes onUnselected and the second becomes onSelected, so
        // callers must pass them in that order.
        this.onUnselected = callback3;
        this.onSelected = callback32;
        this.callbackRegistry = callbackRegistry;
        this.clauses = function1;
        // index starts at -1 until it is set elsewhere; dispose passes it as is to a SlotSegment
        // unregister.
        this.index = -1;
    }

    public final void dispose() {
        Object current = this.state;
        // A SlotSegment registration is removed by slot index and the owner's context, and a
        // Disposable is disposed; null or any other state is left alone.
        if (current instanceof SlotSegment) {
            ((SlotSegment) current).unregister(index, owner.context);
        } else {
            Disposable handle = null;
            if (current instanceof Disposable) {
                handle = (Disposable) current;
            }
            if (handle != null) {
                handle.dispose();
            }
        }
    }
}
