package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class BuildTest {
    @Test
    public void resourcesLoad() {
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals("Bridge Tutor", org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
