package coroutines

class InvokeOnCompletion(job: Job, val handler: Function1<Throwable, Unit>) : JobCompletion<Job>(job) {
    override fun invoke(cause: Throwable) {
        // Calls the handler on every invoke, with no guard against repeats.
        handler.invoke(cause)
    }

    override fun toString() = "InvokeOnCompletion[${InvokeOnCompletion::class.java.getSimpleName()}@${Integer.toHexString(System.identityHashCode(this))}]"
}
