// Stand-in for RxJava's doOnSuccess single (its hook field is package-private there): onSuccessHook runs before the
// downstream's onSuccess.
package singles

class SuccessHookSource(@JvmField val onSuccessHook: Any?)
