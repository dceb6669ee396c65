// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// An entry: x (c) and y (a).
package eh;

public class c_2 {
    public float c, a;

    public c_2(float x, float y) { c = x; a = y; }

    public float getX() { return c; }
    public float getY() { return a; }
}
