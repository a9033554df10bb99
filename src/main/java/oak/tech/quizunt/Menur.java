/*
 * Builds the menu screen on the same activity_main layout the dashboards use. It titles the screen
 * Menu, hides the back button and wires three tab buttons to start the Learn, Quiz and Interview
 * dashboards. Drawer_CustomList fills the grid with two cells. A tap on the grid picks the next
 * screen by position alone, so the order of the two arrays decides what each cell opens.
 */
package oak.tech.quizunt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Menu screen: My Score opens Viewscore and Bookmarks opens Viewbookmark. The tab buttons lead back
 * to the dashboards, since those two screens return only here.
 */
public class Menur extends AppCompatActivity {

    TextView tv_title;
    Button imgb_learn, imgb_quiz, imgb_paper;
    GridView g_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tv_title = (TextView) findViewById(R.id.tvtitle);
        tv_title.setText("Menu");

        ImageButton imgb_back = (ImageButton) findViewById(R.id.backpg);
        // Hidden rather than wired, so this screen has no back control of its own.
        imgb_back.setVisibility(View.GONE);

        imgb_learn = (Button) findViewById(R.id.learn);
        imgb_learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab starts a new activity; this screen does not finish, so it stays on the
                // stack.
                startActivity(new Intent(Menur.this, MainActivity.class));
            }
        });

        imgb_quiz = (Button) findViewById(R.id.quiz);
        imgb_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menur.this, Quiz.class));
            }
        });

        imgb_paper = (Button) findViewById(R.id.interviews);
        imgb_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menur.this, InterviewHome.class));
            }
        });

        // No listener is set on the menu tab, so tapping it on this screen starts nothing, which
        // DashboardsTest checks.
        g_menu = (GridView) findViewById(R.id.glearn);
        // Labels and images must keep the same order and length, because Drawer_CustomList pairs
        // them by index.
        String[] menulist = {"My Score", "Bookmarks"};
        int[] imglist = {R.mipmap.score, R.mipmap.bookmark};
        g_menu.setAdapter(new Drawer_CustomList(this, menulist, imglist));

        g_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions other than 0 and 1 start nothing; with only two cells, none occur.
                if (i == 0) {
                    startActivity(new Intent(Menur.this, Viewscore.class));
                } else if (i == 1) {
                    startActivity(new Intent(Menur.this, Viewbookmark.class));
                }
            }
        });
    }
}
