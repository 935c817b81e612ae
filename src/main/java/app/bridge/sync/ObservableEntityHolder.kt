/*
 * Keeps one entity of type T in two places, the plain field value and a MediatorLiveData that
 * observers see, and dispatchValue keeps the two in step. Subclasses supply load(). The update,
 * insert, save, refresh and delete methods each hand a task and a BooleanRef to runBlocking.
 * observeSource records the Room database and makes liveData follow mLive while that database is
 * open. Published objects are cast to Copyable, so T must implement it.
 */
package app.bridge.sync

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomDatabase
import app.bridge.dao.TrickSource
import app.auction.Copyable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

abstract class ObservableEntityHolder<T>(initialValue: T?, @JvmField val dao: TrickSource) {
    lateinit var mLive: LiveData<T>

    @JvmField
    val liveData = MediatorLiveData<T>()

    @JvmField
    var value: T? = initialValue

    /**
     * SupervisorJob stops one failed child from cancelling the scope's other children, and
     * Dispatchers.IO suits blocking database work.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Called by getValue only when neither liveData nor value holds data.
     */
    abstract fun load(): T?

    fun updateAsync(primaryId: Int, secondaryId: Int) {
        // runBlocking blocks the calling thread until the task finishes, and the outcome in result
        // is then discarded.
        val result = Ref.BooleanRef()
        runBlocking(block = updateTask(primaryId, secondaryId, this, result))
    }

    fun updateState(primaryId: Int, secondaryId: Int) = updateAsync(primaryId, secondaryId)

    fun tryUpdateBlocking(primaryId: Int, secondaryId: Int): Boolean {
        val result = Ref.BooleanRef()
        val source = if (::mLive.isInitialized) mLive else null
        runBlocking(block = tryUpdateTask(primaryId, secondaryId, this, result))
        // The published data follows the row now loaded (observeSource attached the first one).
        val database = sourceDatabase
        // The source is swapped only when an earlier source existed, mLive now points to a
        // different object and observeSource has recorded a database. The new observer forwards
        // data only while that database is open.
        if (source != null && source !== mLive && database != null) { liveData.removeSource(source); liveData.addSource(mLive) { data -> if (database.isOpen) dispatchValue(data) } }
        return result.element
    }

    private var sourceDatabase: RoomDatabase? = null

    fun observeSource(database: RoomDatabase) {
        sourceDatabase = database
        if (tryUpdateBlocking(0, 0)) {
            // tryUpdateBlocking may have attached the new source already, with its own observer.
            liveData.removeSource(mLive)
            liveData.addSource(mLive) { data -> if (database.isOpen) dispatchValue(data) }
        }
    }

    fun tryInsertBlocking(primaryId: Int, secondaryId: Int): Boolean {
        val result = Ref.BooleanRef()
        runBlocking(block = tryInsertTask(primaryId, secondaryId, this, result))
        return result.element
    }

    open fun saveBlocking(): Boolean {
        val result = Ref.BooleanRef()
        runBlocking(block = saveTask(this, result))
        return result.element
    }

    /**
     * Lookup order is the published LiveData, then the field, then load(). For example, with both
     * empty and load() returning null, null is dispatched and the next call loads again.
     */
    fun getValue(): T? {
        var data = liveData.value
        if (data != null) return data
        data = value
        if (data != null) return data
        data = load()
        dispatchValue(data)
        return data
    }

    // The same operations under the names the game code uses.
    fun getRecord(): T? = getValue()
    fun getState(): T? = getValue()
    fun getEntity(): T? = getValue()
    fun current(): T? = getValue()
    fun setValue(value: T?) = dispatchValue(value)
    fun setRecord(value: T?) = dispatchValue(value)
    fun setState(value: T?) = dispatchValue(value)
    fun postValue(value: T?) = dispatchValue(value)
    fun saveState(value: T?) = dispatchValue(value)
    fun publish() = dispatchValue()
    open fun save(): Boolean = saveBlocking()
    open fun isLoaded(): Boolean = saveBlocking()
    fun persist(): Boolean = save()
    fun persist(value: T?): Boolean {
        dispatchValue(value)
        return save()
    }
    fun saveEntity(value: T?): Boolean = persist(value)
    fun attach(database: RoomDatabase) = observeSource(database)
    fun initWith(value: Copyable) = setInitialValue(value)

    fun refresh() {
        val result = Ref.BooleanRef()
        runBlocking(block = refreshTask(this, result))
    }

    fun deleteAsync(primaryId: Int, secondaryId: Int) {
        val result = Ref.BooleanRef()
        runBlocking(block = deleteTask(primaryId, secondaryId, this, result))
    }

    /**
     * An existing value is kept. Because the cast is unchecked, a wrong type only fails later,
     * where T is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun setInitialValue(value: Copyable) {
        if (this.value == null) {
            this.value = value as T
        }
    }

    fun dispatchValue(value: T?) {
        this.value = value
        dispatchValue()
    }

    /**
     * Observes liveData for the view's lifecycle, then seeds liveData from value if nothing has
     * been published yet.
     */
    fun bindText(textView: TextView, viewLifecycleOwner: LifecycleOwner, value: String) {
        liveData.observe(viewLifecycleOwner, TextViewBinder(textView, value))
        if (liveData.value == null) {
            val current = this.value
            // Non-short-circuit "or": isCopyable() is always evaluated.
            if (current != null && ((current as Copyable).isCopyable() or (liveData.value == null))) {
                liveData.value = current
            }
        }
    }

    /**
     * If nothing is published yet, the value is set directly on the main thread and posted from
     * other threads. postValue applies later, so liveData.value stays null until then. Once an
     * object is published, a non-null value is copied into it and a null value leaves it
     * unchanged.
     */
    fun dispatchValue() {
        if (liveData.value == null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.value = value
            } else {
                liveData.postValue(value)
            }
        } else if (value != null) {
            // Update the published instance in place instead of replacing it.
            (liveData.value as Copyable).copyFrom(value as Copyable)
        }
    }
}
