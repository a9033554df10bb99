/*
 * Tests the two screens the menu opens, My Score and Bookmarks. Each test puts rows in through
 * DatabaseAccess, starts the screen, and checks the list rows and the detail dialog that a tap
 * opens. It then deletes through the screen's own controls and checks both the table and the
 * return to Menur.
 */
package oak.tech.quizunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MenuScreensTest extends AppTest {

    /**
     * Dialog version of AppTest.text: the dialog's views do not belong to the activity, so they
     * are looked up on the dialog.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void myScoreListsShowsAndClearsTheSavedScores() {
        DatabaseAccess database = database();
        // The database is new for each test, so these two rows get ids 1 and 2, which the list
        // shows before each name.
        database.setScore(RuntimeEnvironment.getApplication(), "Ann", "10", "6", "3", "1", "60");
        database.setScore(RuntimeEnvironment.getApplication(), "Bo", "20", "5", "5", "10", "50");

        Viewscore scores = start(Viewscore.class, null);
        assertEquals(List.of("1\nAnn", "2\nBo"), rows(scores, R.id.scorelist));
        // Tapping row 1 opens Bo's details; the dialog puts a label before each stored string.
        clickItem(scores, R.id.scorelist, 1);
        Dialog shown = dialog();
        assertEquals("2\nBo", text(shown, R.id.stitle));
        assertEquals("Total Questions:  20", text(shown, R.id.stotal));
        assertEquals("Correct Ans:  5", text(shown, R.id.scorrect));
        assertEquals("Incorrect Ans: 5", text(shown, R.id.sincorrect));
        assertEquals("Unattempted:  10", text(shown, R.id.sunattempt));
        assertEquals("Score:  50", text(shown, R.id.sscore));
        shown.findViewById(R.id.buttonclose).performClick();
        assertFalse(shown.isShowing());

        // Pressing no keeps both scores. Pressing yes empties the table and returns to Menur,
        // which follow checks.
        scores.findViewById(R.id.favrt).performClick();
        dialog().findViewById(R.id.buttonno).performClick();
        assertEquals(2, database.getScore().getCount());
        scores.findViewById(R.id.favrt).performClick();
        dialog().findViewById(R.id.buttonyes).performClick();
        assertEquals(0, database.getScore().getCount());
        follow(scores, Menur.class);

        // A new Viewscore started after clearing lists nothing, and the old screen's back button
        // still leads to Menur.
        assertTrue(rows(start(Viewscore.class, null), R.id.scorelist).isEmpty());
        assertEquals(Menur.class.getName(), click(scores, R.id.backpg).getComponent().getClassName());
    }

    @Test
    public void bookmarksListShowsAndDeletesOneBookmark() {
        DatabaseAccess database = database();
        database.setBookmark(RuntimeEnvironment.getApplication(), "Compiler", "Q1?", "a1", "b1", "c1", "d1", "B");
        database.setBookmark(RuntimeEnvironment.getApplication(), "TOC", "Q2?", "a2", "b2", "c2", "d2", "C");

        Viewbookmark bookmarks = start(Viewbookmark.class, null);
        // Each row shows the title, a newline, then the question.
        assertEquals(List.of("Compiler\nQ1?", "TOC\nQ2?"), rows(bookmarks, R.id.bookmarklist));
        clickItem(bookmarks, R.id.bookmarklist, 1);
        Dialog shown = dialog();
        assertEquals("TOC", text(shown, R.id.stitle));
        assertEquals("Q2?", text(shown, R.id.vq));
        // Options get a letter label, and the answer line shows the stored letter, not the option
        // text.
        assertEquals("A:  a2", text(shown, R.id.va));
        assertEquals("D:  d2", text(shown, R.id.vd));
        assertEquals("Ans:  C", text(shown, R.id.vans));
        shown.findViewById(R.id.buttonclose).performClick();
        assertFalse(shown.isShowing());

        // Deleting from the detail dialog of row 0 removes only that bookmark and returns to
        // Menur; getString(1) is the question column of the row that is left.
        clickItem(bookmarks, R.id.bookmarklist, 0);
        dialog().findViewById(R.id.buttondelete).performClick();
        follow(bookmarks, Menur.class);
        Cursor left = database.getBookmark();
        assertEquals(1, left.getCount());
        left.moveToFirst();
        assertEquals("Q2?", left.getString(1));

        assertEquals(Menur.class.getName(), click(bookmarks, R.id.backpg).getComponent().getClassName());
    }
}
