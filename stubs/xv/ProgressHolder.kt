// Stand-in for an obfuscated library's progress holder (not served): update(animate) redraws its progress.
package xv

interface ProgressHolder {
    fun update(animate: Boolean)
}
