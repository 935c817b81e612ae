package s

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/** Calls of the inline Layout body whose real JVM names Java cannot spell (value classes). */
object ComposeNodes {
    @JvmStatic
    fun <N> materialize(materializer: Function3<SkippableUpdater<N>, Composer, Int, Unit>, composer: Composer) =
        materializer(SkippableUpdater(composer), composer, 0)

    @JvmStatic
    fun <N, T> set(composer: Composer, value: T, block: Function2<N, T, Unit>) = Updater<N>(composer).set(value, block)
}
