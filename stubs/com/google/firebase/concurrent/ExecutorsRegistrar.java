// Stand-in for Firebase's ExecutorsRegistrar (firebase-common is not served): its shared executors, made on first use.
// a: background, b: lite, c: blocking.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> a =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final Lazy<ScheduledExecutorService> b =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    public static final Lazy<ScheduledExecutorService> c =
            new Lazy<>(() -> Executors.newScheduledThreadPool(4));

    private ExecutorsRegistrar() {
    }
}
