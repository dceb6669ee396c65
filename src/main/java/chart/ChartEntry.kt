package chart

/**
 * The report page's chart marker state, which the page resets as its view goes away: the marked value's data
 * [data], position ([x], [y]) and its owner views ([view], [icon]).
 */
class ChartEntry(val data: Any?, val x: Float, val y: Float, val view: Any?, val icon: Any?)
