package app.dispatch3;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node constructor and setters compiled Compose layouts build their nodes with: Compose's own
 * ({@code ComposeUiNode.Companion}, published only for inlined layouts, so named from Java).
 */
public final class ComposeNodeFactories {
    private ComposeNodeFactories() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function0<Object> create = (Function0) ComposeUiNode.Companion.getConstructor();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> setPolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> setLocals =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
}
