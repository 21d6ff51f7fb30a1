/*
 * Cancel handler that passes the cause to a wrapped function, named in toString by class and
 * identity hash.
 */
package coroutines

class InvokeOnCancel(
    val handler: (Throwable) -> Unit
) : CancelHandler() {
    override fun invoke(cause: Throwable) {
        handler.invoke(cause)
    }

    override fun toString() = "InvokeOnCancel[${handler::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(this))}]"
}
