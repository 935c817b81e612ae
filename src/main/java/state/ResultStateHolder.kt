package state

import app.bridge.dao.TrickSource
import app.bridge.sync.ObservableEntityHolder

/** Holds the final state of one simulated deal, kept against the store of the table it came from. */
class ResultStateHolder(initialValue: Any?, dao: TrickSource) : ObservableEntityHolder<Any?>(initialValue, dao) {
    override fun load(): Any? = value
}
