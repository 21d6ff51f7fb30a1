/*
 * Checks the coroutine helper types: CancelFutureOnCancel against a FutureTask that is running,
 * InvokeOnCancel, InvokeOnCompletion and InvokeOnCancelling over repeated causes, and how
 * CoroutineExceptionHelper.handleException passes an exception to RecordingExceptionHandler and
 * then to the current thread's uncaught handler. The last test swaps that handler for a recorder
 * and restores it, together with the recorder's static failure field, in a finally block.
 */
package coroutines

import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class CoroutineHandlersTest {

    @Test
    fun cancelFutureOnCancelCancelsARunningTaskWithoutInterruptingIt() {
        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        val interrupted = AtomicBoolean()
        val task = FutureTask<Unit> {
            started.countDown()
            try {
                release.await()
            } catch (e: InterruptedException) {
                interrupted.set(true)
            }
        }
        val worker = Thread(task).apply { start() }
        // The started latch makes the cancel hit a task that is already running; the release latch
        // then lets it end.
        started.await()

        CancelFutureOnCancel(task).invoke(CancellationException("cancelled"))
        release.countDown()
        worker.join()

        assertTrue(task.isCancelled)
        // An interrupt would break release.await() and set the flag, so the flag staying false
        // shows the cancel did not interrupt, while the task still reports cancelled.
        assertFalse(interrupted.get())
    }

    @Test
    fun cancelAndCompletionHandlersRunOnEveryInvokeCancellingOnlyOnce() {
        val job = Job()
        val causes = listOf(IllegalStateException("first"), IllegalStateException("second"))
        val onCancel = mutableListOf<Throwable>()
        val onCompletion = mutableListOf<Throwable>()
        val onCancelling = mutableListOf<Throwable>()
        val cancel = InvokeOnCancel { onCancel += it }
        val completion = InvokeOnCompletion(job) { onCompletion += it }
        val cancelling = InvokeOnCancelling(job) { onCancelling += it }

        for (cause in causes) {
            cancel.invoke(cause)
            completion.invoke(cause)
            cancelling.invoke(cause)
        }

        assertEquals(causes, onCancel)
        assertEquals(causes, onCompletion)
        // With the causes first and second, only first reaches the cancelling handler, while the
        // other two see both.
        assertEquals(causes.take(1), onCancelling)
    }

    @Test
    fun handleExceptionGoesToEveryServiceHandlerThenToTheThread() {
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        val caught = mutableListOf<Throwable>()
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> caught += e }
        val boom = IllegalStateException("boom")
        try {
            // received is static, so it is cleared of earlier calls first.
            RecordingExceptionHandler.received.clear()
            CoroutineExceptionHelper.handleException(EmptyCoroutineContext, boom)
            assertEquals(listOf(boom), RecordingExceptionHandler.received)
            assertEquals(listOf(boom), caught)

            // a failing handler: its failure goes to the thread with the original attached
            val failure = IllegalArgumentException("handler failed")
            RecordingExceptionHandler.failure = failure
            caught.clear()
            CoroutineExceptionHelper.handleException(EmptyCoroutineContext, boom)
            assertEquals(2, caught.size)
            assertSame(failure, caught[0].cause)
            assertEquals(listOf(boom), caught[0].suppressed.toList())
            // The thread gets two exceptions: first one whose cause is the handler's failure and
            // which carries the original as suppressed, then the original itself.
            assertSame(boom, caught[1])

            // a handler that rethrows the exception itself hands the original over unwrapped
            RecordingExceptionHandler.failure = boom
            caught.clear()
            CoroutineExceptionHelper.handleException(EmptyCoroutineContext, boom)
            // When the handler throws the same exception, the thread gets it twice and no wrapper
            // is made.
            assertEquals(listOf(boom, boom), caught)
        } finally {
            // Reset so that later tests get a recorder that does not throw.
            RecordingExceptionHandler.failure = null
            thread.uncaughtExceptionHandler = previous
        }
    }
}
