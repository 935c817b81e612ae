package na

/** kotlin.coroutines.Continuation under the name the Kotlin files use. */
typealias d_2<T> = kotlin.coroutines.Continuation<T>
