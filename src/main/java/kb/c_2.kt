package kb

/** kotlinx.coroutines.CoroutineScope (a ContextScope) under the name the Kotlin files use. */
typealias c_2 = kotlinx.coroutines.CoroutineScope
