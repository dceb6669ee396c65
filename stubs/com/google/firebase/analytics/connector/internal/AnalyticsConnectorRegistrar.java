// Stand-in for Firebase's AnalyticsConnectorRegistrar (Firebase is not served by Maven Central): its component lambda
// makes the analytics connector. Here the connector only keeps its container: Firebase Analytics sends nothing.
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
