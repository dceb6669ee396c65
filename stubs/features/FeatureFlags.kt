package features

/** Stands for Crashlytics' feature settings (Firebase is not served): which reports it may collect. */
class FeatureFlags(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean,
)
