package app.platform

/**
 * Stand-in for the Kotlin standard library's internal platform implementations: adds a
 * suppressed exception through reflection, where the runtime has the method.
 */
open class BasePlatform {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }
}
