/*
 * Drives a ten-question C Programming quiz through Home and Score. It covers option clicks and
 * their colours, paging to Finish, entering a name, the saved score row and the answer list. It
 * also covers Home's popup menu for bookmark, share and exit. startQuiz picks the subject and the
 * count on the Quiz dashboard. The expected texts are read from the clang table itself, so they
 * follow its data.
 */
package oak.tech.quizunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class QuizTest extends AppTest {

    /**
     * Option views in letter order, so "ABCD".indexOf of a stored answer picks the right view.
     */
    private static final int[] OPTIONS = {R.id.a, R.id.b, R.id.c, R.id.d};

    /** Picks C Programming on the Quiz dashboard and 10 questions in its dialog. */
    static Home startQuiz() {
        Quiz quiz = start(Quiz.class, null);
        clickItem(quiz, R.id.glearn, 0);
        // Start stays disabled until a count is chosen, as the first test checks; rbten picks ten.
        dialog().findViewById(R.id.rbten).performClick();
        dialog().findViewById(R.id.buttonstart).performClick();
        return follow(quiz, Home.class);
    }

    static void menu(Home home, int item) {
        home.findViewById(R.id.favrt).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with the chosen item directly instead of tapping the menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    static int background(TextView option) {
        // Returns the resource a background was built from, which tells the right, wrong and reset
        // colours apart.
        return shadowOf(option.getBackground()).getCreatedFromResId();
    }

    @Test
    public void quizScoresTheAnswersAndSavesTheResult() {
        Quiz quiz = start(Quiz.class, null);
        clickItem(quiz, R.id.glearn, 0);
        Dialog count = dialog();
        // Cancel closes the count dialog without starting Home.
        assertFalse(count.findViewById(R.id.buttonstart).isEnabled());
        count.findViewById(R.id.buttoncancel).performClick();
        assertFalse(count.isShowing());
        assertNull(shadowOf(quiz).getNextStartedActivity());

        Home home = startQuiz();
        List<String> que = database().getQue("clang");
        List<String> ans = database().getans("clang");
        assertEquals("1/10", text(home, R.id.status));
        assertEquals(que.get(0), text(home, R.id.que));

        TextView right = home.findViewById(OPTIONS["ABCD".indexOf(ans.get(0))]);
        right.performClick();
        // The correct option turns true_check, and all four options stay locked until Next.
        assertEquals(R.drawable.true_check, background(right));
        for (int id : OPTIONS) {
            assertFalse(home.findViewById(id).isEnabled());
        }

        Button next = home.findViewById(R.id.next);
        next.performClick();
        assertEquals("2/10", text(home, R.id.status));
        assertEquals(que.get(1), text(home, R.id.que));
        assertTrue(home.findViewById(R.id.a).isEnabled());
        // Picks the option after the right one, wrapping round: an answer "D" gives (3 + 1) % 4 =
        // 0, which is option A. On this new page, the view that held the first question's right
        // answer is white again.
        TextView wrong = home.findViewById(OPTIONS[("ABCD".indexOf(ans.get(1)) + 1) % 4]);
        wrong.performClick();
        assertEquals(R.drawable.false_check, background(wrong));
        assertEquals(R.color.Whitecolor, background(right));

        // Eight more clicks reach 10/10. The next click only relabels the button Finish, and the
        // one after opens the name dialog.
        for (int i = 2; i < 10; i++) {
            next.performClick();
        }
        assertEquals("10/10", text(home, R.id.status));
        next.performClick();
        assertEquals("Finish", next.getText().toString());
        assertFalse(dialog().isShowing());
        next.performClick();

        Dialog name = dialog();
        // An empty name shows a toast and keeps the dialog open; once a name is filled in, submit
        // opens Score.
        name.findViewById(R.id.buttonsub).performClick();
        assertEquals("Please Enter Your Name", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());
        ((EditText) name.findViewById(R.id.edtname)).setText("Ann");
        name.findViewById(R.id.buttonsub).performClick();

        Score score = follow(home, Score.class);
        assertEquals("C Programming Quiz Result", text(score, R.id.tvtitle));
        // One right, one wrong and eight skipped out of ten; the score shown is 10.
        assertEquals("10", text(score, R.id.total));
        assertEquals("1", text(score, R.id.correct));
        assertEquals("1", text(score, R.id.incorrect));
        assertEquals("8", text(score, R.id.unattempt));
        assertEquals("10", text(score, R.id.point));

        Cursor saved = database().getScore();
        assertTrue(saved.moveToFirst());
        // One row with id 1, because the database is new for this test; the columns follow
        // getScore's order.
        assertEquals(1, saved.getCount());
        String[] expected = {"1", "Ann", "10", "1", "1", "8", "10"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], saved.getString(i));
        }
    }

    @Test
    public void viewAnswersListsTheQuizQuestionsWithTheCorrectAnswersText() {
        Home home = startQuiz();
        Button next = home.findViewById(R.id.next);
        // Eleven clicks with no answers: nine to reach 10/10, one for Finish and one for the name
        // dialog.
        for (int i = 0; i < 11; i++) {
            next.performClick();
        }
        ((EditText) dialog().findViewById(R.id.edtname)).setText("Bo");
        dialog().findViewById(R.id.buttonsub).performClick();
        Score score = follow(home, Score.class);
        assertEquals("10", text(score, R.id.unattempt));

        score.findViewById(R.id.viewans).performClick();
        Viewanswer answers = follow(score, Viewanswer.class);
        // Viewanswer lists the first ten clang questions the same way Learn does.
        assertEquals(answerRows("clang", 10), rows(answers, R.id.anslist));

        // Both the toolbar button and back lead to the Quiz dashboard.
        assertEquals(Quiz.class.getName(), click(answers, R.id.favrt).getComponent().getClassName());
        answers.onBackPressed();
        assertEquals(Quiz.class.getName(), shadowOf(answers).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookmarkStoresEachQuestionOnce() {
        Home home = startQuiz();
        // Bookmarks question 1, moves on, then bookmarks question 2 twice. The repeat is refused
        // with a toast, so only two rows remain.
        menu(home, R.id.bk);
        home.findViewById(R.id.next).performClick();
        menu(home, R.id.bk);
        menu(home, R.id.bk);
        assertEquals("Already bookmarked.. ", ShadowToast.getTextOfLatestToast());

        Cursor bookmarks = database().getBookmark();
        assertEquals(2, bookmarks.getCount());
        bookmarks.moveToLast();
        assertEquals("C Programming", bookmarks.getString(0));
        assertEquals(text(home, R.id.que), bookmarks.getString(1));
        // The option view shows "A:" before the stored text.
        assertEquals(text(home, R.id.a), "A:" + bookmarks.getString(2));
        assertEquals(database().getans("clang").get(1), bookmarks.getString(6));
    }

    @Test
    public void shareSendsTheQuestionAndAnswerThroughAChooser() {
        Home home = startQuiz();
        menu(home, R.id.sq);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser as EXTRA_INTENT. Its text holds the question,
        // the options and "Ans is:" followed by the stored letter.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains(text(home, R.id.que)));
        assertTrue(shared.contains(text(home, R.id.d)));
        assertTrue(shared.contains("Ans is:" + database().getans("clang").get(0)));
    }

    @Test
    public void exitQuizAsksThenOpensTheQuizDashboard() {
        Home home = startQuiz();
        menu(home, R.id.eq);
        // Pressing no keeps Home open; pressing yes finishes it and starts the Quiz dashboard.
        dialog().findViewById(R.id.buttonno).performClick();
        assertFalse(dialog().isShowing());
        assertFalse(home.isFinishing());

        menu(home, R.id.eq);
        dialog().findViewById(R.id.buttonyes).performClick();
        assertTrue(home.isFinishing());
        follow(home, Quiz.class);
    }

    @Test
    public void adsShowNothingAndTheScreensRunOn() {
        Home home = startQuiz();
        // The ad view has no children under test, and the bookmark and score screens start and
        // stay open even with empty tables.
        assertEquals(0, ((AdView) home.findViewById(R.id.ad_view)).getChildCount());
        for (Class<? extends Activity> screen : List.of(Viewbookmark.class, Viewscore.class)) {
            Activity activity = start(screen, null);
            assertFalse(activity.isFinishing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
