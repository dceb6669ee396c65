/*
 * State reducer that returns a copy of a FocusSearchParams with the captured query, page, item
 * list and total replaced, passing the trailing 1 to copy unchanged. RefreshCountLambda builds one
 * for each finished count.
 */
package app.workout;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchResultMapper implements Function1 {
    public final String query;
    public final int page;
    public final List pageItems;
    public final int total;

    public SearchResultMapper(String str, int i, List list, int i2) {
        this.query = str;
        this.page = i;
        this.pageItems = list;
        this.total = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusSearchParams focusSearchParams = (FocusSearchParams) obj;
        List list = this.pageItems;
        int i2 = this.total;
        return FocusSearchParams.copy(focusSearchParams, this.query, this.page, list, i2, 1);
    }
}
