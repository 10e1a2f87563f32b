package kotlin.b.b

/**
 * It has no members, so it holds no state.
 */
object q
