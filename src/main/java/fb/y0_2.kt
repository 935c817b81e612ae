package fb

/** kotlinx.coroutines.CompletableJob under the name the Kotlin files use. */
typealias y0_2 = kotlinx.coroutines.CompletableJob
