// Stand-in for RxHttp's rxhttp.wrapper.parse.TypeParser (RxHttp is not served here): a parser
// that reads its result type T from the type argument of its concrete subclass.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> protected constructor() : Parser<T> {

    /** T, as the subclass (`object : XParser<T>() {}` or a named parser) gives it. */
    protected val type: Type = resultType(javaClass)

    private fun resultType(cls: Class<*>): Type {
        var c: Class<*> = cls
        while (true) {
            val superType = c.genericSuperclass
            if (superType is ParameterizedType) return superType.actualTypeArguments[0]
            c = c.superclass ?: return Any::class.java
        }
    }
}
