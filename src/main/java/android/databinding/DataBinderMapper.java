package android.databinding;

import android.view.View;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.databinding.ExerciseInfoBinding;

/**
 * Layout-to-binding map that DataBindingUtil and ViewDataBinding look up; the app's only bound
 * layout is activity_exercise_info.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_exercise_info && "layout/activity_exercise_info_0".equals(view.getTag())) {
            return new ExerciseInfoBinding(bindingComponent, view);
        }
        return null;
    }
}
