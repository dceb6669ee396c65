/*
 * Takes a ListState and returns a copy made with copyWith$default. It passes in the captured text,
 * items, enabled flag, start and end, with the fixed value 779 as the final argument.
 */
package app.internal.state;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemBuilder implements Function1 {
    public final String text;
    public final List items;
    public final boolean enabled;
    public final int start;
    public final int end;

    public ListItemBuilder(String str, List list, boolean z, int start, int end) {
        this.text = str;
        this.items = list;
        this.enabled = z;
        this.start = start;
        this.end = end;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ListState.copyWith$default((ListState) obj, this.text, this.items, this.enabled, this.start, this.end, 779);
    }
}
