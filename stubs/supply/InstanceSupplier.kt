// Stands for javax.inject's Provider (javax.inject is not on the app's compile classpath): get() gives an instance.
package supply

interface InstanceSupplier {
    fun get(): Any
}
