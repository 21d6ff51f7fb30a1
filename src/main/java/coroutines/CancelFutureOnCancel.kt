/*
 * On cancellation, cancels the wrapped Future with false, so a running task is not interrupted.
 */
package coroutines

import java.util.concurrent.Future

class CancelFutureOnCancel(val future: Future<*>) : CancelHandler() {
    override fun invoke(cause: Throwable) {
        future.cancel(false)
    }

    override fun toString(): String =
        "CancelFutureOnCancel[$future]"
}
