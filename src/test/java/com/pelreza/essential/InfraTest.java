package com.pelreza.essential;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfraTest {
    @Test
    public void loads() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("Essential", c.getString(R.string.app_name));
    }
}
