/*
 * Returns the part of input covered by an inclusive index range.
 */
package text.search

class ContainsRangeFunction(private val input: CharSequence) : (IntRange) -> CharSequence {
    override fun invoke(range: IntRange): CharSequence = input.substring(range)
}
