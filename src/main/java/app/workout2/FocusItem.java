/*
 * Defines a Serializable value type for one focus choice, whose equality and hash both use id,
 * titleRes and iconRes together.
 */
package app.workout2;

import java.io.Serializable;

import com.bumptech.glide.c_2;
import com.bytedance.sdk.openadsdk.DK.rk.a_2;

public final class FocusItem implements Serializable {
    public final int id;
    public final int iconRes;
    public final int titleRes;

    /**
     * Arguments come in id, title, icon order, unlike the field order, and FocusData's entries
     * rely on this order.
     */
    public FocusItem(int id, int titleRes, int iconRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusItem)) {
            return false;
        }
        FocusItem that = (FocusItem) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.titleRes != that.titleRes) {
            return false;
        }
        return this.iconRes == that.iconRes;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination with wrapping overflow; for example, id 0, titleRes
        // 1 and iconRes 2 give (0*31+1)*31+2 = 33.
        return (((id * 31) + titleRes) * 31) + iconRes;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(c_2.o("", ""));
        a_2.t(id, "", "", result);
        a_2.t(titleRes, "", "", result);
        // The text ends with iconRes and a closing parenthesis.
        return a_2.m(result, iconRes, ')');
    }
}
