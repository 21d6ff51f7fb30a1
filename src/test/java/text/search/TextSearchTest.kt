/*
 * Checks that FindAnyOfFunction gives the index and length of the match found from a start index,
 * and that ContainsRangeFunction reads a range with both ends included.
 */
package text.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextSearchTest {

    @Test
    fun findAnyOfTakesTheEarliestPositionThenTheEarlierString() {
        val find = FindAnyOfFunction(listOf("cd", "bc", "b"), ignoreCase = false)

        // "bc" and "b" both match at index 1; "bc" is listed earlier, so it wins and the length is
        // 2.
        assertEquals(1 to 2, find("abcd", 0))
        assertEquals(2 to 2, find("abcd", 2))
        assertNull(find("abcd", 3))
    }

    @Test
    fun findAnyOfMatchesCaseAsAskedAndFindsAnEmptyString() {
        assertEquals(2 to 2, FindAnyOfFunction(listOf("CD"), false)("abCD", 0))
        assertNull(FindAnyOfFunction(listOf("cd"), false)("abCD", 0))
        assertEquals(2 to 2, FindAnyOfFunction(listOf("cd"), true)("abCD", 0))
        assertEquals(1 to 2, FindAnyOfFunction(listOf("x", "BC"), true)("abcd", 0))
        assertEquals(1 to 0, FindAnyOfFunction(listOf(""), false)("abc", 1))
        // An empty string still matches at index 3, the end of "abc".
        assertEquals(3 to 0, FindAnyOfFunction(listOf("x", ""), false)("abc", 3))
    }

    @Test
    fun containsRangeTakesTheRangeInclusively() {
        assertEquals("cde", ContainsRangeFunction("abcdef")(2..4).toString())
    }
}
