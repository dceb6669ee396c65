/*
 * Describes one interval of grid items: getKey always returns null, so items carry no key
 * function, and getType returns the stored type function.
 */
package app.grid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazy.LazyLayoutInterval;

import composable.ContentLambda;

public final class LazyGridItemDescriptor implements LazyLayoutInterval {
    public final Function1 typeFn;
    public final Function2 content;
    public final ContentLambda contentType;

    /**
     * Argument order differs from field order: the first argument is the content and the second is
     * the type function.
     */
    public LazyGridItemDescriptor(Function2 function2, Function1 function12, ContentLambda lambda) {
        this.content = function2;
        this.typeFn = function12;
        this.contentType = lambda;
    }

    @Override
    public final Function1 getKey() {
        return null;
    }

    @Override
    public final Function1 getType() {
        return this.typeFn;
    }
}
