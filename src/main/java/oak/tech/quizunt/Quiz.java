/*
 * Shows the quiz dashboard: the same ten-subject grid and bottom tabs as the learn screen, with a
 * different action for each cell. A tap on a grid cell stores the subject's table name and title
 * in fields, then opens a dialog where a radio choice sets the question count. The dialog's start
 * button reads all three fields and opens Home with them as extras. The calls must therefore run
 * in order: grid tap, radio choice, start. The back key opens the same exit dialog as the learn
 * screen.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class Quiz extends AppCompatActivity {

    TextView tv_title;
    /**
     * start is reassigned each time the quiz dialog is built, so the radio listener always reaches
     * the button of the most recently shown dialog.
     */
    Button imgb_learn, imgb_quiz, imgb_paper, imgb_menu,start;
    GridView g_learn;
    /**
     * Both are written by the grid listener and read later by the start button's listener.
     */
    String tblname,quiztitle;
    RadioButton rb_q;
    /**
     * Holds the count chosen in the radio group. It starts at 0 and is never reset, so a new
     * dialog keeps the count from the previous one until a radio button is checked.
     */
    int no_of_que=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        tv_title = (TextView) findViewById(R.id.tvtitle);
        tv_title.setText("Quiz Dashboard");

        ImageButton imgb_back = (ImageButton) findViewById(R.id.backpg);
        imgb_back.setVisibility(View.GONE);

        imgb_learn = (Button) findViewById(R.id.learn);
        imgb_learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Learn tab opens the learn dashboard.
                startActivity(new Intent(Quiz.this, MainActivity.class));
            }
        });

        imgb_quiz = (Button) findViewById(R.id.quiz);
        imgb_quiz.setOnClickListener(new View.OnClickListener() {
            // This tab is the current screen, so its handler is empty.
            @Override
            public void onClick(View view) {

            }
        });

        imgb_paper = (Button) findViewById(R.id.interviews);
        imgb_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Quiz.this, InterviewHome.class));
            }
        });
        imgb_menu = (Button) findViewById(R.id.menu);
        imgb_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Quiz.this, Menur.class));
            }
        });

        g_learn = (GridView) findViewById(R.id.glearn);

        // The labels and icons must stay index-aligned with each other and with the branches of
        // the click listener below.
        final String[] menulist = {"C Programming", "Computer Network", "Computer Architecture", "Compiler", "Algorithm",
                "Digital", "Data Structure", "Operating System", "Software Engineering", "TOC"};
        int[] imglist = {R.mipmap.clang, R.mipmap.cn, R.mipmap.coa, R.mipmap.comp, R.mipmap.daa, R.mipmap.de, R.mipmap.ds,
                R.mipmap.os, R.mipmap.se, R.mipmap.toc};

        Drawer_CustomList ls = new Drawer_CustomList(this, menulist, imglist);
        g_learn.setAdapter(ls);

        // The grid position selects the table and the title before the dialog opens. For example,
        // position 4 stores "daa" and "Design Analysis & Algorithm", and position 9 stores "toc"
        // and "Theory of Computation". A position above 9 opens no dialog.
        g_learn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if(i==0){
                    tblname="clang";
                    quiztitle="C Programming";
                    showCustomDialog();
                }
                else if(i==1){
                  tblname="cn";
                  quiztitle="Computer Network";
                    showCustomDialog();
                }

                else if(i==2){
                    tblname="coa";
                    quiztitle="Computer Architecture";
                    showCustomDialog();
                }
                else if(i==3){
                    tblname="compiler";
                    quiztitle="Compiler";
                    showCustomDialog();
                }
                else if(i==4){
                    tblname="daa";
                    quiztitle="Design Analysis & Algorithm";
                    showCustomDialog();
                }
                else if(i==5){
                    tblname="digital";
                    quiztitle="Digital Electronic";
                    showCustomDialog();
                }
                else if(i==6){
                    tblname="ds";
                    quiztitle="Data Structure";
                    showCustomDialog();
                }
                else if(i==7){
                    tblname="os";
                    quiztitle="Operating System";
                    showCustomDialog();
                }
                else if(i==8){
                    tblname="se";
                    quiztitle="Software Engineering";
                    showCustomDialog();
                }
                else if(i==9){
                    tblname="toc";
                    quiztitle="Theory of Computation";
                    showCustomDialog();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back shows the exit dialog, which cannot be cancelled, instead of finishing.
        showCustomDialogexitapp();
    }

    private void showCustomDialogexitapp() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_exit, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        Button btnyes = (Button) dialogView.findViewById(R.id.buttonyes);
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home-category main intent shows the launcher, and finish then drops this
                // screen from the back stack.
                Intent setIntent = new Intent(Intent.ACTION_MAIN);
                setIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(setIntent);
                finish();
                alertDialog.dismiss();
            }
        });

        Button btnno = (Button) dialogView.findViewById(R.id.buttonno);
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Builds the dialog that asks how many questions to use. It can be closed only by start or
     * cancel. It depends on tblname and quiztitle having been set by the grid listener just
     * before.
     */
    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_quiz, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        start = (Button) dialogView.findViewById(R.id.buttonstart);

        RadioGroup rbgque=(RadioGroup) dialogView.findViewById(R.id.rbgque);
        rbgque.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup rg, int i) {
                // Any checked change enables start, so a count has been chosen before the user can
                // begin.
                start.setEnabled(true);
                // Radio ids map to counts: ten gives 10, twenty gives 20, thirty gives 30 and
                // fifty gives 50. An id that matches none leaves no_of_que unchanged.
                if(i == R.id.rbten)
                {
                    no_of_que = 10;

                }
                else if(i == R.id.rbtwenty)
                {
                    no_of_que = 20;

                }
                else if(i == R.id.rbthirty)
                {
                    no_of_que = 30;

                }
                else if(i == R.id.rbfifty)
                {
                    no_of_que = 50;

                }

            }
        });
       start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the table, the title and the count under "tblname", "title" and "ques".
                // For example, choosing Compiler and then the thirty option sends "compiler",
                // "Compiler" and 30.
                Intent intent=new Intent(Quiz.this,Home.class);
                intent.putExtra("tblname",tblname);
                intent.putExtra("title",quiztitle);
                intent.putExtra("ques",no_of_que);
                startActivity(intent);
                // The dialog is dismissed after the launch so it does not remain when the user
                // returns here.
                alertDialog.dismiss();
            }
        });
        // Cancel only closes the dialog. The stored table, title and count stay in the fields.
        Button btncancel = (Button) dialogView.findViewById(R.id.buttoncancel);
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

}
