package com.bumptech.glide.load.model

import schema.Property

/** Not Glide: stands for a DAO model (greenDAO-style, not served) whose [descriptor] lists its properties. */
open class Model(@JvmField val descriptor: Descriptor) {
    class Descriptor(@JvmField val properties: Array<Property>)
}
