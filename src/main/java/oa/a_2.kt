package oa

/** The COROUTINE_SUSPENDED marker under the name the Kotlin files use. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
