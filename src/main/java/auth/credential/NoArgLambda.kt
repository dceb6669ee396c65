/*
 * Abstract base for zero-argument lambdas that return a nullable value.
 */
package auth.credential

import kotlin.jvm.internal.Lambda

abstract class NoArgLambda protected constructor() : Lambda<Any?>(0), () -> Any?
