/*
 * The cause is typed non-null, so Kotlin callers must always pass one.
 */
package coroutines

/**
 * A handler that a cancellable operation runs with the cause of its cancellation.
 */
abstract class CancelHandler {
    abstract fun invoke(cause: Throwable)
}
