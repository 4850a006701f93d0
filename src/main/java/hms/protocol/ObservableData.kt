/*
 * Holds a value and pushes each change to registered callbacks, with the observer list meant to be
 * touched only on the main thread. setData moves to the main thread when needed and notifies only
 * when the new value differs by equals, while addObserver replays the current value to each
 * newcomer. The onActive and onInactive hooks run when the observer count goes from zero to one
 * and from one to zero. map and switchMap derive new instances by wiring an
 * HMSMediatorObservableData to this one with setSource.
 */
package hms.protocol

open class HMSObservableData<T : Any>(
    private val executor: HmsExecutors,
    data: T? = null
) {

    var tag: Any? = null
    private val observers = mutableListOf<(T) -> Unit>()
    var data: T? = data
        private set

    fun setData(value: T) {
        // Off the main thread the compare-and-notify is queued, so data read right after the call
        // may still hold the old value.
        if (executor.isMainThread()) {
            if (this.data != value) {
                this.data = value
                observers.forEach { observer -> observer(value) }
            }
        } else {
            executor.executeOnMainThread {
                if (this.data != value) {
                    this.data = value
                    observers.forEach { observer -> observer(value) }
                }
            }
        }
    }

    fun addObserver(observer: (T) -> Unit) {
        executor.assertMainThread(null)
        val wasEmpty = observers.isEmpty()
        observers.add(observer)
        // A null value is not replayed, and the replay happens before onActive.
        data?.let { current -> observer(current) }
        if (wasEmpty && observers.isNotEmpty()) {
            onActive()
        }
    }

    fun observe(disposableCallback: HMSDisposableCallback<T>) {
        if (disposableCallback.isDisposed()) {
            return
        }
        val observer = { data: T ->
            disposableCallback.onResult(data)
        }
        addObserver(observer)
        // Removal matches this same lambda instance, so disposing unregisters only this callback.
        disposableCallback.setDisposeListener {
            removeObserver(observer)
        }
    }

    fun hasObservers(): Boolean {
        return observers.isNotEmpty()
    }

    fun removeObserver(observer: (T) -> Unit) {
        executor.assertMainThread(null)
        val hadObservers = observers.isNotEmpty()
        observers.remove(observer)
        if (hadObservers && observers.isEmpty()) {
            onInactive()
        }
    }

    internal fun <R : Any> map(transformation: (T) -> R): HMSObservableData<R> {
        val result = HMSMediatorObservableData<R>(executor)
        result.setSource(this) { data ->
            result.setData(transformation(data))
        }
        return result
    }

    internal fun <R : Any> switchMap(transformation: (T) -> HMSObservableData<R>): HMSObservableData<R> {
        var currentSource: HMSObservableData<R>? = null
        val result = HMSMediatorObservableData<R>(executor)
        result.setSource(this) { data ->
            val source = transformation(data)
            // Getting the same source back keeps the existing subscription instead of adding it
            // again.
            if (currentSource === source) {
                return@setSource
            }
            // The previous inner source is removed before the new one is set, so that only the
            // latest source feeds result.
            if (currentSource != null) {
                result.removeSource()
            }
            currentSource = source
            result.setSource(source) { newData ->
                result.setData(newData)
            }
        }
        return result
    }

    open fun onActive() {
        /* do nothing */
    }

    open fun onInactive() {
        /* do nothing */
    }
}
