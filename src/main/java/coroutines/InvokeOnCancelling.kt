/*
 * Wraps a handler as a job node whose invoke is guarded by an atomic flag set through the
 * companion's updater.
 */
package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnCancelling(job: Job, val handler: (Throwable) -> Unit) : JobNode<Job>(job) {
    // Updated only through invokedUpdater so the handler runs at most once
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable) {
        // compareAndSet moves _invoked from 0 to 1 for just one caller; any later or concurrent
        // call finds 1 and skips the handler.
        if (invokedUpdater.compareAndSet(this, 0, 1)) handler.invoke(cause)
    }

    override fun toString() = "InvokeOnCancelling[${InvokeOnCancelling::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(this))}]"

    companion object {
        @JvmField
        val invokedUpdater: AtomicIntegerFieldUpdater<InvokeOnCancelling> =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling::class.java, "_invoked")
    }

}
