/*
 * Shows the result of a finished quiz from counts passed in the launching intent. It reads the
 * table, title, question count and the total, correct, incorrect and unattempted counts, and shows
 * each count as text. It then offers a button that opens Viewanswer with the same table, title and
 * count. While this screen is showing, the back key does nothing.
 */
package oak.tech.quizunt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

public class Score extends AppCompatActivity {
    TextView txt_title, txt_total, txt_correct, txt_incorrect, txt_unattempt, txt_point;
    int total, correct, incorrect, unattempted, no_of_que;
    String table,title;
    Button btn_viewans;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        txt_total = (TextView) findViewById(R.id.total);
        txt_correct = (TextView) findViewById(R.id.correct);
        txt_incorrect = (TextView) findViewById(R.id.incorrect);
        txt_unattempt = (TextView) findViewById(R.id.unattempt);
        txt_point = (TextView) findViewById(R.id.point);
        txt_title=(TextView)findViewById(R.id.tvtitle);
        btn_viewans=(Button)findViewById(R.id.viewans);
        ImageButton imgb_back=(ImageButton)findViewById(R.id.backpg);
        imgb_back.setVisibility(View.GONE);

        // Each missing count extra falls back to 0, so a missing value is shown as 0 rather than
        // failing.
        Intent intent = getIntent();
        table=intent.getStringExtra("table");
        title=intent.getStringExtra("title");
        no_of_que = intent.getIntExtra("ques", 0);
        total = intent.getIntExtra("total", 0);
        correct = intent.getIntExtra("correct", 0);
        incorrect = intent.getIntExtra("incorrect", 0);
        unattempted = intent.getIntExtra("unattempted", 0);

        txt_title.setText(title+" "+"Quiz Result");
        txt_total.setText(Integer.toString(total));
        txt_correct.setText(Integer.toString(correct));
        txt_incorrect.setText(Integer.toString(incorrect));
        txt_unattempt.setText(Integer.toString(unattempted));
        // Points are ten per correct answer. For example, 7 correct shows 70.
        txt_point.setText(Integer.toString(correct * 10));

        btn_viewans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the table, title and question count so Viewanswer can list the same
                // questions.
                Intent intent=new Intent(Score.this,Viewanswer.class);
                intent.putExtra("table",table);
                intent.putExtra("title",title);
                intent.putExtra("ques",no_of_que);
                startActivity(intent);
                // Finishing here means that going back from the answers screen does not return to
                // this result.
                finish();
            }
        });

    }
    /**
     * The empty body swallows the back key, so the view-answers button is the only way forward
     * from this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
