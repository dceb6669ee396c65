/*
 * Returns a value chosen by mode and flag. Mode 0 gives the Integer 2 when flag is true and 1 when
 * it is false. Modes 1 and 2, and any other mode, each pick one of two strings built by c_2.o.
 */
package app.chart;

import com.bumptech.glide.c_2;

import kotlin.jvm.functions.Function0;

public final class LabelSupplier implements Function0 {
    public final int mode;
    public final boolean flag;

    public LabelSupplier(boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.flag ? 2 : 1;
            case 1:
                return this.flag ? c_2.o("bjY=", "w8CNDH8J") : c_2.o("dzEz", "HnZzPHve");
            case 2:
                return this.flag ? c_2.o("QjEw", "UBoQiJt7") : c_2.o("WzIy", "co6Ipuyx");
            default:
                return this.flag ? c_2.o("QTIz", "MilnjHsJ") : c_2.o("WzUw", "bMlDhjoY");
        }
    }
}
