// Stand-in for Firebase's ComponentFactory (com.google.firebase.components; not served by Maven Central): makes a
// component from its container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
