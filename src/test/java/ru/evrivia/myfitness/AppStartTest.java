/*
 * Launches MainActivity through a launcher intent under Robolectric with native graphics and
 * checks what app start left behind: the dependency component held by AppComponentHolder and
 * served by the Application, the stored locale, the scheduled catalogue job and five statistics
 * rows. It then walks the visible view tree for its texts and renders the decor view into a PNG.
 * The two private helpers only read state: storedLocale reads the app's shared preferences, and
 * collectTexts gathers text from the view tree.
 */
package ru.evrivia.myfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evernote.android.job.JobManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.di.Provider;
import ru.evrivia.myfitness.di.AppComponentHolder;
import ru.evrivia.myfitness.modules.main.view.MainActivity;

/**
 * Job 1, and the README's start command: the app starts as the launcher starts it, prints what the
 * main screen shows and saves a screenshot as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensTheMainScreenWithItsStatistics() throws Exception {
        // The explicit class name makes the main/launcher intent resolve to MainActivity without
        // needing the package manager to look it up.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("ru.evrivia.myfitness", MainActivity.class.getName());
        // setup() runs the activity through create, start and resume so the layout exists before
        // findViewById; idling the main looper afterwards lets posted work run before the
        // assertions.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper();

        assertNotNull(AppComponentHolder.getInstance().getComponent());
        // The Application must implement Provider or this cast throws ClassCastException;
        // assertSame demands the very same component instance, not just an equal one.
        assertSame(AppComponentHolder.getInstance().getComponent(), ((Provider<?>) activity.getApplication()).get());
        assertEquals("en", storedLocale());
        // Only checks that a request exists for the immediate-import tag; nothing runs it here, so
        // this test sees no imported catalogue.
        assertFalse(JobManager.instance().getAllJobRequestsForTag(UpdateExercisesJob.TAG_NOW).isEmpty());
        RecyclerView statistics = activity.findViewById(R.id.statistics);
        assertEquals(5, statistics.getAdapter().getItemCount());

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Main screen shows: " + texts);
        // The exact strings are printed, not asserted; more than five only means something besides
        // the five statistics rows is visible.
        assertTrue(texts.size() > 5);

        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw. The relative path needs an existing target directory, or
        // FileOutputStream throws FileNotFoundException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Yields null when the key was never written, which fails the "en" check rather than throwing.
     */
    private static String storedLocale() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ru.evrivia.myfitness", Context.MODE_PRIVATE)
                .getString("applicationLocale", null);
    }

    /**
     * Depth-first, with a parent's text before its children's in child index order; a view that is
     * not shown cuts off its whole subtree, and empty TextViews are skipped.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
