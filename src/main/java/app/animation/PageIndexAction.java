/*
 * A click action that calls onLastPage when its index falls in the second half of the page list.
 * It then reports the index through onPageChange, or -1 when the index equals selectedIndex.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import weightgoal.ScreenHost;

public final class PageIndexAction implements Function0 {
    public final int index;
    public final ScreenHost pages;
    public final Function0 onLastPage;
    public final Function1 onPageChange;
    public final int selectedIndex;

    public PageIndexAction(int i, ScreenHost screenHost, Function0 function0, Function1 function1, int i2) {
        this.index = i;
        this.pages = screenHost;
        this.onLastPage = function0;
        this.onPageChange = function1;
        this.selectedIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Integer division halves the size: with 5 items, index 2 and above triggers onLastPage,
        // and with an empty list every non-negative index does.
        if (this.index >= this.pages.getListData().size() / 2) {
            this.onLastPage.invoke();
        }
        Integer numValueOf = this.index == this.selectedIndex ? -1 : Integer.valueOf(this.index);
        this.onPageChange.invoke(numValueOf);
        return Unit.INSTANCE;
    }
}
