// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// Line data.
package eh;

public class d_2 extends b_2 {
}
