package app.download2

import app.download.ActionResource

/** Told after each resource of a batch: the batch's cancel check, resources done so far, their count, the resource. */
typealias Callback3 = (kotlin.jvm.functions.Function1<Unit, Boolean>?, Int, Int, ActionResource) -> Unit
