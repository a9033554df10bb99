/*
 * Reads the table named in the intent, builds one text row per question and shows the rows in a
 * ListView, with a back button that finishes the screen. onCreate opens the shared DatabaseAccess,
 * calls getRows, which calls getAnswers, and then closes it. All reads therefore happen while the
 * database is open, and the list holds only strings. Interview overrides getAnswers to show the
 * stored answer column unchanged.
 */
package oak.tech.quizunt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists every question of the subject's table ("tblname") with the text of its correct answer.
 */
public class Learn extends AppCompatActivity {

    /**
     * A letter's position here matches the option columns a to d; indexOf returns -1 for anything
     * else.
     */
    private static final List<String> LETTERS = Arrays.asList("A", "B", "C", "D");

    /**
     * Filled from the intent extras before any database read.
     */
    String table, title;
    DatabaseAccess databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewanswer);

        Intent intent = getIntent();
        table = intent.getStringExtra("tblname");
        title = intent.getStringExtra("title");

        TextView tv_title = (TextView) findViewById(R.id.tvtitle);
        tv_title.setText(title);

        ImageButton imgb_back = (ImageButton) findViewById(R.id.backpg);
        imgb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // getRows must run between open and close, because every getter uses the database that
        // open sets.
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        List<String> rows = getRows();
        databaseAccess.close();

        ListView lst = (ListView) findViewById(R.id.anslist);
        lst.setAdapter(new ArrayAdapter<String>(this, R.layout.list_subject, R.id.subtxt, rows));
    }

    /** Each question of the table with its answer. */
    List<String> getRows() {
        List<String> que = databaseAccess.getQue(table);
        List<String> answers = getAnswers();
        List<String> rows = new ArrayList<>();
        // Reads answers.get(i) for each question, so getAnswers must return at least one entry per
        // question. Example row: "Q. " + question + newline + "Ans:   " + answer.
        for (int i = 0; i < que.size(); i++) {
            rows.add("Q. " + que.get(i) + "\n" + "Ans:   " + answers.get(i));
        }
        return rows;
    }

    /** The text of each row's correct answer: a stored letter A to D stands for that option's text. */
    List<String> getAnswers() {
        List<String> ans = databaseAccess.getans(table);
        List<List<String>> options = Arrays.asList(databaseAccess.geta(table), databaseAccess.getb(table),
                databaseAccess.getc(table), databaseAccess.getd(table));
        List<String> answers = new ArrayList<>();
        for (int i = 0; i < ans.size(); i++) {
            // toUpperCase lets a lower-case letter match as well. Example: a stored "b" becomes
            // "B", which is index 1, so the row shows column b's text for the same row.
            int option = LETTERS.indexOf(ans.get(i).toUpperCase());
            // A stored answer that is not a letter from A to D is shown as it is.
            answers.add(option < 0 ? ans.get(i) : options.get(option).get(i));
        }
        return answers;
    }
}
