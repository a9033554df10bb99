/*
 * Opens the Quizunt.db question database through SQLiteAssetHelper, which copies it from the app's
 * assets, at version 1.
 */
package oak.tech.quizunt;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class Sqlitehelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "Quizunt.db";

    private static final int DATABASE_VERSION = 1;

    public Sqlitehelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

}
