package app.imageload

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/** Told when an image load (Coil) ends: with the loaded image, or with its error. */
interface ImageListener {
    fun onError(request: ImageRequest, error: ErrorResult)
    fun onSuccess(result: SuccessResult)
}
