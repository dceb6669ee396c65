// Stands for androidx.core.text's TextDirectionHeuristicsCompat.TextDirectionAlgorithm (private there): the rule a
// text-direction heuristic checks a run of text with. app.tasks.ConfigFetcher(DirectionAlgorithm, Boolean) keeps one.
package bidi

interface DirectionAlgorithm
