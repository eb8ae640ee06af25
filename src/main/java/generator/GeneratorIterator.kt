/*
 * Lazily walks a `GeneratorSequence`. The first value comes from `seedFunction`, and each later
 * one is `nextFunction` applied to the previous value. The first null ends the iteration. `next`
 * sets the state to -1, so the following value is computed only when asked for.
 */
package generator

import java.util.NoSuchElementException

class GeneratorIterator<T : Any>(val sequence: GeneratorSequence<T>) : Iterator<T> {
  var nextValue: T? = null
  var state = -2 // -2 for initial unknown, -1 for unexpanded, 0 for completed, 1 for ready

  fun calcNext() {
    nextValue =
        when (state) {
          -2 -> sequence.seedFunction()
          else -> sequence.nextFunction(nextValue!!)
        }

    state =
        when (nextValue) {
          null -> 0
          else -> 1
        }
  }

  override fun hasNext(): Boolean {
    if (state < 0) calcNext()
    return state == 1
  }

  override fun next(): T {
    if (state < 0) calcNext()

    if (state == 0)
        throw NoSuchElementException()

    return (nextValue as T).also { state = -1 }
  }
}
