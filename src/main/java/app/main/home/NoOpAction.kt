/*
 * Shared callback that does nothing, passed as the picker's cancel action.
 */
package app.main.home

val NoOpAction = object : () -> Unit {
    override fun invoke() = Unit
}
