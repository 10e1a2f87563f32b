package kotlin.b.b

abstract class Lambda(private val arity: Int) : h {
    /**
     * The text form comes from o.a, which receives this lambda.
     */
    public override fun toString(): String = o.a(this)
}
