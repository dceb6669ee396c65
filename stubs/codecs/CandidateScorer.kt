// Stand-in for media3's MediaCodecUtil.ScoreProvider (package-private there): scores a decoder for a format.
package codecs

interface CandidateScorer {
    fun isCompatible(value: Any?): Int
}
