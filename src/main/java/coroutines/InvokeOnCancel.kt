package coroutines

import n.o.a.f.a

class InvokeOnCancel(
    val handler: Function1<Throwable, Unit>
) : CancelHandler() {
    override fun invoke(cause: Throwable) {
        // Runs the handler on every call, with no once-only check.
        handler.invoke(cause)
    }

    override fun toString() = "InvokeOnCancel[${a.H0(handler)}@${a.L0(this)}]"
}
