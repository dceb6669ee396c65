/*
 * Supplies a default grid config, built once in a static initializer, and a composable helper that
 * remembers a saveable LazyGridState. The helper first remembers a LazyStateFactory keyed on the
 * start index. It then hands that factory to rememberSaveable with the state's SAVER, so a new
 * index yields a new factory while saved state is restored through the saver.
 */
package app.grid;

import app.bridge.DelegatingAdapter;

import app.plan.lazy.LazyStateFactory;

import kotlinx.coroutines.BuildersKt;

import saveable.ActionHelperB;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import lazylayout.PrefetchPolicy;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.gestures.Orientation;

public abstract class LazyGridDefaults {
    public static final LazyGridConfig DefaultConfig;

    static {
        PrefetchPolicy decayProvider = new PrefetchPolicy(1);
        EmptyList emptyList = EmptyList.INSTANCE;
        Orientation arrangement = Orientation.Vertical;
        BuildersKt.createScope(kotlin.coroutines.h_2.a);
        DefaultConfig = new LazyGridConfig(null, 0, false, 0.0f, decayProvider, false, 0, GridDefaults.EMPTY, emptyList, 0, 0, 0, arrangement, 0, 0);
    }

    public static final LazyGridState rememberLazyGridState(int index, Composer composer, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 1 of defaultFlags marks the index as defaulted, so index 7 with flags 1 starts at 0.
        int actualIndex = ((defaultFlags & 1) == 0) ? index : 0;
        int actualScrollOffset = 0;
        Object[] inputs = new Object[0];
        DelegatingAdapter adapter = LazyGridState.SAVER;
        boolean indexChanged = composerImpl.changed(actualIndex);
        boolean scrollOffsetChanged = composerImpl.changed(actualScrollOffset);

        Object rememberedValue = composerImpl.rememberedValue();
        // The factory is rebuilt when either input changed, or when nothing was remembered yet on
        // first composition.
        if ((indexChanged | scrollOffsetChanged) || rememberedValue == ComposerEmpty.EMPTY) {
            Function0 factory = new LazyStateFactory(actualIndex, 2);
            composerImpl.updateRememberedValue(factory);
            rememberedValue = factory;
        }

        return (LazyGridState) ActionHelperB.rememberSaveable(inputs, adapter, (Function0) rememberedValue, composerImpl, 0, 4);
    }
}
