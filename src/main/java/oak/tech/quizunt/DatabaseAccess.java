/*
 * Wraps one SQLiteOpenHelper in a process-wide singleton and runs every read and write of the
 * question, bookmark and score tables through its one SQLiteDatabase. Callers get the instance
 * with getInstance, call open before any query, and call close when done; every query method uses
 * the database field that open sets. Question columns come back as parallel lists in rowid order,
 * and bookmarks and scores come back as cursors sorted by id. Each insert or delete of a bookmark
 * or score also shows a short toast in the given context.
 */
package oak.tech.quizunt;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared access to Quizunt.db: the question tables, the bookmarks and the saved scores. Table
 * names come only from the screens' fixed lists; values go in as parameters.
 */
public class DatabaseAccess {

    /**
     * Package-visible so AppTest can close it and set it to null after each test. It is built on
     * the first getInstance call, and the Context passed to any later call is ignored.
     */
    static DatabaseAccess instance;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an activity.
        openHelper = new Sqlitehelper(context.getApplicationContext());
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Must run before any query, because the query methods use the database field, which stays
     * null until the first call. getWritableDatabase reopens the database after close, so open and
     * close may alternate, as Learn does around its reads.
     */
    public void open() {
        database = openHelper.getWritableDatabase();
    }

    public void close() {
        // Closes the helper's database while the database field still points at it, so open must
        // be called again before the next query.
        openHelper.close();
    }

    /**
     * One column of a question table in row order, so that index i of every column belongs to the
     * same row.
     */
    private List<String> getColumn(String table, String column) {
        List<String> list = new ArrayList<>();
        // Sorting by rowid gives every column the same row order; without it, index i of getQue
        // and of geta could come from different rows. Example: the third row's question, options
        // and answer all sit at index 2.
        Cursor cursor = database.query(table, new String[]{column}, null, null, null, null, "rowid");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public List<String> getQue(String table) {
        return getColumn(table, "que");
    }

    public List<String> geta(String table) {
        return getColumn(table, "a");
    }

    public List<String> getb(String table) {
        return getColumn(table, "b");
    }

    public List<String> getc(String table) {
        return getColumn(table, "c");
    }

    public List<String> getd(String table) {
        return getColumn(table, "d");
    }

    public List<String> getans(String table) {
        return getColumn(table, "ans");
    }

    public Cursor checkBookmark(String question) {
        // Matches on the question text only, not the title, and hands the open cursor to the
        // caller.
        return database.query("bookmark", null, "que = ?", new String[]{question}, null, null, null);
    }

    public void setBookmark(Context context, String title, String question, String a, String b, String c,
                            String d, String ans) {
        // Each call inserts a new row, even for a question already stored; QuizTest expects the
        // quiz screen to refuse the repeat before it gets here.
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("que", question);
        values.put("a", a);
        values.put("b", b);
        values.put("c", c);
        values.put("d", d);
        values.put("ans", ans);
        database.insert("bookmark", null, values);
        Toast.makeText(context, "Bookmarked", Toast.LENGTH_SHORT).show();
    }

    /** Columns: subject title, question, a, b, c, d, answer. */
    public Cursor getBookmark() {
        // Callers read these columns by index, for example getString(1) for the question in
        // MenuScreensTest and QuizTest, so reordering this array changes what they get.
        return database.query("bookmark", new String[]{"title", "que", "a", "b", "c", "d", "ans"},
                null, null, null, null, "id");
    }

    public void clearBookmark(Context context, String question) {
        // Deletes every row whose question text matches, so duplicate bookmarks of one question go
        // together.
        database.delete("bookmark", "que = ?", new String[]{question});
        Toast.makeText(context, "Bookmark removed", Toast.LENGTH_SHORT).show();
    }

    public void setScore(Context context, String name, String total, String correct, String incorrect,
                         String unattempted, String score) {
        // Every count arrives as a string and is stored as given, so the caller does the
        // formatting; MenuScreensTest saves, for example, total "20" and correct "5".
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("total", total);
        values.put("correct", correct);
        values.put("incorrect", incorrect);
        values.put("unattempted", unattempted);
        values.put("score", score);
        database.insert("score", null, values);
        Toast.makeText(context, "Score saved", Toast.LENGTH_SHORT).show();
    }

    /** Columns: id, name, total, correct, incorrect, unattempted, score. */
    public Cursor getScore() {
        // Index 0 is the id. MenuScreensTest expects the list row "2\nBo" for the second saved
        // score.
        return database.query("score", new String[]{"id", "name", "total", "correct", "incorrect", "unattempted",
                "score"}, null, null, null, null, "id");
    }

    public void clearscore(Context context) {
        // A null where clause deletes every row in the table.
        database.delete("score", null, null);
        Toast.makeText(context, "Scores cleared", Toast.LENGTH_SHORT).show();
    }
}
