/*
 * Keeps header names and values in one flat list, each name at an even index with its value right
 * after it, and build hands that array to u_2. add checks both through s_2 before storing, while
 * the lenient forms store them unchecked.
 */
package net.jalvovia.headers

import okhttp3.s_2
import okhttp3.u_2

class HeadersBuilder(mode: Int) {
  // Mode 1 presizes the list for twenty entries.
  val namesAndValues: ArrayList<String> = when (mode) {
    1 -> ArrayList(20)
    else -> ArrayList()
  }

  fun add(name: String, value: String) {
    s_2.a(name)
    s_2.b(value, name)
    addLenient(name, value)
  }

  fun addLenient(line: String) {
    val index = line.indexOf(':', 1)
    if (index != -1) {
      addLenient(line.substring(0, index), line.substring(index + 1))
    } else if (line[0] == ':') {
      addLenient("", line.substring(1)) // Empty header name.
    } else {
      addLenient("", line) // No header name.
    }
  }

  fun addLenient(name: String, value: String) {
    namesAndValues.add(name)
    namesAndValues.add(value.trim())
  }

  fun removeAll(name: String) {
    var i = 0
    while (i < namesAndValues.size) {
      if (name.equals(namesAndValues[i], ignoreCase = true)) {
        namesAndValues.removeAt(i)
        namesAndValues.removeAt(i)
        // Stepping back two cancels the step below, so the pair that slid into slot i is checked
        // too.
        i -= 2
      }
      i += 2
    }
  }

  operator fun get(name: String): String? {
    // Scanning from the last pair backwards makes the most recently added value win for a repeated
    // name.
    for (i in namesAndValues.size - 2 downTo 0 step 2) {
      if (name.equals(namesAndValues[i], ignoreCase = true)) {
        return namesAndValues[i + 1]
      }
    }
    return null
  }

  fun build(): u_2 {
    return u_2(namesAndValues.toTypedArray())
  }
}
