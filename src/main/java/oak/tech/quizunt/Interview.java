package oak.tech.quizunt;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the questions of an interview category ("tblname"), each with its written answer.
 */
public class Interview extends Learn {

    @Override
    List<String> getRows() {
        List<String> que = databaseAccess.getQue(table);
        List<String> ans = databaseAccess.getans(table);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < que.size(); i++) {
            rows.add("Q. " + que.get(i) + "\n" + "Ans:   " + ans.get(i));
        }
        return rows;
    }
}
