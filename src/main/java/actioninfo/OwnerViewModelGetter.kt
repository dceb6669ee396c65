package actioninfo

class OwnerViewModelGetter(
    private val host: PagerState,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> host.U().viewModelStore
            1 -> host.U().defaultViewModelCreationExtras
            else -> host.U().defaultViewModelProviderFactory
        }
    }
}
