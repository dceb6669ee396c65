/*
 * Keeps weighted samples and estimates their weighted median. addSample keeps the list in
 * insertion order, then trims weight from the head until the total is at most 2000, reusing up to
 * five removed sample objects. getPercentile sorts by value and walks the running weight.
 * sortOrder records the current order, so each method sorts only when switching from the other.
 */
package app.loader;

import java.util.ArrayList;
import java.util.Collections;

import collect.LifecycleHelper;

import app.support.SampleComparator;

/// Performs incremental percentile estimation of weighted values.
public final class SlidingPercentile {

  public static final SampleComparator INDEX_COMPARATOR = new SampleComparator(23);
  public static final SampleComparator VALUE_COMPARATOR = new SampleComparator(24);
  public final WeightedSample[] recycledSamples = new WeightedSample[5];
  /// Samples currently held.
  public final ArrayList samples = new ArrayList<>();
  /// Current sort order.
  public int sortOrder = -1;
  /// Recycle cache size.
  public int recycledCount;
  /**
   * Sum of the weights of all held samples; addSample brings it back to at most 2000 before
   * returning.
   */
  public int totalWeight;

  /// Next index for sample.
  public int nextSampleIndex;

  /// Returns the estimate of a weighted percentile.
  public float getPercentile() {
    int order = this.sortOrder;
    ArrayList list = this.samples;
    // Skips the sort when the list is already in value order, as on repeated queries without adds.
    if (order != 0) {
      Collections.sort(list, VALUE_COMPARATOR);
      this.sortOrder = 0;
    }
    float f = (float) this.totalWeight;
    int weight = 0;
    // The target is half the total weight. Example: values 1, 3, 5 with weights 1, 2, 3 give total
    // 6 and target 3; running sums 1 then 3, so 3 is returned.
    float percentile = 0.5f * f;
    float nans = percentile;
    for (int i = 0; i < list.size(); i++) {
      WeightedSample sample = (WeightedSample) list.get(i);
      weight += sample.weight;
      if (weight >= nans) {
        return sample.value;
      }
    }
    if (!list.isEmpty()) {
      return ((WeightedSample) LifecycleHelper.getFromEnd(list, 1)).value;
    } else {
      // An empty list yields NaN.
      return Float.NaN;
    }
  }

  /// Adds a sample.
  public void addSample(float value, int weight) {
    WeightedSample sample;
    ArrayList list = this.samples;
    int order = this.sortOrder;
    // Restores insertion order so that position 0 holds the sample trimmed first.
    if (order != 1) {
      Collections.sort(list, INDEX_COMPARATOR);
      this.sortOrder = 1;
    }
    int recycled = this.recycledCount;
    WeightedSample[] recycleArray = this.recycledSamples;
    if (recycled > 0) {
      recycled -= 1;
      this.recycledCount = recycled;
      sample = recycleArray[recycled];
    } else {
      sample = new WeightedSample();
    }
    recycled = this.nextSampleIndex;
    this.nextSampleIndex = recycled + 1;
    sample.index = recycled;
    sample.weight = weight;
    sample.value = value;
    list.add(sample);
    this.totalWeight += weight;
    while (true) {
      recycled = this.totalWeight;
      // Example: total 1990 plus a weight of 30 gives 2020 and an excess of 20. A head of weight
      // 15 is removed, leaving 2005. The next head of weight 10 exceeds the excess of 5, so it is
      // cut to 5, leaving 2000.
      if (recycled <= 2000) {
        break;
      }

      // Total weight exceeds its maximum; trim the oldest samples.
      int i = recycled - 2000;
      WeightedSample head = (WeightedSample) list.get(0);
      int i2 = head.weight;
      if (i2 <= i) {

        // Remove sample.
        this.totalWeight -= i2;
        list.remove(0);
        i2 = this.recycledCount;
        // Only five removed samples are kept for reuse; any more are dropped.
        if (i2 < 5) {
          this.recycledCount = i2 + 1;
          recycleArray[i2] = head;
        }
      } else {
        // Decrement sample weight.
        head.weight = i2 - i;
        this.totalWeight -= i;
      }
    }
  }
}
