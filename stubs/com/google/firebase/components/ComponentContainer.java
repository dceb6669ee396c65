// Stand-in for Firebase's ComponentContainer (com.google.firebase.components; Firebase is not served by Maven Central):
// what a component factory reads its dependencies from. Firebase does not start in this build.
package com.google.firebase.components;

public interface ComponentContainer {
}
