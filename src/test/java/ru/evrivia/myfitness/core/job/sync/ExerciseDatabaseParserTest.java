package ru.evrivia.myfitness.core.job.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import ru.evrivia.myfitness.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExerciseDatabaseParserTest {

    @Test
    public void parsesTheShippedCatalogueWithEveryExerciseInBothLanguages() throws Exception {
        ExerciseDatabaseParser.DatabaseInfoDto db = new ExerciseDatabaseParser()
                .parse(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.database))
                .getDatabase();

        assertTrue(db.getExercises().size() > 0);
        for (String language : new String[]{"en", "ru"}) {
            Map<Long, ExerciseDatabaseParser.ExerciseLocalizationDto> texts =
                    db.getLocalization().get(language).getExercises();
            assertEquals(db.getExercises().keySet(), texts.keySet());
            for (ExerciseDatabaseParser.ExerciseLocalizationDto text : texts.values()) {
                assertNotNull(text.getName());
            }
        }
    }
}
