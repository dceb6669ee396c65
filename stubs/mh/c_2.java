// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// A float point (x = b, y = c) and its pool.
package mh;

public class c_2 {
    public static final class Pool { public void c(Object recycled) { } }

    public static final Pool d = new Pool();
    public float b, c;

    public c_2(float x, float y) { b = x; c = y; }

    public static c_2 b(float x, float y) { return new c_2(x, y); }
}
