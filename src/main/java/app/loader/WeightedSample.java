package app.loader;

/**
 * Fields are mutable so SlidingPercentile can recycle instances instead of allocating new ones.
 */
public final class WeightedSample {

  /// Sample index.
  public int index;
  /// Sample weight.
  public int weight;
  /// Sample value.
  public float value;
}
