package report

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import pickers.BmiValues

/** The BMI height wheel's second column keeps to the allowed range (100-250 cm) at both ends, in cm and in ft/in. */
class BmiWheelRulesTest {
    @Test
    fun heightSecondWheelKeepsToTheRangeEnds() {
        val range = 100..250
        val minIn = BmiValues.minHeight(range, 3) // 39.4 in = 3'3"
        val maxIn = BmiValues.maxHeight(range, 3) // 98.4 in = 8'2"
        assertArrayEquals(arrayOf("3", "4", "5", "6", "7", "8", "9", "10", "11"), BmiValues.heightDecimalOptions(40.0, minIn, maxIn, false))
        assertArrayEquals(arrayOf("0", "1", "2"), BmiValues.heightDecimalOptions(97.0, minIn, maxIn, false))
        assertArrayEquals((0..11).map { "$it" }.toTypedArray(), BmiValues.heightDecimalOptions(66.0, minIn, maxIn, false))
        assertArrayEquals(arrayOf(".0"), BmiValues.heightDecimalOptions(250.0, BmiValues.minHeight(range, 0), BmiValues.maxHeight(range, 0), true))
        assertArrayEquals(arrayOf("3", "4", "5", "6", "7", "8"), BmiValues.heightIntegerOptions(100, 250, false))
    }
}
