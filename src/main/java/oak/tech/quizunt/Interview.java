package oak.tech.quizunt;

import java.util.List;

/**
 * Lists the questions of an interview category ("tblname"), each with its written answer.
 */
public class Interview extends Learn {

    @Override
    List<String> getAnswers() {
        return databaseAccess.getans(table);
    }
}
