// Stand-in for the fragment library's special-effects operation as the app's copy of it names it (obfuscated a1_2;
// the served fragment library keeps its operations internal): a() cancels it when its cancellation signal fires.
package androidx.fragment.app

abstract class a1_2 {
    abstract fun a()
}
