package items

/** Something that supplies the item a widgets.ScaledItem shows (LambdaDispatcher kind 13). */
interface ItemSource
