package app.util

/**
 * Stand-in for the Kotlin standard library's internal SDK version lookup: Android's SDK_INT read
 * by reflection, or null off Android.
 */
object SdkVersion {
    val version: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as Int
    } catch (e: Throwable) {
        null
    }
}
