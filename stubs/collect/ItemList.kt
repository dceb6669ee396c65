// The decompiled name of media3's cue list (ImmutableList<Cue>, its type argument lost), which
// app.core2.AppHelpers.marshallBundles (media3's CueEncoder.encode) serialises: points at the real types.
package collect

typealias ItemList = com.google.common.collect.ImmutableList<androidx.media3.common.text.Cue>
