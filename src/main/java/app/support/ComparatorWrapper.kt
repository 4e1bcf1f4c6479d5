/*
 * Adapts stored untyped functions into a Comparator chosen by an integer kind. Kinds 0 to 3 all
 * treat the function as a two-argument call whose numeric result becomes the comparison. Any other
 * kind treats it as an array of selectors and compares their values in order.
 */
package app.support

import java.util.Comparator

class ComparatorWrapper(
    val kind: Int,
    val function: Any,
) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                // The result must be a Number; it is truncated to Int, so a result of 0.5 counts
                // as equal.
                val function = function as (Any?, Any?) -> Any?
                (function.invoke(o1, o2) as Number).toInt()
            }

            1 -> {
                val comparison = function as (Any?, Any?) -> Any?
                (comparison.invoke(o1, o2) as Number).toInt()
            }

            2 -> {
                val comparison = function as (Any?, Any?) -> Any?
                (comparison.invoke(o1, o2) as Number).toInt()
            }

            3 -> {
                val comparison = function as (Any?, Any?) -> Any?
                (comparison.invoke(o1, o2) as Number).toInt()
            }

            else -> {
                // Compares by each selector in turn until one differs.
                val selectors = function as Array<(Any?) -> Comparable<*>?>
                var result = 0
                for (selector in selectors) {
                    // compareValues puts null before any value; with selectors a and b, b decides
                    // only when a ties, and an empty array gives 0.
                    val r = compareValues(selector.invoke(o1), selector.invoke(o2))
                    if (r != 0) {
                        result = r
                        break
                    }
                }
                result
            }
        }
    }
}
