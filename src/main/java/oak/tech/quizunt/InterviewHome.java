/*
 * Shows the interview dashboard. Three buttons open MainActivity, Quiz and Menur. A grid lists
 * eleven subjects, and tapping one starts Interview with a database table name and a display title
 * as extras. Back does not close the screen directly: it opens a confirmation dialog, and Yes
 * sends the user to the launcher and finishes this activity.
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

public class InterviewHome extends AppCompatActivity {

    Button imgb_learn,imgb_quiz,imgb_paper,imgb_menu;
    TextView tv_title;
    GridView g_learn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tv_title=(TextView) findViewById(R.id.tvtitle);
        tv_title.setText("Interview Dashboard");

        // The shared layout's back arrow is hidden because this is a top-level screen.
        ImageButton bt_back=(ImageButton) findViewById(R.id.backpg);
        bt_back.setVisibility(View.GONE);

        imgb_learn=(Button) findViewById(R.id.learn);
        imgb_learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InterviewHome.this, MainActivity.class));
            }
        });

        imgb_quiz=(Button) findViewById(R.id.quiz);
        imgb_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InterviewHome.this,Quiz.class));
            }
        });

        imgb_paper=(Button)findViewById(R.id.interviews);
        imgb_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        imgb_menu=(Button) findViewById(R.id.menu);
        imgb_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InterviewHome.this,Menur.class));
            }
        });

        g_learn=(GridView)findViewById(R.id.glearn);

        // categorylist and category_img are parallel arrays: grid position i shows label i with
        // image i, so both must keep the same length and order.
        String[] categorylist={"Android","C Programming","C++ Programming","Computer Network","Database","Data Structure",
                "HTML","Java Programming","PHP Programming","Operating System","VB.NET"};
        int[] category_img={R.mipmap.androids,R.mipmap.clang,R.mipmap.cpp,R.mipmap.cn,R.mipmap.dbms,R.mipmap.ds,R.mipmap.html,
                R.mipmap.java,R.mipmap.php,R.mipmap.os,R.mipmap.vb};

        Drawer_CustomList customList=new Drawer_CustomList(this,categorylist, category_img);
        g_learn.setAdapter(customList);

        // The position-to-table mapping exists only in this chain, so reordering categorylist
        // means reordering these branches too. For example, position 4 is labelled "Database" in
        // the grid but sends tblname "dbms" with title "DBMS". Titles can differ from the grid
        // labels, such as "Android Programming" for "Android".
        g_learn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","android");
                        intent.putExtra("title","Android Programming");
                        startActivity(intent);
                    } else if (position == 1) {
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","c");
                        intent.putExtra("title","C Programming");
                        startActivity(intent);
                    } else if (position == 2) {
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","cpp");
                        intent.putExtra("title","C++ Programming");
                        startActivity(intent);
                    } else if (position == 3) {
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","network");
                        intent.putExtra("title","Computer Network");
                        startActivity(intent);
                    } else if (position == 4) {
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","dbms");
                        intent.putExtra("title","DBMS");
                        startActivity(intent);
                    } else if (position == 5) {
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","dsi");
                        intent.putExtra("title","Data Structure");
                        startActivity(intent);
                    }else if (position == 6) {
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","html");
                        intent.putExtra("title","HTML");
                        startActivity(intent);
                    }else if (position == 7) {
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","java");
                        intent.putExtra("title","Java Programming");
                        startActivity(intent);
                    }else if (position == 8) {
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","php");
                        intent.putExtra("title","PHP Programming");
                        startActivity(intent);
                    }else if (position == 9) {
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","osi");
                        intent.putExtra("title","Operating System");
                        startActivity(intent);
                    }
                    else if (position == 10) {
                        // Position 10 is the last of the eleven grid entries. Any position without
                        // a branch starts nothing.
                        Intent intent=new Intent(InterviewHome.this,Interview.class);
                        intent.putExtra("tblname","vbnet");
                        intent.putExtra("title","VB.NET ");
                        startActivity(intent);
                    }

            }
        });
    }


    /**
     * super is not called, so back never closes the activity by itself; only the Yes button in the
     * dialog leaves.
     */
    @Override

    public void onBackPressed() {

        showCustomDialogexitapp();
    }

    /**
     * Builds the exit confirmation from custom_dialog_exit. It is non-cancelable, so the user must
     * answer Yes or No.
     */
    private void showCustomDialogexitapp() {
        final ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        final View dialogView_exi_app = LayoutInflater.from( this ).inflate(
                R.layout.custom_dialog_exit, parent, false );
        final AlertDialog.Builder builderSinglecu = new AlertDialog.Builder( this );
        builderSinglecu.setView( dialogView_exi_app );
        final AlertDialog alertDialogcu = builderSinglecu.create();
        alertDialogcu.setCancelable( false );
        alertDialogcu.show();
        final Button btn_Yes = (Button) dialogView_exi_app.findViewById( R.id.buttonyes );
        btn_Yes.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Send the user to the home screen
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // An ACTION_MAIN intent with CATEGORY_HOME brings up the launcher. finish() then
                // removes this activity so that returning to the app does not land here.
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                finish();
                alertDialogcu.dismiss();
            }
        } );
        final Button btn_No = (Button) dialogView_exi_app.findViewById( R.id.buttonno ); // button No
        btn_No.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog and leaves the dashboard as it was.
                alertDialogcu.dismiss();
            }
        } );
    }

}
