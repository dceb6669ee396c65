/*
 * Flow collector that keeps a ModifierCallbackList in step with a stream of ListEvent values. emit
 * picks one of two rule sets by kind. Kinds 0 and 2 handle add, insert, remove, clear, replace and
 * range events; kind 1 and every other value handle add-all, remove-all, set and remove-tail
 * events plus add, remove and clear. In both sets, events of an adding type are stored whole and
 * the rest remove an entry by their id.
 */
package app.ui3;

import app.dispatch2.ModifierCallbackList;
import kotlin.coroutines.Continuation;
import app.flow2.FlowCollector2;
import app.list.AddAllEvent;
import app.list.AddItemEvent;
import app.list.ClearItemEvent;
import app.list.InsertItemEvent;
import app.list.ListEvent;
import app.list.RemoveAllEvent;
import app.list.RemoveItemEvent;
import app.list.RemoveRangeEvent;
import app.list.RemoveTailEvent;
import app.list.ReplaceItemEvent;
import app.list.SetItemEvent;
import kotlin.Unit;

public final class ItemListCollector implements FlowCollector2 {
   public final int kind;
    public final ModifierCallbackList items;

    /**
     * items is held by reference, so emit changes the caller's list in place. kind stays fixed for
     * the life of the collector.
     */
    public ItemListCollector(ModifierCallbackList items, int kind) {
        super();
        this.kind = kind;
        this.items = items;
    }
    @Override
    public Object emit(Object value, Continuation cont) {

        // Every branch casts value to ListEvent first, so a value of any other type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                ListEvent event = (ListEvent) value;

                // The instanceof tests run in order and stop at the first match. An event matching
                // none of them, for example an AddAllEvent in this kind, leaves the list
                // untouched.
                if (event instanceof AddItemEvent) {
                    items.add(event);
                } else if (event instanceof RemoveItemEvent) {
                    items.remove(((RemoveItemEvent) event).id);
                } else if (event instanceof ClearItemEvent) {
                    items.remove(((ClearItemEvent) event).id);
                } else if (event instanceof InsertItemEvent) {
                    items.add(event);
                } else if (event instanceof ReplaceItemEvent) {
                    // A ReplaceItemEvent only removes the entry with its id; nothing is added in
                    // its place.
                    items.remove(((ReplaceItemEvent) event).id);
                } else if (event instanceof RemoveRangeEvent) {
                    items.remove(((RemoveRangeEvent) event).id);
                }
                break;
            }
            // The bulk types are tested before AddItemEvent, RemoveItemEvent and ClearItemEvent.
            // Insert, replace and range events match nothing here and are ignored.
            case 1: {
                ListEvent event = (ListEvent) value;

                if (event instanceof AddAllEvent) {
                    items.add(event);
                } else if (event instanceof RemoveAllEvent) {
                    items.remove(((RemoveAllEvent) event).id);
                } else if (event instanceof SetItemEvent) {
                    items.add(event);
                } else if (event instanceof RemoveTailEvent) {
                    items.remove(((RemoveTailEvent) event).id);
                } else if (event instanceof AddItemEvent) {
                    items.add(event);
                } else if (event instanceof RemoveItemEvent) {
                    items.remove(((RemoveItemEvent) event).id);
                } else if (event instanceof ClearItemEvent) {
                    items.remove(((ClearItemEvent) event).id);
                }
                break;
            }
            // Same rules and order as kind 0.
            case 2: {
                ListEvent event = (ListEvent) value;

                if (event instanceof AddItemEvent) {
                    items.add(event);
                } else if (event instanceof RemoveItemEvent) {
                    items.remove(((RemoveItemEvent) event).id);
                } else if (event instanceof ClearItemEvent) {
                    items.remove(((ClearItemEvent) event).id);
                } else if (event instanceof InsertItemEvent) {
                    items.add(event);
                } else if (event instanceof ReplaceItemEvent) {
                    items.remove(((ReplaceItemEvent) event).id);
                } else if (event instanceof RemoveRangeEvent) {
                    items.remove(((RemoveRangeEvent) event).id);
                }
                break;
            }
            // Any kind other than 0, 1 or 2, negative values included, follows the same rules as
            // kind 1.
            default: {
                ListEvent event = (ListEvent) value;

                if (event instanceof AddAllEvent) {
                    items.add(event);
                } else if (event instanceof RemoveAllEvent) {
                    items.remove(((RemoveAllEvent) event).id);
                } else if (event instanceof SetItemEvent) {
                    items.add(event);
                } else if (event instanceof RemoveTailEvent) {
                    items.remove(((RemoveTailEvent) event).id);
                } else if (event instanceof AddItemEvent) {
                    items.add(event);
                } else if (event instanceof RemoveItemEvent) {
                    items.remove(((RemoveItemEvent) event).id);
                } else if (event instanceof ClearItemEvent) {
                    items.remove(((ClearItemEvent) event).id);
                }
                break;
            }
        }
        // Unit is returned directly, never a suspension marker, so the upstream flow continues as
        // soon as the list is updated.
        return Unit.INSTANCE;
    }

}
