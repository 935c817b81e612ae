package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: Deal > Info computes a probability. A class of its own, so a JVM of its own: after an earlier test's
 * screen in the same JVM the answer did not always reach the new screen (the app keeps its state in statics).
 */
@RunWith(RobolectricTestRunner.class)
public class DealInfoJobTest {

    @Test
    public void dealInfoComputesAProbability() {
        HelpJobsTest.dealIcon("Info");
        assertEquals(R.id.dealInfoFragment, HelpJobsTest.screen());
        assertTrue(HelpJobsTest.shown().contains("\"---\""));
        assertTrue(ViewTreeDump.clickText(HelpJobsTest.activity.getWindow().getDecorView(), "%"));
        HelpJobsTest.idle();
        assertTrue(HelpJobsTest.shown(), HelpJobsTest.shown().matches("(?s).*\"[0-9]+\\.[0-9]+%\".*"));
    }
}
