package g4

/** androidx.lifecycle.LifecycleOwner, under the name the Kotlin files import. */
typealias LifecycleBindingOwner = androidx.lifecycle.LifecycleOwner
