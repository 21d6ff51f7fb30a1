package coroutines

/**
 * A handler run when [job] completes.
 */
abstract class JobCompletion<J : Job>(job: J) : JobNode<J>(job)
