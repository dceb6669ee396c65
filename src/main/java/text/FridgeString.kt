package text

import com.bumptech.glide.c_2

/** An event text: the hidden prefix (decoded by c_2.o as everywhere) followed by the builder's text. */
fun toFridgeString(data: String, key: String, builder: StringBuilder): String = c_2.o(data, key) + builder.toString()
