package ru.evrivia.myfitness;

/**
 * Names for the generated R ids and styleables that screens look up by hand.
 */
public final class ViewIds {

    public static final class Id {
        public static final int exerciseName = R.id.exerciseName;
        public static final int exerciseImage = R.id.exerciseImage;
        public static final int deleteExercise = R.id.deleteExercise;
        public static final int title = R.id.title;
        public static final int weight = R.id.weight;
        public static final int reps = R.id.reps;
    }

    public static final class ExercisesViewIds {
        public static final int stub_title = R.id.stub_title;
        public static final int workouts = R.id.workouts;
    }

    public static final class Styleables {
        public static final int[] WithUpperTitleLayout = R.styleable.WithUpperTitleLayout;
    }
}
