package app.util

import app.platform.BasePlatform

/**
 * Adds suppressed exceptions through [Throwable.addSuppressed] unless the SDK version is known to be below 19.
 */
open class SuppressingThrowable : BasePlatform() {

    /**
     * A null SDK version counts as new enough, so only a known version below 19 takes the base
     * path.
     */
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkVersion = SdkVersion.version
        if (sdkVersion != null && sdkVersion < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
