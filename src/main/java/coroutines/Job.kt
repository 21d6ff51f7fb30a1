package coroutines

/**
 * The job whose handlers this package holds: kotlinx.coroutines' own Job.
 */
typealias Job = kotlinx.coroutines.Job
