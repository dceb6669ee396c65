// The decompiled name of Glide's Option.CacheKeyUpdater (its type argument was lost): points at the real interface.
package keys

typealias KeyUpdater = com.bumptech.glide.load.Option.CacheKeyUpdater<Any>
