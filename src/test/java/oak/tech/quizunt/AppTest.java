/*
 * A Robolectric base class for the screen tests. start builds and sets up an activity from an
 * intent, while follow and the click helpers read the intent an activity started. The read helpers
 * return a view's text, the latest dialog or a list's rows. database opens the shared
 * DatabaseAccess on the test application, and closeDatabase releases it after each test so the
 * next test builds a new instance.
 */
package oak.tech.quizunt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: starting screens as the app starts them, and reading what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Each test gets a new data folder, so the shared DatabaseAccess must not outlive it. */
    @After
    public void closeDatabase() {
        if (DatabaseAccess.instance != null) {
            DatabaseAccess.instance.close();
            // Setting the field to null makes the next getInstance build a new helper from the
            // next test's application.
            DatabaseAccess.instance = null;
        }
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume, so onCreate has run and its
        // views are filled by the time this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that an activity asked for, checking that it is the expected one. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started intent
        // can be read only once; if nothing was started, getComponent fails on null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    static Intent click(Activity activity, int id) {
        // performClick runs the listener at once, so any activity it starts is already queued; the
        // result is null when nothing was started.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent clickItem(Activity activity, int id, int position) {
        AdapterView<?> view = activity.findViewById(id);
        // Passes a null view and uses the position as the row id; Menur's listener reads only the
        // position.
        view.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static List<String> rows(Activity activity, int id) {
        ListView list = activity.findViewById(id);
        List<String> rows = new ArrayList<>();
        // Reads items straight from the adapter, so rows are counted even when the ListView has
        // not laid them out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    static DatabaseAccess database() {
        // Uses the same singleton as the screens, so rows a test writes here are the rows the
        // screens read.
        DatabaseAccess database = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        database.open();
        return database;
    }

    /** What Learn and Viewanswer list for the first count questions of a quiz table. */
    static List<String> answerRows(String table, int count) {
        DatabaseAccess database = database();
        List<String> que = database.getQue(table);
        List<String> ans = database.getans(table);
        List<List<String>> options = List.of(database.geta(table), database.getb(table), database.getc(table),
                database.getd(table));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Example: a stored answer "C" gives index 2, so the row ends with column c's text. An
            // answer outside A to D gives -1 and get throws, and count must not exceed the number
            // of rows in the table.
            rows.add("Q. " + que.get(i) + "\nAns:   " + options.get("ABCD".indexOf(ans.get(i))).get(i));
        }
        return rows;
    }
}
