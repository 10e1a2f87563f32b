/*
 * Holds one exercise with its ordered set records and the index of the set in progress, and
 * carries them through Android parcels. create fills the list with blank sets, and createAll does
 * this for each entity. addSet appends a set, and isLastSet compares the index with the end of the
 * list.
 */
package ru.evrivia.myfitness.modules.workout.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Collectors;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import ru.evrivia.myfitness.data.model.ExerciseSummary;
import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity;

public class ExerciseSets implements Parcelable {

    public static final ExerciseSets EMPTY = new ExerciseSets();
    private final LinkedList<SetRecord> sets;
    private final ExerciseSummary exercise;
    private int currentIndex;

    private ExerciseSets(ExerciseSummary exercise, int initialSets) {
        this.exercise = exercise;
        this.sets = new LinkedList<>();
        // Each set starts blank, and a zero or negative count leaves the list empty.
        for (int i = 0; i < initialSets; i++) {
            sets.add(new SetRecord());
        }
    }

    public ExerciseSets() {
        exercise = null;
        sets = new LinkedList<>();
    }

    public static ExerciseSets create(ExerciseSummary summary, int initialSets) {
        return new ExerciseSets(summary, initialSets);
    }

    /**
     * Each entity is converted with ExerciseSummary.fromEntity and given the same initialSets
     * count, in the collection's iteration order.
     */
    public static List<ExerciseSets> createAll(Collection<ExerciseEntity> summaries, int initialSets) {
        return com.annimon.stream.Stream.of(summaries)
                .map(ExerciseSummary::fromEntity)
                .map(it -> ExerciseSets.create(it, initialSets))
                .collect(Collectors.toList());
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so changing one side alone
     * misaligns every later value.
     */
    protected ExerciseSets(Parcel in) {
        exercise = in.readParcelable(ExerciseSummary.class.getClassLoader());
        sets = new LinkedList<>(in.createTypedArrayList(SetRecord.CREATOR));
        currentIndex = in.readInt();
    }

    public static final Creator<ExerciseSets> CREATOR = new Creator<ExerciseSets>() {
        @Override
        public ExerciseSets createFromParcel(Parcel in) {
            return new ExerciseSets(in);
        }

        @Override
        public ExerciseSets[] newArray(int size) {
            return new ExerciseSets[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(exercise, flags);
        dest.writeTypedList(sets);
        dest.writeInt(currentIndex);
    }

    /**
     * Returns the live list, so edits made through it change this object.
     */
    public List<SetRecord> getSets() {
        return sets;
    }

    public ExerciseSummary getExercise() {
        return exercise;
    }

    public int addSet() {
        sets.addLast(new SetRecord());
        // The new size doubles as the set's 1-based number: with 3 sets, adding one returns 4.
        return sets.size();
    }

    public boolean isLastSet() {
        // On an empty list the right side is -1, so index 0 gives false, and with 4 sets only
        // index 3 gives true.
        return currentIndex == sets.size() - 1;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
