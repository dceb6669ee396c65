// Stand-in for Firebase's AnalyticsConnectorRegistrar: the served Play services measurement package holds the real
// class, but its component lambda (the member the code calls) is private there and its connector sends analytics.
// Here the connector only keeps its container: nothing is sent.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static final class Connector {
        public final ComponentContainer container;

        Connector(ComponentContainer container) {
            this.container = container;
        }
    }

    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Connector(container);
    }
}
