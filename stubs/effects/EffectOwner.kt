package effects

/** Stands for the owner whose disposable effect [text.EffectHandle] undoes: its [onDispose] runs when the effect leaves. */
fun interface EffectOwner {
    fun onDispose()
}
