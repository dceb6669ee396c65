// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// A highlighted value: x (a), y (b), data set index (e), drawn at (g, h).
package gh;

public class b_2 {
    public float a, b, g, h;
    public int e;
}
