/*
 * Shows the saved bookmarks as a list and lets the user view or delete each one. onCreate reads
 * every row from databaseAccess.getBookmark() into parallel lists, then binds one combined label
 * per row to the ListView. Tapping an item passes its position to showCustomDialog, which looks up
 * the same index in each list to fill a modal dialog. Deleting calls clearBookmark with the stored
 * question text, then returns to Menur and finishes, so the lists are never edited in place.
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

public class Viewbookmark extends AppCompatActivity {

    DatabaseAccess databaseAccess;
    TextView tv_title;
    ArrayList<String> list;
    /**
     * Parallel lists filled in cursor order, one entry per row, so a single index picks out the
     * title, question, four options and answer of the same bookmark.
     */
    ArrayList<String> list_q,list_a,list_b,list_c,list_d,list_ans;
    /**
     * Holds the question text of the bookmark whose dialog is open; it is overwritten each time a
     * dialog is built.
     */
    String rmv_str;

    /**
     * Display labels for the ListView; its indices match those of the parallel lists.
     */
    ArrayList<String> list_bookmark;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set screen type layout
        setContentView(R.layout.activity_viewbookmark);

        // The database is opened before getBookmark is queried below.
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        InterstitialAds ins = new InterstitialAds();
        ins.viewInterstialads(this);

        ImageButton imgb_back = (ImageButton) findViewById(R.id.backpg);
        imgb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Viewbookmark.this, Menur.class));
            }
        });

        tv_title = (TextView) findViewById(R.id.tvtitle);
        tv_title.setText("Bookmarks");

        list_bookmark = new ArrayList<>();
        list = new ArrayList<>();

        list_q = new ArrayList<>();
        list_a = new ArrayList<>();
        list_b = new ArrayList<>();
        list_c = new ArrayList<>();
        list_d = new ArrayList<>();
        list_ans = new ArrayList<>();

        Cursor cursor = databaseAccess.getBookmark();
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and the list shows nothing.
        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            // Label joins column 0 and column 1 (the question) with a newline, e.g. columns "Math"
            // and "What is 2+2?" give a two-line item "Math" / "What is 2+2?".
            list_bookmark.add(cursor.getString(0)+"\n"+cursor.getString(1));

            list.add(cursor.getString(0));
            list_q.add(cursor.getString(1));
            list_a.add(cursor.getString(2));
            list_b.add(cursor.getString(3));
            list_c.add(cursor.getString(4));
            list_d.add(cursor.getString(5));
            list_ans.add(cursor.getString(6));

            cursor.moveToNext();
        }
        cursor.close();

        ListView lst_bookmark = (ListView) findViewById(R.id.bookmarklist);
        // The adapter is built over list_bookmark in cursor order, so the clicked position is a
        // valid index into every parallel list.
        lst_bookmark.setAdapter(new ArrayAdapter<String>(this, R.layout.list_subject, R.id.subtxt, list_bookmark));


        lst_bookmark.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showCustomDialog(position);
            }
        });
    }

    /**
     * Builds and shows a modal dialog for the bookmark at position, reading the field lists by
     * that index.
     */
    private void showCustomDialog(final int position)
    {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflated with attachToRoot false so the view only takes layout parameters from the
        // content root and is handed to the dialog instead.
        View v = LayoutInflater.from(this).inflate(R.layout.custom_dialog_bookmark, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        final AlertDialog alertDialog = builder.create();
        // Not cancelable, so the dialog closes only through its Close or Delete buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();

        TextView tv_title = (TextView) v.findViewById(R.id.stitle);
        TextView tv_q = (TextView) v.findViewById(R.id.vq);
        TextView tv_a = (TextView) v.findViewById(R.id.va);
        TextView tv_b = (TextView) v.findViewById(R.id.vb);
        TextView tv_c = (TextView) v.findViewById(R.id.vc);
        TextView tv_d = (TextView) v.findViewById(R.id.vd);
        TextView tv_ans = (TextView) v.findViewById(R.id.vans);

        // bookmarks are removed by their question text
        rmv_str = list_q.get(position);

        tv_title.setText(list.get(position));
        tv_q.setText(list_q.get(position));
        tv_a.setText("A:  "+list_a.get(position));
        tv_b.setText("B:  "+list_b.get(position));
        tv_c.setText("C:  "+list_c.get(position));
        tv_d.setText("D:  "+list_d.get(position));
        tv_ans.setText("Ans:  "+list_ans.get(position));

        Button btn_close = (Button)v.findViewById(R.id.buttonclose);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        Button btn_delete = (Button)v.findViewById(R.id.buttondelete);
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is deleted first, then Menur is started and this screen finished, since
                // the lists and adapter here would still show the removed bookmark.
                databaseAccess.clearBookmark(Viewbookmark.this, rmv_str);
                startActivity(new Intent(Viewbookmark.this, Menur.class));
                alertDialog.dismiss();
                finish();
            }
        });
    }

    // back navigation is disabled on this screen
    @Override
    public void onBackPressed()
    {
    }


}
