/*
 * Translates catalog values to and from the text stored in database columns. Each single value
 * becomes its code via getCode and comes back through its type's Companion.fromCode. A list of
 * target muscles is stored as a Gson-encoded JSON array of codes. The to-string and from-string
 * methods form pairs that ExerciseDaoImpl uses on write and on read, so each pair must stay
 * inverse for a row to round-trip. All methods are static and keep no state.
 */
package ru.evrivia.myfitness.data.room.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ru.evrivia.myfitness.data.catalog.Equipment;
import ru.evrivia.myfitness.data.catalog.ExerciseType;
import ru.evrivia.myfitness.data.catalog.Force;
import ru.evrivia.myfitness.data.catalog.Level;
import ru.evrivia.myfitness.data.catalog.Muscle;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;

public class ExerciseConverters {
    public ExerciseConverters() {
    }

    /**
     * Each single-value to-string method dereferences its argument, so passing null throws
     * NullPointerException instead of yielding a null column.
     */
    public static String muscleToString(Muscle muscle) {
        return muscle.getCode();
    }

    public static String targetMuscleToString(TargetMuscle muscle) {
        return muscle.getCode();
    }

    public static String equipmentToString(Equipment equipment) {
        return equipment.getCode();
    }

    /**
     * Stores a list of target muscles as a JSON array of their codes.
     */
    public static String targetMusclesToString(List<TargetMuscle> muscles) {
        Gson gson = new Gson();
        // Codes keep the list's order: two muscles with codes a and b serialize to ["a","b"], and
        // an empty list gives [].
        List<String> muscleList = new ArrayList<>();
        for (TargetMuscle muscle : muscles) {
            muscleList.add(muscle.getCode());
        }
        return gson.toJson(muscleList);
    }

    public static String levelToString(Level level) {
        return level.getCode();
    }

    public static String forceToString(Force force) {
        return force.getCode();
    }

    public static String typeToString(ExerciseType type) {
        return type.getCode();
    }

    public static Muscle muscleFromString(String code) {
        return Muscle.Companion.fromCode(code);
    }

    public static TargetMuscle targetMuscleFromString(String code) {
        return TargetMuscle.Companion.fromCode(code);
    }

    public static List<TargetMuscle> targetMusclesFromString(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures List<String> at runtime, since erasure would
        // otherwise leave Gson only a raw List.
        Type listType = new TypeToken<List<String>>() {}.getType();
        List<String> muscleList = gson.fromJson(json, listType);
        List<TargetMuscle> muscles = new ArrayList<>();
        // Codes are mapped back in stored order, so the result mirrors the list given to
        // targetMusclesToString wherever fromCode inverts getCode.
        for (String code : muscleList) {
            muscles.add(TargetMuscle.Companion.fromCode(code));
        }
        return muscles;
    }

    public static Equipment equipmentFromString(String code) {
        return Equipment.Companion.fromCode(code);
    }

    public static Level levelFromString(String code) {
        return Level.Companion.fromCode(code);
    }

    public static Force forceFromString(String code) {
        return Force.Companion.fromCode(code);
    }

    public static ExerciseType typeFromString(String code) {
        return ExerciseType.Companion.fromCode(code);
    }
}
