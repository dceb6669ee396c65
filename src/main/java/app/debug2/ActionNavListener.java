/*
 * Click handler that moves an ActionPreviewDialog back one item when $changingConfigurations is 0,
 * and forward one item for any other value, updating currentIndex before showing that
 * ActionListVo's action.
 */
package app.debug2;

import android.view.View;

import androidx.lifecycle.data.vo.ActionListVo;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ActionNavListener implements View.OnClickListener {
    public final int $changingConfigurations;
    public final ActionPreviewDialog $owner;
    public final List $viewModel;

    public ActionNavListener(ActionPreviewDialog owner, List expect, int changingConfigurations) {
        this.$changingConfigurations = changingConfigurations;
        this.$owner = owner;
        this.$viewModel = expect;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$changingConfigurations) {
            case 0:
                ActionPreviewDialog owner = this.$owner;
                int i = owner.currentIndex;
                // Stops at index 0, so a click on the first item does nothing.
                if (i > 0) {
                    owner.currentIndex = i - 1;
                    owner.showAction(((ActionListVo) this.$viewModel.get(owner.currentIndex)).actionId);
                }
                break;
            default:
                ActionPreviewDialog owner2 = this.$owner;
                int i2 = owner2.currentIndex;
                List list = this.$viewModel;
                // With three items lastIndex is 2, so a click at index 2 is ignored. At index 1,
                // currentIndex becomes 2 before the lookup.
                if (i2 < CollectionsKt.getLastIndex(list)) {
                    owner2.showAction(((ActionListVo) list.get(++owner2.currentIndex)).actionId);
                }
                break;
        }
    }
}
