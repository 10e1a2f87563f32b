/*
 * Test helper that saves workouts through the workout screen's real finish path and then waits
 * until Room holds them. `record` stores the user's weight in the app's preferences and builds the
 * exercises with their sets. It hand-writes a Parcel in the layout `WorkoutSession.CREATOR` reads,
 * so the session carries a start time in the past. It injects that session into a bare
 * `WorkoutActivity` through the workout DI component, calls the presenter's `finishWorkout` the
 * requested number of times, and polls the row count. `row` and `dao` let the diary tests read the
 * result back.
 */
package ru.evrivia.myfitness.modules.diary;

import android.content.Context;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.data.model.ExerciseSummary;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.dao.WorkoutDao;
import ru.evrivia.myfitness.di.workout.WorkoutModule;
import ru.evrivia.myfitness.di.AppComponentHolder;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.action.SetRecord;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Records workouts as the workout screen's finish does (WorkoutPresenter.finishWorkout on the
 * session WorkoutActivity was started with), for a user of 80 kg. Each exercise gets the sets
 * 50 kg x 10 and 60 kg x 8; each workout started 62:05 before it is finished.
 */
public final class Workouts {

    /**
     * 62 minutes 5 seconds is 3725 s, so 3,725,000 ms; the `L` makes the multiplication long
     * arithmetic.
     */
    public static final long STARTED_AGO_MS = (62 * 60 + 5) * 1000L;

    private Workouts() {
    }

    /**
     * Returns the workout DAO of the app's database singleton; callers here run its queries inside
     * `TestSupport.onBackground`.
     */
    public static WorkoutDao dao() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getWorkoutDao();
    }

    /** Finishes the session `times` times and returns its start time. */
    public static long record(int times, long... exerciseIds) {
        TestSupport.importCatalogue();
        Context app = RuntimeEnvironment.getApplication();
        // `commit()` writes synchronously, so the 80 kg weight is already stored when the
        // presenter computes calories during `finishWorkout`.
        app.getSharedPreferences("ru.evrivia.myfitness", Context.MODE_PRIVATE).edit()
                .putFloat("pref_weight", 80f).commit();
        List<ExerciseSets> exercises = new ArrayList<>();
        for (long id : exerciseIds) {
            // Created with zero sets so that the two sets added next are the only ones the
            // exercise has.
            ExerciseSets sets = ExerciseSets.create(new ExerciseSummary(id, "", null, ""), 0);
            sets.getSets().add(set(50.0, 10));
            sets.getSets().add(set(60.0, 8));
            exercises.add(sets);
        }
        // The session reaches WorkoutActivity parcelled (WorkoutSession's own field order).
        long startedAt = System.currentTimeMillis() - STARTED_AGO_MS;
        // The writes must follow the exact order in which `WorkoutSession` reads itself from a
        // Parcel; if that class's parcel fields change, this sequence must change with them, or
        // `createFromParcel` reads wrong values.
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(exercises);
        parcel.writeList(new ArrayList<String>());
        parcel.writeLong(startedAt);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeByte((byte) 1);
        parcel.writeInt(0);
        // Rewinds the parcel so `createFromParcel` reads from the first value written instead of
        // from the end.
        parcel.setDataPosition(0);
        WorkoutSession session = WorkoutSession.CREATOR.createFromParcel(parcel);

        // The activity is only built, not created, so no lifecycle runs; the injection below fills
        // `mPresenter` directly.
        WorkoutActivity screen = Robolectric.buildActivity(WorkoutActivity.class).get();
        // `WorkoutModule(session)` hands this session to the presenter, which is what
        // `finishWorkout` saves.
        AppComponentHolder.getInstance().getComponent()
                .workoutComponent(new WorkoutModule(session)).injectActivity(screen);
        // The baseline count lets the wait below work even if the table already holds rows.
        int before = TestSupport.onBackground(() -> dao().getAllWorkouts().size());
        // Every call finishes the same session, so every saved record shares `startedAt`, which is
        // why one start time is returned.
        for (int i = 0; i < times; i++) {
            screen.mPresenter.finishWorkout();
        }
        // The saves complete asynchronously; for example, with an empty table and `times` = 6,
        // this polls until six rows exist.
        TestSupport.await("the workouts saved",
                () -> TestSupport.onBackground(() -> dao().getAllWorkouts().size()) == before + times);
        return startedAt;
    }

    /** The row at this position, once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        // Each poll advances the main looper by 20 ms so that pending adapter updates and layout
        // passes can run.
        TestSupport.await("row " + position, () -> {
            shadowOf(list.getContext().getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Builds one set with the given weight and reps, used for the 50 x 10 and 60 x 8 pairs.
     */
    private static SetRecord set(double weight, long reps) {
        SetRecord set = new SetRecord();
        set.setWeight(weight);
        set.setReps(reps);
        return set;
    }
}
