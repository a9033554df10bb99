/*
 * Lists the questions of a finished quiz, each with the text of its correct answer. It reads the
 * table, title and count from the intent and shows an interstitial ad. It then loads six parallel
 * column lists for the table through DatabaseAccess and closes the connection. The first no_of_que
 * rows become "Q./Ans:" strings shown in a ListView. The home button and the back key both open
 * Quiz and finish this screen.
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
import java.util.List;

public class Viewanswer extends AppCompatActivity {
    String table,title,q,ans;
    int no_of_que,id;
    ArrayList<String> arry_q,arry_ans,combine;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewanswer);

        new InterstitialAds().viewInterstialads(Viewanswer.this);

        Intent intent = getIntent();
        table=intent.getStringExtra("table");
        title=intent.getStringExtra("title");
        no_of_que = intent.getIntExtra("ques", 0);
        tv_title=(TextView)findViewById(R.id.tvtitle);
        tv_title.setText(title+" "+"Quiz Answers");
        arry_q = new ArrayList<>();
        arry_ans=new ArrayList<>();
        combine=new ArrayList<>();

        setTitle(title+" "+"Quiz Answer");
        ImageButton imgb_back=(ImageButton)findViewById(R.id.backpg);
        imgb_back.setVisibility(View.GONE);

        ImageButton imgb_menu=(ImageButton)findViewById(R.id.favrt);
        imgb_menu.setVisibility(View.VISIBLE);
        imgb_menu.setImageResource(R.drawable.home);
        // The header's spare image button is reused as a home button that goes back to the quiz
        // dashboard.
        imgb_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(Viewanswer.this,Quiz.class));
                    finish();
                }
            });

        DatabaseAccess db=DatabaseAccess.getInstance(this);
        db.open();
        // All six lists are read from one table and are indexed together by row, so index i in
        // each list belongs to the same question.
        List<String> qu=db.getQue(table);
        List<String> op_a=db.geta(table);
        List<String> op_b=db.getb(table);
        List<String> op_c=db.getc(table);
        List<String> op_d=db.getd(table);
        List<String> op_ans=db.getans(table);

        db.close();

        // Each list must hold at least no_of_que rows. Otherwise get(i) throws an
        // IndexOutOfBoundsException.
        for(int i=0;i<no_of_que;i++)
        {
            q=qu.get(i);
            ans=op_ans.get(i);
            // The answer column holds an option letter, and lowercasing makes the match
            // case-insensitive. For example, "C" selects op_c's text, while a value other than a–d
            // is shown as the lowercased stored text.
            ans=ans.toLowerCase();
            if(ans.equals("a")){
                ans=op_a.get(i);
            }
            else if(ans.equals("b")){
                ans=op_b.get(i);
            }
            else if(ans.equals("c")){
                ans=op_c.get(i);
            }
            else if(ans.equals("d")){
                ans=op_d.get(i);
            }

            arry_q.add(q);
            arry_ans.add(ans);
            // Only these combined strings reach the list adapter, one row for each question.
            combine.add("Q. "+q+"\n"+"Ans:   "+ans);
        }

        ArrayAdapter<String> adapter2=new ArrayAdapter<String>(this,R.layout.list_subject,R.id.subtxt,combine);
        ListView lst=(ListView)findViewById(R.id.anslist);
        lst.setAdapter(adapter2);

    }
    @Override
    public void onBackPressed() {
        // Back goes to the quiz dashboard rather than to the result screen, which already finished
        // itself.
        startActivity(new Intent(Viewanswer.this,Quiz.class));
        finish();
    }

}
