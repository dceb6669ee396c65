/*
 * Pairs a SettingsFragment with an int index; it only holds the two values.
 */
package actioninfo;

public final class CardHolder {
    public final int index;
    public final SettingsFragment holder;

    public CardHolder(SettingsFragment owner, int index) {
        this.index = index;
        this.holder = owner;
    }
}
