/*
 * Records every exception handed to this coroutine exception handler in one list shared by all
 * instances, then throws failure when it is set; the add comes first, so an exception is recorded
 * even when the handler throws.
 */
package coroutines

import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Test-only handler registered through META-INF/services: records what it is given and throws
 * [failure] when a test sets one.
 */
class RecordingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        received += exception
        failure?.let { throw it }
    }

    companion object {
        /**
         * Nothing here clears it, so it keeps exceptions from earlier tests.
         */
        val received = CopyOnWriteArrayList<Throwable>()

        @Volatile
        var failure: Throwable? = null
    }
}
