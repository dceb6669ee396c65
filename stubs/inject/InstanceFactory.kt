// Stands for a library's no-argument instance factory (the decompiled code names it apart from Gson's
// ObjectConstructor): construct() makes a new instance.
package inject

interface InstanceFactory {
    fun construct(): Any
}
