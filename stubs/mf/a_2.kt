package mf

/**
 * An obfuscated one-method interface (accept(String)) that app.debug.CredentialManagerHelper implements and
 * nothing in the tree calls: taken as androidx's Consumer of a String.
 */
typealias a_2 = androidx.core.util.Consumer<String>
