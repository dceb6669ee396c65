package media

/** What a photo pick asks for: images only, or any media. */
sealed class PickVisualMediaRequestRef {
    object ImageOnly : PickVisualMediaRequestRef()
    object AnyMedia : PickVisualMediaRequestRef()
}
