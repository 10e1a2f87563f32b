/*
 * Tracks a workout in progress: the ordered exercises, equipment codes, start time, rest lengths,
 * a sound flag and a cursor at the current exercise, all carried through Android parcels. create
 * stamps the start time and sets the rest length to the default. Callers read getCurrentExercise,
 * advance with moveToNext and test isLastExercise, while removeExerciseAt pulls the cursor back
 * when it would fall past the end.
 */
package ru.evrivia.myfitness.modules.workout.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

import ru.evrivia.myfitness.data.model.ExerciseSummary;

public final class WorkoutSession implements Parcelable {
    private final List<ExerciseSets> exercises;
    private final List<String> equipmentCodes;
    private final long startedAt;
    private final int defaultRestSeconds;
    private int restSeconds;
    private int cursor;
    private boolean soundEnabled;

    private WorkoutSession(List<ExerciseSets> exercises, List<String> equipmentCodes, int defaultRestSeconds) {
        // The given lists are stored, not copied, so addExercise, removeExerciseAt and
        // setExerciseAt also change the caller's list and need it to allow changes.
        this.exercises = exercises;
        this.equipmentCodes = equipmentCodes;
        // The start time is taken once here. The parcel constructor reads the saved value instead,
        // so a recreated session keeps its original start.
        this.startedAt = System.currentTimeMillis();
        this.defaultRestSeconds = defaultRestSeconds;
        // restSeconds starts equal to defaultRestSeconds. After that it changes only through setRestSeconds.
        this.restSeconds = defaultRestSeconds;

        this.soundEnabled = true;
        this.cursor = 0;
    }

    public static WorkoutSession create(List<ExerciseSets> exercises, List<String> equipmentCodes, int defaultRestSeconds) {
        return new WorkoutSession(exercises, equipmentCodes, defaultRestSeconds);
    }

    protected WorkoutSession(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them, so reordering one side
        // shifts every later value.
        exercises = in.createTypedArrayList(ExerciseSets.CREATOR);
        equipmentCodes = new ArrayList<>();
        in.readList(equipmentCodes, null);
        startedAt = in.readLong();
        defaultRestSeconds = in.readInt();
        restSeconds = in.readInt();
        // soundEnabled travels as a byte: 1 means true, anything else false.
        soundEnabled = in.readByte() == 1;
        cursor = in.readInt();
    }

    public static final Creator<WorkoutSession> CREATOR = new Creator<WorkoutSession>() {
        @Override
        public WorkoutSession createFromParcel(Parcel in) {
            return new WorkoutSession(in);
        }

        @Override
        public WorkoutSession[] newArray(int size) {
            return new WorkoutSession[size];
        }
    };

    public long getStartedAt() {
        return startedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(exercises);
        dest.writeList(equipmentCodes);
        dest.writeLong(startedAt);
        dest.writeInt(defaultRestSeconds);
        dest.writeInt(restSeconds);
        dest.writeByte((byte) (soundEnabled ? 1 : 0));
        dest.writeInt(cursor);

    }

    public ExerciseSets getExerciseAt(int index) {
        return exercises.get(index);
    }

    public int getRestSeconds() {
        return restSeconds;
    }

    public void setRestSeconds(int restSeconds) {
        this.restSeconds = restSeconds;
    }

    public ExerciseSets getCurrentExercise() {
        // Throws IndexOutOfBoundsException when the cursor is outside the list, as on an empty
        // session.
        return exercises.get(cursor);
    }

    /** Removes an exercise and clamps the cursor to the last index; returns true if the cursor moved. */
    public boolean removeExerciseAt(int i) {
        exercises.remove(i);
        int lastIndex = exercises.size() - 1;
        int oldCursor = cursor;
        // Example: with 3 exercises and cursor 2, removing index 0 gives lastIndex 1, so the
        // cursor becomes 1 and the method returns true. Removals before the cursor do not shift
        // it: with cursor 1, removing index 0 returns false and the cursor now points at what was
        // index 2. Removing the only exercise leaves the cursor at -1.
        int newCursor = Math.min(oldCursor, lastIndex);
        setCursor(newCursor);
        return oldCursor != newCursor;
    }

    public List<ExerciseSummary> getExerciseSummaries() {
        // An entry with a null exercise, such as ExerciseSets.EMPTY, yields null at the same
        // position in the result.
        return com.annimon.stream.Stream.of(exercises)
                .map(ExerciseSets::getExercise)
                .collect(Collectors.toList());
    }

    public boolean isLastExercise() {
        return cursor == exercises.size() - 1;
    }

    public void moveToNext() {
        // There is no bound check, so from the last index the cursor reaches the list size, where
        // getCurrentExercise would throw.
        setCursor(cursor + 1);
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void addExercise(ExerciseSets exerciseSets) {
        exercises.add(exerciseSets);
    }

    public List<String> getEquipmentCodes() {
        return equipmentCodes;
    }

    public int getDefaultRestSeconds() {
        return defaultRestSeconds;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public List<ExerciseSets> getExercises() {
        return exercises;
    }

    public void setExerciseAt(ExerciseSets exerciseSets, int index) {
        // Replaces the entry in place and leaves the cursor unchanged.
        exercises.set(index, exerciseSets);
    }
}
