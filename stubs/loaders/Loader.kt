package loaders

/** Stands for a loader (decompiled name) that SharedStateHolder kind 4 keeps beside its result map. */
interface Loader
