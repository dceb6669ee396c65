package flowops

/** Stands for a flow collector told of its upstream's completion (nothing to do on it). */
interface CompletionTarget
