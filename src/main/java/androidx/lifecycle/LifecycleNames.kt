package androidx.lifecycle

/** LifecycleOwner, under the obfuscated name the Kotlin files import. */
typealias t_2 = LifecycleOwner
