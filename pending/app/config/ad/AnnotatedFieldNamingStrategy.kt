/*
 * Gives Gson each field's JSON name: the first non-null NameResolver result over its AdRouter
 * annotations, else the declared field name.
 */
package app.config.ad

import app.names.resolve.NameResolver
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AnnotatedFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(f: Field): String =
        f.declaredAnnotations.filterIsInstance<AdRouter>()
            .firstNotNullOfOrNull { NameResolver.resolve(it.value) }
            ?: f.name
}
