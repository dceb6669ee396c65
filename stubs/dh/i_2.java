// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// The x axis: label height D and position E (renderers' names).
package dh;

public class i_2 extends a_2 {
    public float D;
    public int E;
}
