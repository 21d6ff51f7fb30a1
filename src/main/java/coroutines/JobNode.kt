/*
 * JvmField exposes job to Java as a plain field, with no getter.
 */
package coroutines

/**
 * A handler attached to [job], run with the cause when the job changes state.
 */
abstract class JobNode<J : Job>(@JvmField val job: J) {
    abstract fun invoke(cause: Throwable)
}
