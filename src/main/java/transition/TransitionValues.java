/*
 * Holds the captured property values of one view, plus the transitions that target it, with
 * equality, hashing and a readable dump.
 */
package transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import builders.BuilderUtils;
import strings.StringUtils;

public final class TransitionValues {

    public TransitionValues(View view) {
        this.targetedTransitions = new ArrayList<>();
        this.values = new HashMap<>();
        this.view = view;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) o;
            // Views compare by identity and value maps by content, so two captures of the same
            // view with equal values are equal.
            if (view == transitionValues.view && values.equals(transitionValues.values)) {
                return true;
            } else return false;
        } else
            return false;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals, since identical views share a hash code; a null view throws
        // here.
        return (view.hashCode() * 31) + values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("TransitionValues@");
        stringBuilder.append(Integer.toHexString(hashCode()));
        stringBuilder.append(":\n");
        StringBuilder sb = BuilderUtils.newBuilder(stringBuilder.toString(), "    view = ");
        sb.append(view);
        sb.append("\n");
        String string = StringUtils.concat(sb.toString(), "    values:");
        // Each key becomes an indented "key: value" line appended after the values label.
        for(String str : (Set<String>) values.keySet()) {
            string = string + "    " + str + ": " + values.get(str) + "\n";
        }
        return string;
    }

    public final HashMap values;
    public final ArrayList targetedTransitions;
    public final View view;
}
