// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// Formats an axis value as its label.
package fh;

public abstract class c_2 {
    public abstract String a(float value);
}
