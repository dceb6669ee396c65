// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// The y axis: draw bottom label D, draw top label E (renderers' names).
package dh;

public class j_2 extends a_2 {
    public boolean D = true, E = true;
    public boolean mDrawTopYLabelEntry = true;
}
