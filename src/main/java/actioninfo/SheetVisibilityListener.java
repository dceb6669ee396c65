/*
 * Passes sheet visibility to the owning ReadyFragment: onShow sets the flag to true and onDismiss
 * sets it to false. The variant selects no different behaviour.
 */
package actioninfo;

import app.player.PlayerListener;

public final class SheetVisibilityListener implements PlayerListener {
    public final int variant;
    public final ReadyFragment owner;

    public SheetVisibilityListener(ReadyFragment readyFragment, int i) {
        this.variant = i;
        this.owner = readyFragment;
    }

    @Override // app.player.PlayerListener
    public final void onDismiss() {
        ReadyFragment readyFragment = this.owner;
        switch (this.variant) {
            case 0:
                // The later of the onShow and onDismiss calls decides the flag the fragment ends
                // up holding.
                readyFragment.setSheetShown(false);
                break;
            default:
                readyFragment.setSheetShown(false);
                break;
        }
    }

    @Override // app.player.PlayerListener
    public final void onShow() {
        ReadyFragment readyFragment = this.owner;
        switch (this.variant) {
            case 0:
                readyFragment.setSheetShown(true);
                break;
            default:
                readyFragment.setSheetShown(true);
                break;
        }
    }
}
