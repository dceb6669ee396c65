package provider

/**
 * An obfuscated library interface that app.debug.CredentialProviderFactory implements: hands out the context
 * it holds. Nothing in the tree calls it through this type.
 */
interface ContextProvider {
    fun getContext(): Any
}
