/*
 * Runs a multiple-choice quiz on the database table named in the launching intent. getQuestion
 * copies the first no_of_que rows into six parallel lists, and que_count indexes all of them for
 * the question on screen. Each option tap goes through checkAns, which updates the
 * correct/incorrect counters and locks the options. Next advances que_count until the last
 * question. A popup menu bookmarks, shares or abandons the current question. Finishing asks for a
 * name, stores the score through DatabaseAccess and opens Score with the totals.
 */
package oak.tech.quizunt;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class Home extends AppCompatActivity {

    private InterstitialAd interstitial;
    private AdView adView;
    AdRequest adRequest;
    TextView txt_status,tv_title;
    Button btn_next,btn_back,submit;
    TextView txt_a,txt_b,txt_c,txt_d,txt_q,txt_correctansis;
    ImageButton imgb_menu;

    EditText edt_name;
    int id;
    String title,table;
    DatabaseAccess databaseAccess;
    /**
     * set_finish stays 0 until the first Next press on the last question. que_count is the shared
     * index into the parallel lists. correct and incorrect grow by at most one per question,
     * because checkAns disables the options.
     */
    int set_finish=0,que_count=0,total=0,correct=0,incorrect=0,unattempted=0;
    /**
     * Read from the "ques" extra. It limits how many rows getQuestion copies and is the
     * denominator in the status label.
     */
    int no_of_que=0;
    /**
     * Parallel lists: index i of each holds the question, its four options and its answer for the
     * same database row. arry_ans entries are compared by exact string equality with the letter
     * checkAns receives.
     */
    ArrayList<String> arry_q, arry_a, arry_b, arry_c,arry_d,arry_ans;
    String question,optionA,optionB,optionC,optionD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

     //Ad initialization//
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = (AdView)findViewById(R.id.ad_view);
        adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);



        // The database must be open before getQuestion and the menu's bookmark lookup run. It
        // stays open until the score is submitted in showCustomDialog.
        databaseAccess=DatabaseAccess.getInstance(this);
        databaseAccess.open();

        Intent intent = getIntent();
        table = intent.getStringExtra("tblname");
        title = intent.getStringExtra("title");
        // If the extra is missing this is 0, and getQuestion then copies no rows.
        no_of_que = intent.getIntExtra("ques",0);

        ImageButton bt_back=(ImageButton) findViewById(R.id.backpg);
        // The toolbar back arrow is hidden and onBackPressed is overridden to do nothing, so this
        // screen is left only through the exit menu item or the score dialog.
        bt_back.setVisibility(View.GONE);

        tv_title=(TextView) findViewById(R.id.tvtitle);
        tv_title.setText(title+" Quiz");

        txt_q=(TextView) findViewById(R.id.que);
        txt_a=(TextView) findViewById(R.id.a);
        txt_b=(TextView) findViewById(R.id.b);
        txt_c=(TextView) findViewById(R.id.c);
        txt_d=(TextView) findViewById(R.id.d);

        txt_status=(TextView) findViewById(R.id.status);

        btn_next=(Button) findViewById(R.id.next);

        // Status shows position/total, for example "1/10". The Next handler rewrites it as
        // que_count+1 over no_of_que.
        txt_status.setText("1/"+no_of_que);

        arry_q=new ArrayList<String>();
        arry_a=new ArrayList<String>();
        arry_b=new ArrayList<String>();
        arry_c=new ArrayList<String>();
        arry_d=new ArrayList<String>();
        arry_ans=new ArrayList<String>();

        imgb_menu=(ImageButton) findViewById(R.id.favrt);
        imgb_menu.setVisibility(View.VISIBLE);
        // Every menu action reads arry_q and the other lists at que_count, so it always acts on
        // the question currently shown.
        imgb_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popupMenu=new PopupMenu(Home.this,v);

                popupMenu.getMenuInflater().inflate(R.menu.popupmenu,popupMenu.getMenu());

                final Dialog dialog_result = new Dialog(Home.this,R.style.Popup);

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        if (item.getItemId() == R.id.bk) {
                            // The lookup is by question text. A cursor count of 0 means the
                            // question is not yet stored, so only then is setBookmark called. The
                            // cursor is closed before the insert.
                            Cursor bookmarked = databaseAccess.checkBookmark(arry_q.get(que_count));
                            int count = bookmarked.getCount();
                            bookmarked.close();
                            if (count == 0) {
                                databaseAccess.setBookmark(Home.this, title,
                                        arry_q.get(que_count), arry_a.get(que_count), arry_b.get(que_count),
                                        arry_c.get(que_count), arry_d.get(que_count), arry_ans.get(que_count));
                            } else {
                                Toast.makeText(Home.this, "Already bookmarked.. ", Toast.LENGTH_LONG).show();
                            }
                        }

                        else if(item.getItemId() == R.id.sq){

                            // Builds a plain-text message with the subject, the question, all four
                            // options and the answer, and lets the user pick the receiving app.
                            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Quizunt Question: \n "+ " Subject:" + title + "\n\n" +
                                    arry_q.get(que_count) + "\n" + "A:" + arry_a.get(que_count) + "\n" + "B:" + arry_b.get(que_count)+"\n"+"C:"+arry_c.get(que_count)
                                    +"\n"+"D:"+arry_d.get(que_count)+"\n"+"Ans is:"+arry_ans.get(que_count)+
                                    "\n\n Download from Google Play .   \n https://play.google.com/store/apps/details?id=oak.tech.quizunt \n -Developer "
                                    + " SAMPLE STUDIO");
                            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(Intent.createChooser(sharingIntent, "Share Que!"));
                        }

                        else if(item.getItemId() == R.id.eq){

                            showCustomDialogexitquiz();
                        }

                        // Returning true marks the click as handled for every item, including ids
                        // not matched above.
                        return true;
                    }

                });

                popupMenu.show();

            }
        });
        // This must come after the lists are created and the views are looked up, because it fills
        // the lists and writes the first question into txt_q through txt_d.
        getQuestion();


        txt_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All four backgrounds are cleared first, so only the tapped option carries the
                // mark that checkAns applies.
                txt_a.setBackgroundResource(R.color.Whitecolor);
                txt_b.setBackgroundResource(R.color.Whitecolor);
                txt_c.setBackgroundResource(R.color.Whitecolor);
                txt_d.setBackgroundResource(R.color.Whitecolor);

                checkAns("A",txt_a);
            }
        });

        txt_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_a.setBackgroundResource(R.color.Whitecolor);
                txt_b.setBackgroundResource(R.color.Whitecolor);
                txt_c.setBackgroundResource(R.color.Whitecolor);
                txt_d.setBackgroundResource(R.color.Whitecolor);

                checkAns("B",txt_b);
            }
        });

        txt_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_a.setBackgroundResource(R.color.Whitecolor);
                txt_b.setBackgroundResource(R.color.Whitecolor);
                txt_c.setBackgroundResource(R.color.Whitecolor);
                txt_d.setBackgroundResource(R.color.Whitecolor);


                checkAns("C",txt_c);
            }
        });

        txt_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_a.setBackgroundResource(R.color.Whitecolor);
                txt_b.setBackgroundResource(R.color.Whitecolor);
                txt_c.setBackgroundResource(R.color.Whitecolor);
                txt_d.setBackgroundResource(R.color.Whitecolor);

                checkAns("D",txt_d);
            }
        });

        // Three outcomes: advance when a later question exists; on the last question, the first
        // press relabels the button to "Finish"; a later press opens the name dialog.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // With 5 loaded questions the indices run 0 to 4. Pressing Next at index 3
                    // moves to 4 and shows "5/5", and the next press takes the else branch.
                    if (que_count < arry_q.size()-1) {
                        que_count++;
                        txt_status.setText((que_count+1)+"/"+no_of_que);
                        txt_a.setBackgroundResource(R.color.Whitecolor);
                        txt_b.setBackgroundResource(R.color.Whitecolor);
                        txt_c.setBackgroundResource(R.color.Whitecolor);
                        txt_d.setBackgroundResource(R.color.Whitecolor);
                        txt_a.setPadding(20,20,20,20);
                        // This re-enables the options that checkAns disabled, so the new question
                        // can be answered once.
                        txt_a.setEnabled(true);
                        txt_b.setEnabled(true);
                        txt_c.setEnabled(true);
                        txt_d.setEnabled(true);

                        txt_q.setText(arry_q.get(que_count));
                        txt_a.setText("A:"+arry_a.get(que_count));
                        txt_b.setText("B:"+arry_b.get(que_count));
                        txt_c.setText("C:"+arry_c.get(que_count));
                        txt_d.setText("D:"+arry_d.get(que_count));

                    }
                    else if(que_count==arry_q.size()-1){
                        btn_next.setText("Finish");

                        // The first press on the last question only relabels the button; the second one finishes
                        if(set_finish==1){
                            showCustomDialog();

                        }
                        // This is set after the check, so the press that first reaches the last
                        // question never opens the dialog.
                        set_finish=1;
                    }

                }
                catch (Exception e){

                }
            }
        });
    }

    /**
     * The override does not call super, so the system back action does nothing here.
     */
    @Override
    public void onBackPressed() {
        //Disable back button on Activity

    }

    /**
     * Shows a non-cancelable confirmation. Yes opens Quiz and finishes this activity without
     * calling setScore, so the counters are discarded. No only dismisses.
     */
    private void showCustomDialogexitquiz() {
        final ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        final View dialogView_exi_app = LayoutInflater.from( this ).inflate(
                R.layout.custom_dialog_quizexit, parent, false);

        final AlertDialog.Builder builderSingle1 = new AlertDialog.Builder( this );

        builderSingle1.setView( dialogView_exi_app );
         final AlertDialog alertDialog1 = builderSingle1.create();
        alertDialog1.setCancelable( false );
        alertDialog1.show();

        final Button btn_Yes = (Button) dialogView_exi_app.findViewById( R.id.buttonyes );
        btn_Yes.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent( Home.this, Quiz.class ));
                finish();
                alertDialog1.dismiss();
            }
        } );

        final Button btn_No = (Button) dialogView_exi_app.findViewById( R.id.buttonno ); // button No
        btn_No.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog1.dismiss();
            }
        } );
    }

    /**
     * Compares the stored answer for que_count with the tapped letter. It increments correct or
     * incorrect and marks only the tapped view with the true or false drawable; the right option
     * is not revealed on a wrong answer. All four options are then disabled, so each question is
     * counted at most once, and questions never tapped end up as unattempted.
     */
    void checkAns(String A,TextView txt){
        if(arry_ans.get(que_count).equals(A)){
            correct++;
            txt.setBackgroundResource(R.drawable.true_check);
            txt_a.setEnabled(false);
            txt_b.setEnabled(false);
            txt_c.setEnabled(false);
            txt_d.setEnabled(false);

        }
        else{
            incorrect++;
            txt.setBackgroundResource(R.drawable.false_check);
            txt_a.setEnabled(false);
            txt_b.setEnabled(false);
            txt_c.setEnabled(false);
            txt_d.setEnabled(false);
        }

    }
    /**
     * Each DatabaseAccess call returns one column of the table as its own list. Rows are rejoined
     * by position i, so the six lists must share the same row order. Each must hold at least
     * no_of_que entries, or get throws IndexOutOfBoundsException.
     */
    void getQuestion(){

        List<String> que=databaseAccess.getQue(table);
        List<String> a=databaseAccess.geta(table);
        List<String> b=databaseAccess.getb(table);
        List<String> c=databaseAccess.getc(table);
        List<String> d=databaseAccess.getd(table);
        List<String> ans=databaseAccess.getans(table);

        for(int i=0;i<no_of_que;i++){

            arry_q.add(que.get(i));
            arry_a.add(a.get(i));
            arry_b.add(b.get(i));
            arry_c.add(c.get(i));
            arry_d.add(d.get(i));
            arry_ans.add(ans.get(i));
        }

        // que_count is still 0 here, so the first loaded row is displayed.
        txt_q.setText(arry_q.get(que_count));
        txt_a.setText("A:"+arry_a.get(que_count));
        txt_b.setText("B:"+arry_b.get(que_count));
        txt_c.setText("C:"+arry_c.get(que_count));
        txt_d.setText("D:"+arry_d.get(que_count));


    }

    /**
     * Shows a non-cancelable dialog that asks for the player's name. On a non-empty name it saves
     * the result and hands the counts to Score.
     */
    private void showCustomDialog() {
        final ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from( this ).inflate(
                R.layout.custom_dialog_name, parent, false);

        final AlertDialog.Builder builderSingle = new AlertDialog.Builder( this );

        builderSingle.setView( dialogView );
        final AlertDialog alertDialog = builderSingle.create();
        alertDialog.setCancelable( false );
        alertDialog.show();

        edt_name=(EditText) dialogView.findViewById(R.id.edtname);
        submit = (Button)dialogView.findViewById(R.id.buttonsub);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String nam=edt_name.getText().toString();
                // Only the exact empty string is rejected; a name made only of spaces is accepted.
                if(nam.equals("")){
                    Toast.makeText(Home.this, "Please Enter Your Name", Toast.LENGTH_LONG).show();
                }
                else {

                    total = arry_q.size();
                    // Example: total 10, correct 6, incorrect 3 gives unattempted 1, and the
                    // stored score is 6*10 = 60.
                    unattempted = total - (correct + incorrect);

                    databaseAccess.setScore(Home.this, nam, Integer.toString(arry_q.size()), Integer.toString(correct), Integer.toString(incorrect),
                           Integer.toString(unattempted), Integer.toString(correct * 10));

                    // This is the only place in this class that closes the database, and it
                    // happens before moving to Score.
                    databaseAccess.close();

                    Intent intent=new Intent(Home.this,Score.class);
                    // Score receives the raw counts plus title, table and ques, which are the same
                    // extras this activity was started with.
                    intent.putExtra("total",arry_q.size());

                    intent.putExtra("correct",correct);
                    intent.putExtra("incorrect",incorrect);
                    intent.putExtra("unattempted",unattempted);
                    intent.putExtra("title",title);
                    intent.putExtra("table",table);
                    intent.putExtra("ques",no_of_que);
                    startActivity(intent);
                    finish();
                    alertDialog.dismiss();
                }

            }
        });


    }


}
