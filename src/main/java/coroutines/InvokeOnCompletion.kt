/*
 * Completion node for a job that passes the cause straight to its handler on every invoke, with no
 * once-only guard.
 */
package coroutines

class InvokeOnCompletion(job: Job, val handler: (Throwable) -> Unit) : JobCompletion<Job>(job) {
    override fun invoke(cause: Throwable) {
        handler.invoke(cause)
    }

    override fun toString() = "InvokeOnCompletion[${InvokeOnCompletion::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(this))}]"
}
