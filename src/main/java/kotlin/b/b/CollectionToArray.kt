package kotlin.b.b

fun collectionToArray(collection: Collection<*>): Array<Any?> {
    var result: Array<Any?>? = null
    val size = collection.size
    if (size == 0) return EMPTY
    var index = 0
    val iterator = collection.iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        if (result == null) {
            // The array is only allocated once an element arrives, so an iterator that yields
            // nothing returns EMPTY.
            result = arrayOfNulls<Any?>(size)
        }
        result[index++] = element
        if (index >= result.size) {
            if (iterator.hasNext()) {
                // Grows by half: index 10 gives (31 ushr 1) = 15.
                var newSize = (index * 3 + 1).ushr(1)
                // If index * 3 overflowed, the capped size is used instead.
                if (newSize <= index) {
                    if (index >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Integer.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else {
                break
            }
        } else if (!iterator.hasNext()) {
            // Trims when the iterator yields fewer elements than size reported.
            result = result.copyOf(index)
            break
        }
    }
    return result ?: EMPTY
}

@Suppress("UNCHECKED_CAST")
fun collectionToArray(collection: Collection<*>, a: Array<Any?>?): Array<Any?> {
    if (a == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (a.size > 0) a[0] = null
        return a
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (a.size > 0) a[0] = null
        return a
    }
    // A larger array keeps the component type of the given one
    var result: Array<Any?> = when {
        // Only the count from size decides whether a is reused.
        size > a.size -> java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<Any?>
        else -> a
    }
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Integer.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // When a is reused, a null after the last element marks the end.
            if (result === a) {
                a[index] = null
                return a
            }
            return result.copyOf(index)
        }
    }
}

private val EMPTY = arrayOfNulls<Any?>(0)
