/*
 * Reads the bundled exercise catalog JSON into nested DTOs with Gson. The root holds one database
 * object with exercises keyed by numeric id and, for each language code, localized texts keyed by
 * those same ids. A consumer has to pair the two maps by id to get a complete exercise.
 */
package ru.evrivia.myfitness.core.job.sync

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class ExerciseDatabaseParser {

    @Throws(IOException::class)
    fun parse(inputStream: InputStream): DatabaseContainerDto {
        val gson = GsonBuilder()
            .create()

        val reader = InputStreamReader(inputStream, "UTF-8")
        // use closes the reader, and with it the given stream, even when parsing throws, so the
        // caller does not need to close the stream.
        reader.use {
            return gson.fromJson(reader, DatabaseContainerTypeToken().type)
        }
    }

    private class DatabaseContainerTypeToken : TypeToken<DatabaseContainerDto>()

    data class DatabaseContainerDto(@SerializedName("database") val database: DatabaseInfoDto)

    /**
     * Gson turns the JSON object's string keys into Long ids, so the keys in both the exercise and
     * localized maps must be numeric.
     */
    data class DatabaseInfoDto(
        @SerializedName("exercise") val exercises: Map<Long, ExerciseInfoDto>,
        @SerializedName("localized") val localization: Map<String, DatabaseLocalizedDto>
    )

    data class DatabaseLocalizedDto(@SerializedName("exercise") val exercises: Map<Long, ExerciseLocalizationDto>)

    /**
     * Gson does not check Kotlin nullability, so any absent field is left null, including one
     * declared non-null.
     */
    data class ExerciseInfoDto(
        @SerializedName("add-muscles") val addMuscles: List<String>?,
        @SerializedName("tags") val tags: List<String>?,
        @SerializedName("equipment") val equipment: String,
        @SerializedName("image") val image: String?,
        @SerializedName("force") val force: String,
        @SerializedName("level") val level: String,
        @SerializedName("muscle") val muscle: String,
        @SerializedName("target-muscle") val targetMuscle: String,
        @SerializedName("type") val type: String
    )

    data class ExerciseLocalizationDto(
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String,
        @SerializedName("execution") val execution: String,
        @SerializedName("position") val position: String
    )
}
