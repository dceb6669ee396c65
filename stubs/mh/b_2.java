// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// A double point (x = b, y = c).
package mh;

public class b_2 {
    public double b, c;

    public b_2(double x, double y) { b = x; c = y; }
}
