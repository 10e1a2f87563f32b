package kotlin.d;

/**
 * Adds no members of its own; everything comes from j.
 */
public final class b_2 extends j {
}
