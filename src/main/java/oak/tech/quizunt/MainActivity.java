/*
 * Shows the learn dashboard, a grid of ten subjects, and routes the user to other screens. On
 * creation it fills the shared header and wires the bottom tabs, which open Quiz, InterviewHome or
 * Menu screens. It then fills the grid through Drawer_CustomList from two parallel arrays. A tap
 * on a grid cell opens Learn with the matching table name and a title as extras. The back key
 * never leaves directly; it opens a confirmation dialog whose yes button sends the user to the
 * device home screen and finishes this activity.
 */
package oak.tech.quizunt;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    TextView tv_title;
    Button imgb_learn, imgb_quiz, imgb_paper, imgb_menu;
    GridView g_learn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tv_title = (TextView) findViewById(R.id.tvtitle);
        tv_title.setText("Learn Dashboard");

        // The shared header's back button is hidden here, as this dashboard is where the user
        // lands after the splash screen.
        ImageButton imgb_back = (ImageButton) findViewById(R.id.backpg);
        imgb_back.setVisibility(View.GONE);

        imgb_learn = (Button) findViewById(R.id.learn);
        // This tab points at the screen already showing, so its handler is empty and a tap does
        // nothing.
        imgb_learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        imgb_quiz = (Button) findViewById(R.id.quiz);
        imgb_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Quiz.class));

            }
        });

        imgb_paper = (Button) findViewById(R.id.interviews);
        imgb_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, InterviewHome.class));
            }
        });
        imgb_menu = (Button) findViewById(R.id.menu);
        imgb_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Menur.class));
            }
        });

        g_learn = (GridView) findViewById(R.id.glearn);

        // Labels and icons are parallel arrays, so index n of each must describe the same subject,
        // and the click listener below relies on the same order. The array is final because the
        // anonymous listener reads it.
        final String[] menulist = {"C Programming", "Computer Network", "Computer Architecture", "Compiler", "Algorithm",
                "Digital", "Data Structure", "Operating System", "Software Engineering", "TOC"};
        int[] imglist = {R.mipmap.clang, R.mipmap.cn, R.mipmap.coa, R.mipmap.comp, R.mipmap.daa, R.mipmap.de, R.mipmap.ds,
                R.mipmap.os, R.mipmap.se, R.mipmap.toc};

        // The adapter gets the labels and icon ids together, so both arrays must keep the same
        // length of ten.
        Drawer_CustomList ls = new Drawer_CustomList(this, menulist, imglist);
        g_learn.setAdapter(ls);

        // The grid position picks the table name that Learn receives as "tblname". For example,
        // position 1 ("Computer Network") sends tblname "cn" with the title "Computer Network". A
        // position above 9 matches no branch and starts nothing.
        g_learn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                 if (i == 0) {
                    Intent intent = new Intent(MainActivity.this, Learn.class);
                    intent.putExtra("tblname", "clang");
                    intent.putExtra("title", menulist[i]);
                    startActivity(intent);
                } else if (i == 1) {
                    Intent intent1 = new Intent(MainActivity.this, Learn.class);
                    intent1.putExtra("tblname", "cn");
                    intent1.putExtra("title", menulist[i]);
                    startActivity(intent1);
                } else if (i == 2) {
                    Intent intent2 = new Intent(MainActivity.this, Learn.class);
                    intent2.putExtra("tblname", "coa");
                    intent2.putExtra("title", menulist[i]);
                    startActivity(intent2);
                } else if (i == 3) {
                    Intent intent3 = new Intent(MainActivity.this, Learn.class);
                    intent3.putExtra("tblname", "compiler");
                    intent3.putExtra("title", menulist[i]);
                    startActivity(intent3);
                } else if (i == 4) {
                    Intent intent4 = new Intent(MainActivity.this, Learn.class);
                    intent4.putExtra("tblname", "daa");
                    // Positions 4, 5 and 9 pass a longer title than the grid label. For example,
                    // "Algorithm" becomes "Design Analysis & Algorithm".
                    intent4.putExtra("title", "Design Analysis & Algorithm");
                    startActivity(intent4);
                } else if (i == 5) {
                    Intent intent5 = new Intent(MainActivity.this, Learn.class);
                    intent5.putExtra("tblname", "digital");
                    intent5.putExtra("title", "Digital Electronic");
                    startActivity(intent5);
                } else if (i == 6) {
                    Intent intent6 = new Intent(MainActivity.this, Learn.class);
                    intent6.putExtra("tblname", "ds");
                    intent6.putExtra("title", menulist[i]);
                    startActivity(intent6);
                } else if (i == 7) {
                    Intent intent7 = new Intent(MainActivity.this, Learn.class);
                    intent7.putExtra("tblname", "os");
                    intent7.putExtra("title", menulist[i]);
                    startActivity(intent7);
                } else if (i == 8) {
                    Intent intent8 = new Intent(MainActivity.this, Learn.class);
                    intent8.putExtra("tblname", "se");
                    intent8.putExtra("title", menulist[i]);
                    startActivity(intent8);
                } else if (i == 9) {
                    Intent intent9 = new Intent(MainActivity.this, Learn.class);
                    intent9.putExtra("tblname", "toc");
                    intent9.putExtra("title", "Theory of Computation ");
                    startActivity(intent9);
                }
            }
        });
    }

    /**
     * Back is redirected to the exit dialog instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        showCustomDialogexitapp();
    }

    private void showCustomDialogexitapp() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflating against the content view with attachToRoot false resolves the layout params,
        // while leaving the view free for the dialog to own.
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_exit, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        // With cancel disabled, back presses and outside touches leave the dialog open, so only
        // the two buttons close it.
        alertDialog.setCancelable(false);
        alertDialog.show();

        Button btnyes = (Button) dialogView.findViewById(R.id.buttonyes);
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ACTION_MAIN intent with CATEGORY_HOME brings the launcher forward, and finish
                // then removes this screen from the back stack.
                Intent setIntent = new Intent(Intent.ACTION_MAIN);
                setIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(setIntent);
                finish();
                // Dismissing the dialog as the activity finishes keeps the dialog window from
                // outliving its activity.
                alertDialog.dismiss();
            }
        });

        Button btnno = (Button) dialogView.findViewById(R.id.buttonno);
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No closes the dialog and leaves the dashboard as it was.
                alertDialog.dismiss();
            }
        });
    }

}
