/*
 * Runs DbHelper's lesson, slide, quiz and bundle queries against the shipped lessons database,
 * opened through TestsDbHelper.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.db.cursor.TestsDbHelper;
import app.lesson.Lesson;
import app.lesson.LessonBundle;
import app.lesson.Slide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbHelperTest {
    @Before
    public void open() {
        // Clears the singleton before init, so each test builds a new helper instead of reusing
        // one from an earlier test.
        TestsDbHelper.instance = null;
        TestsDbHelper.Companion.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFreeLessonHasASlideOfEveryTypeAndAQuiz() {
        ArrayList<Lesson> lessons = DbHelper.getLessonsForBundle(1);
        assertEquals(1, lessons.size());
        Set<String> types = new HashSet<>();
        // Looks up slides 1 to 7 of the one free lesson by number. Each must use the lesson's deal
        // and, by the set size checked below, a different slide type.
        for (int number = 1; number <= 7; number++) {
            int id = DbHelper.queryIntScalar("SELECT id FROM bt_slide WHERE lesson_id = ? AND number = ?",
                    new String[]{String.valueOf(lessons.get(0).id), String.valueOf(number)});
            Slide slide = DbHelper.getSlideById(id);
            assertEquals(lessons.get(0).dealId, slide.getDealId());
            types.add(slide.getSlideType());
        }
        assertEquals(7, types.size());
        assertEquals(1, DbHelper.getQuizQuestions(1, 1).size());
        assertEquals(3, DbHelper.getQuizAnswers(1, 1, 1).size());
    }

    @Test
    public void aBundleForSaleStaysLockedUntilItsOwnProductIsBought() {
        ArrayList<LessonBundle> forSale = DbHelper.getUnpurchasedBundles();
        assertEquals(1, forSale.size());
        String productId = DbHelper.getProductIds()[0];
        // Marking an unrelated product id as bought must leave the bundle for sale locked; only
        // its own id unlocks it.
        DbHelper.setPurchased("another_product", true);
        assertEquals(1, DbHelper.getUnpurchasedBundles().size());
        DbHelper.setPurchased(productId, true);
        assertTrue(DbHelper.getUnpurchasedBundles().isEmpty());
        // An id with no bundle yields null rather than throwing.
        assertNull(DbHelper.getBundleById(99));
    }
}
