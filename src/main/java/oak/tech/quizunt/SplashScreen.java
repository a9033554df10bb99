package oak.tech.quizunt;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the splash layout, waits on its own thread, then opens MainActivity in its place.
 */
public class SplashScreen extends AppCompatActivity implements Runnable {

    Thread th1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        th1 = new Thread(this);
        th1.start();

    }

    @Override
    public void run() {
        try{
            // sleep is static and pauses the calling thread, which here is th1 and not the UI
            // thread. The wait is 5000 ms.
            th1.sleep(5000);
        }
        catch(Exception ex){
            // an interrupted wait still opens the main screen below
        }
        finally{
            Intent in=new Intent(SplashScreen.this,MainActivity.class);
            startActivityForResult(in,1);
            finish();

        }
    }
    /**
     * Back is ignored while the splash is showing.
     */
    @Override
    public void onBackPressed() {
    }
}
