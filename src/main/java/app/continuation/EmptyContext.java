package app.continuation;

import kotlin.coroutines.g;

public final class EmptyContext implements g {
    public static final EmptyContext instance = new EmptyContext();
}
