/*
 * Lists saved quiz results and lets the user inspect one result or clear them all. onCreate loads
 * every row from databaseAccess.getScore() into parallel lists and shows one two-line label per
 * row in a ListView. Tapping an item opens a modal dialog built from the same index in each list.
 * The toolbar's favrt button is turned into a discard button that opens a confirmation dialog.
 * Confirming calls clearscore, goes back to Menur and finishes this screen instead of refreshing
 * the list.
 */
package oak.tech.quizunt;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Viewscore extends AppCompatActivity {

    DatabaseAccess databaseAccess;
    TextView tv_title;
    ArrayList<String> list;
    /**
     * Parallel lists filled per cursor row: list_t takes column 2 (total), list_c column 3
     * (correct), list_i column 4 (incorrect), list_u column 5 (unattempted) and list_s column 6
     * (score).
     */
    ArrayList<String> list_c,list_i,list_t,list_u,list_s;
    /**
     * The shared title-bar button with id favrt, reused here as the clear-all control.
     */
    ImageButton imgb_clear;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set screen layout
        setContentView(R.layout.activity_viewscore);

        InterstitialAds ins = new InterstitialAds();
        ins.viewInterstialads(this);

        // The database is opened before getScore is queried below.
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        tv_title = (TextView) findViewById(R.id.tvtitle);
        tv_title.setText("My Score");

        list = new ArrayList<>();
        list_c = new ArrayList<>();
        list_i = new ArrayList<>();
        list_t = new ArrayList<>();
        list_u = new ArrayList<>();
        list_s = new ArrayList<>();



        ImageButton imgb_back = (ImageButton) findViewById(R.id.backpg);
        imgb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Viewscore.this, Menur.class));
            }
        });


        // The button's icon is replaced with the discard image and made visible, because it is
        // only used as a clear button on this screen.
        imgb_clear = (ImageButton) findViewById(R.id.favrt);
        imgb_clear.setImageResource(R.mipmap.ic_action_discard);
        imgb_clear.setVisibility(View.VISIBLE);
        imgb_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialogclearscore();

            }
        });


        Cursor cursor = databaseAccess.getScore();
        // An empty result leaves the cursor after the last row, so no labels are added and the
        // list is empty.
        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            // List label is column 0 and column 1 joined with a newline; the remaining columns
            // feed only the detail dialog.
            list.add(cursor.getString(0)+"\n"+cursor.getString(1));
            list_t.add(cursor.getString(2));
            list_c.add(cursor.getString(3));
            list_i.add(cursor.getString(4));
            list_u.add(cursor.getString(5));
            list_s.add(cursor.getString(6));

            cursor.moveToNext();
        }
        cursor.close();

        ListView lst_score = (ListView) findViewById(R.id.scorelist);

        // Items appear in cursor order, so a clicked position indexes the same row in every list_*
        // list.
        lst_score.setAdapter(new ArrayAdapter<String>(this, R.layout.list_subject, R.id.subtxt, list));
        lst_score.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showCustomDialog(position);
            }
        });
    }

    /**
     * Fills a modal score dialog with the entry at position, adding a caption to each stored
     * value, e.g. column 3 "7" is shown as "Correct Ans:  7".
     */
    private void showCustomDialog(int position)
    {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_dialog_score, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        final AlertDialog alertDialog = builder.create();
        // The back key and outside taps cannot close the dialog; only the Close button dismisses
        // it.
        alertDialog.setCancelable(false);
        alertDialog.show();


        TextView tv_title = (TextView) v.findViewById(R.id.stitle);
        TextView tv_t = (TextView) v.findViewById(R.id.stotal);
        TextView tv_c = (TextView) v.findViewById(R.id.scorrect);
        TextView tv_i = (TextView) v.findViewById(R.id.sincorrect);
        TextView tv_u = (TextView) v.findViewById(R.id.sunattempt);
        TextView tv_s = (TextView) v.findViewById(R.id.sscore);

        tv_title.setText(list.get(position));
        tv_t.setText("Total Questions:  "+list_t.get(position));
        tv_c.setText("Correct Ans:  "+list_c.get(position));
        tv_i.setText("Incorrect Ans: "+list_i.get(position));
        tv_u.setText("Unattempted:  "+list_u.get(position));
        tv_s.setText("Score:  "+list_s.get(position));

        Button btn_close = (Button)v.findViewById(R.id.buttonclose);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows a yes/no confirmation dialog before any scores are removed.
     */
    private void showCustomDialogclearscore()
    {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_dialog_clearscore, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        Button btn_yes = (Button)v.findViewById(R.id.buttonyes);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scores are cleared before leaving; the screen is then finished rather than
                // reloaded, because its lists still hold the old rows.
                databaseAccess.clearscore(Viewscore.this);

                startActivity(new Intent(Viewscore.this, Menur.class));
                alertDialog.dismiss();
                finish();

            }
        });

        Button btn_no = (Button)v.findViewById(R.id.buttonno);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog and leaves the stored scores unchanged.
                alertDialog.dismiss();
            }
        });
    }

    // back navigation is disabled on this screen
    @Override
    public void onBackPressed(){

    }
}
