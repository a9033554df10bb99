/*
 * Checks the bundled question tables through DatabaseAccess: ten quiz tables and eleven interview
 * tables.
 */
package oak.tech.quizunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class DatabaseAccessTest extends AppTest {

    /** Home reads up to 50 rows of a quiz table, and index i of every column must be the same row. */
    @Test
    public void everyTableHoldsEnoughRowsThatLineUp() {
        DatabaseAccess database = database();
        // Each quiz table needs at least 50 questions, option and answer columns of the same
        // length, and every answer a letter from A to D. Learn's letter lookup and answerRows
        // depend on these rules.
        for (String table : List.of("clang", "cn", "coa", "compiler", "daa", "digital", "ds", "os", "se", "toc")) {
            List<String> que = database.getQue(table);
            assertTrue(table, que.size() >= 50);
            for (List<String> column : List.of(database.geta(table), database.getb(table), database.getc(table),
                    database.getd(table), database.getans(table))) {
                assertEquals(table, que.size(), column.size());
            }
            for (String ans : database.getans(table)) {
                assertTrue(table + " " + ans, List.of("A", "B", "C", "D").contains(ans));
            }
        }
        // Interview tables need only five rows and an answer column of the same length, because
        // Interview shows the answers as stored and never reads the option columns.
        for (String table : List.of("android", "c", "cpp", "network", "dbms", "dsi", "html", "java", "php", "osi",
                "vbnet")) {
            assertTrue(table, database.getQue(table).size() >= 5);
            assertEquals(table, database.getQue(table).size(), database.getans(table).size());
        }
    }
}
