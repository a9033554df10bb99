/*
 * Checks the launch path and the four dashboards: the splash hand-over, the tab buttons, the
 * leave-app dialog on back, and the Learn, Interview and Menu grids opening the right screens with
 * the right extras. Each test starts its screens fresh through AppTest. It checks the intents the
 * screens queue instead of running the next screen, except where follow starts it.
 */
package oak.tech.quizunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class DashboardsTest extends AppTest {

    @Test
    public void splashOpensLearnDashboardWithTenSubjectsAfterItsWait() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing is started while the splash thread runs. join waits for the thread to end, after
        // which the splash is finishing and has queued MainActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.th1.join();
        assertTrue(splash.isFinishing());

        MainActivity main = follow(splash, MainActivity.class);
        GridView grid = main.findViewById(R.id.glearn);
        // Ten subject cells; the cell at position 9 is built through the adapter to check that its
        // label reads "TOC".
        assertEquals(10, grid.getAdapter().getCount());
        TextView label = grid.getAdapter().getView(9, null, grid).findViewById(R.id.txt);
        assertEquals("TOC", label.getText().toString());
    }

    @Test
    public void tabButtonsOpenTheOtherDashboards() {
        Class<?>[] screens = {MainActivity.class, Quiz.class, InterviewHome.class, Menur.class};
        int[] tabs = {R.id.learn, R.id.quiz, R.id.interviews, R.id.menu};
        for (Class<?> screen : screens) {
            Activity activity = start(screen.asSubclass(Activity.class), null);
            // tabs[i] belongs to screens[i]: a screen's own tab must start nothing, and every
            // other tab must start the screen at the same index.
            for (int i = 0; i < tabs.length; i++) {
                Intent opened = click(activity, tabs[i]);
                if (screens[i] == screen) {
                    assertNull(screen.getSimpleName(), opened);
                } else {
                    assertEquals(screens[i].getName(), opened.getComponent().getClassName());
                }
            }
        }
    }

    @Test
    public void backOnADashboardAsksBeforeLeavingTheApp() {
        for (Class<? extends Activity> screen : List.of(MainActivity.class, Quiz.class, InterviewHome.class)) {
            Activity activity = start(screen, null);
            // Pressing no closes the dialog and keeps the screen. Pressing yes makes the screen
            // start the launcher home intent and finish.
            activity.onBackPressed();
            dialog().findViewById(R.id.buttonno).performClick();
            assertFalse(dialog().isShowing());
            assertFalse(activity.isFinishing());

            activity.onBackPressed();
            dialog().findViewById(R.id.buttonyes).performClick();
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void learnListsTheSubjectsQuestionsWithTheirAnswers() {
        MainActivity main = start(MainActivity.class, null);
        // Cell 4 of the Learn grid passes the table "daa", and its title extra appears in the
        // header.
        Intent intent = clickItem(main, R.id.glearn, 4);
        assertEquals("daa", intent.getStringExtra("tblname"));
        Learn learn = start(Learn.class, intent);
        assertEquals("Design Analysis & Algorithm", text(learn, R.id.tvtitle));

        List<String> rows = rows(learn, R.id.anslist);
        assertTrue(rows.size() >= 50);
        // Compares every row, not a sample, with the rows answerRows builds from the same table.
        assertEquals(answerRows("daa", database().getQue("daa").size()), rows);

        learn.findViewById(R.id.backpg).performClick();
        assertTrue(learn.isFinishing());
    }

    @Test
    public void interviewListsTheCategorysQuestionsAndAnswers() {
        InterviewHome home = start(InterviewHome.class, null);
        // The Interview grid has eleven cells, and cell 4 opens "dbms". Its rows show the answer
        // column unchanged, because Interview overrides getAnswers.
        assertEquals(11, ((GridView) home.findViewById(R.id.glearn)).getAdapter().getCount());
        Intent intent = clickItem(home, R.id.glearn, 4);
        assertEquals("dbms", intent.getStringExtra("tblname"));
        Interview interview = start(Interview.class, intent);
        assertEquals("DBMS", text(interview, R.id.tvtitle));

        DatabaseAccess database = database();
        List<String> que = database.getQue("dbms");
        List<String> ans = database.getans("dbms");
        List<String> rows = rows(interview, R.id.anslist);
        assertTrue(rows.size() >= 5);
        assertEquals(que.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals("Q. " + que.get(i) + "\nAns:   " + ans.get(i), rows.get(i));
        }
    }

    @Test
    public void menuOpensMyScoreAndBookmarks() {
        Menur menu = start(Menur.class, null);
        // Position 0 opens Viewscore and position 1 opens Viewbookmark; clickItem returns each
        // started intent.
        assertEquals(Viewscore.class.getName(), clickItem(menu, R.id.glearn, 0).getComponent().getClassName());
        assertEquals(Viewbookmark.class.getName(), clickItem(menu, R.id.glearn, 1).getComponent().getClassName());
    }
}
