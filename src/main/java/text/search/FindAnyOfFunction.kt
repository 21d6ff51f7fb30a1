/*
 * Finds the earliest index at or after startIndex where any of the strings occurs. It returns that
 * index with the matched string's length, or null when nothing matches.
 */
package text.search

internal class FindAnyOfFunction(
    private val strings: List<String>,
    private val ignoreCase: Boolean,
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val pair = findMatch(input, startIndex) ?: return null
        return pair.first to pair.second.length
    }

    private fun findMatch(input: CharSequence, startIndex: Int): Pair<Int, String>? {
        // A single case-sensitive string takes the indexOf shortcut.
        if (!ignoreCase && strings.size == 1) {
            val string = strings.single()
            val index = input.indexOf(string, startIndex, ignoreCase = false)
            return if (index < 0) null else index to string
        }
        // A negative start is clamped to 0. At each index the first listed string that matches
        // wins, so for "ab" the list ["a", "ab"] yields length 1.
        for (index in startIndex.coerceAtLeast(0)..input.length) {
            for (string in strings) {
                if (input.regionMatches(index, string, 0, string.length, ignoreCase)) {
                    return index to string
                }
            }
        }
        return null
    }
}
