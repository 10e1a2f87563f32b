/*
 * Walks a user-created set through its editor from start to finish. The create button on the setup
 * screen opens EditSetActivity with the new set's id. The test then renames the set, adds two
 * exercises through a faked picker result, swaps them by drag and deletes one in edit mode. After
 * each pause it reads the database to see what was stored. Counting of background work is turned
 * on before the test, and every RxJava hook is reset after it.
 */
package ru.evrivia.myfitness.modules.sets.edit.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.plugins.RxJavaHooks;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.data.parcel.LongList;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.dao.UserSetDao;
import ru.evrivia.myfitness.data.room.entity.ExerciseDto;
import ru.evrivia.myfitness.modules.setup.container.view.SetupWorkoutActivity;

/** Job 14: an own set is created, renamed, filled, reordered and trimmed in its editor, and reads back so. */
@RunWith(RobolectricTestRunner.class)
public class EditSetActivityTest {

    /** Counts the app's background work, so the test knows when the reload on resume is done. */
    @Before
    public void countBackgroundWork() {
        TestSupport.countBackgroundWork();
    }

    @After
    public void resetHooks() {
        // Resets every RxJava hook, including any installed during the test, so the next test
        // starts from the defaults.
        RxJavaHooks.reset();
    }

    @Test
    public void createdSetIsRenamedFilledReorderedAndTrimmed() {
        TestSupport.importCatalogue();
        SetupWorkoutActivity setup = Robolectric.buildActivity(SetupWorkoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetupWorkoutActivity.class)).setup().get();
        TestSupport.await("the sets screen", () -> setup.findViewById(R.id.create_set) != null);
        setup.findViewById(R.id.create_set).performClick();
        TestSupport.await("the editor", () -> shadowOf(setup).peekNextStartedActivity() != null);
        Intent editor = shadowOf(setup).getNextStartedActivity();
        // The editor intent carries the new set's id under "set::id". -1 comes back only if the
        // extra is absent, and every later query uses this id.
        long setId = editor.getLongExtra("set::id", -1);

        ActivityController<EditSetActivity> controller = Robolectric.buildActivity(EditSetActivity.class, editor).setup();
        EditSetActivity activity = controller.get();
        EditText name = activity.findViewById(R.id.exercise_set_name);
        TestSupport.await("the default name", () -> name.getText().length() > 0);
        // Leading and trailing spaces are typed on purpose: the final check expects "Legs day", so
        // the stored name must be trimmed.
        name.setText("  Legs day ");

        activity.findViewById(R.id.add_exercise).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        LongList picked = new LongList();
        picked.addItem(1L);
        picked.addItem(2L);
        // Answers the picker intent with ids 1 and 2 in a LongList under "extra_exercise_ids", in
        // the shape of the picker's result.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_exercise_ids", picked));
        RecyclerView list = activity.findViewById(R.id.exercises);
        TestSupport.await("two rows", () -> list.getChildCount() == 2);

        // onMove from adapter position 0 to 1 swaps the two rows. The pause is what must store
        // that order, so the DAO then lists 2 before 1.
        activity.dragCallback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        controller.pause();
        TestSupport.await("the new order stored", () -> Arrays.asList(2L, 1L).equals(exerciseIds(setId)));
        controller.resume();
        // Waits until the background work started by resume has finished, so the later clicks act
        // on the reloaded list.
        TestSupport.awaitBackgroundWork();

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit, 0);
        TestSupport.await("two rows", () -> list.getChildCount() == 2);
        // After the swap, position 1 holds exercise 1. In edit mode, clicking its row makes the
        // delete action appear, and deleting leaves only exercise 2.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.exercise_item).performClick();
        TestSupport.await("the delete action", () -> activity.findViewById(R.id.delete) != null);
        activity.findViewById(R.id.delete).performClick();
        TestSupport.await("one row", () -> list.getChildCount() == 1);
        controller.pause();

        TestSupport.await("the set stored", () -> exerciseIds(setId).equals(Arrays.asList(2L)));
        assertEquals("Legs day", TestSupport.onBackground(() -> dao().getSetById(setId).name));
    }

    private static UserSetDao dao() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserSetDao();
    }

    /**
     * Queries off the main thread through onBackground and keeps the ids in the order the DAO
     * returns them, which the order checks rely on.
     */
    private static List<Long> exerciseIds(long setId) {
        List<Long> ids = new ArrayList<>();
        for (ExerciseDto exercise : TestSupport.onBackground(() -> dao().getExercisesForSet(setId))) {
            ids.add(exercise.getId());
        }
        return ids;
    }
}
