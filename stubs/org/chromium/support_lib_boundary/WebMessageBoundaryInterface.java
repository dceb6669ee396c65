// Stand-in for androidx.webkit's boundary interface of the same name (org.chromium.support_lib_boundary; androidx.webkit is
// not served by Maven Central): the members the app's copy of the WebMessageListener adapter calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    String getData();

    InvocationHandler[] getPorts();

    InvocationHandler getMessagePayload();
}
