package app.city.task

import app.city.model.CityEntity
import kotlinx.coroutines.CoroutineScope
import java.util.regex.Pattern

class CityFilterTask(private val query: String) : suspend (CoroutineScope) -> List<CityEntity> {
    // The query is matched as plain text, case-insensitively, against each cached city name.
    override suspend fun invoke(scope: CoroutineScope): List<CityEntity> {
        val result = mutableListOf<CityEntity>()
        val lowerQuery = query.lowercase()
        val pattern = Pattern.compile(Pattern.quote(lowerQuery), Pattern.CASE_INSENSITIVE)
        CityCache.cities.forEach { city ->
            val lowerName = city.name.lowercase() ?: ""
            if (pattern.matcher(lowerName).find()) {
                result.add(city)
            }
        }
        return result
    }
}
