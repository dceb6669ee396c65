// Stand-in for a Glide model loader over an opener (the app's copy's factory kind 21 builds it around its opener):
// keeps the opener it loads through.
package decoders

import app.notify2.MultiTypeHandler
import loader.DataLoader

class TypedLoader(val opener: MultiTypeHandler) : DataLoader
