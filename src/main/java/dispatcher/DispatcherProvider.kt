package dispatcher

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Where the view models run their work and deliver its results. */
class DispatcherProvider @Inject constructor() {
    /**
     * The Rx io pool, meant for blocking calls such as network reads.
     */
    fun io(): Scheduler = Schedulers.io()

    /**
     * The Android main thread, the only one that may touch views.
     */
    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
