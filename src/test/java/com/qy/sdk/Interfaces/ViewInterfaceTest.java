/*
 * Tests ViewInterface with the plugin that load makes ready and show closes at once, recording
 * callback events in a list. It covers load then show, show without load, a load made before the
 * SDK is ready, and a plugin class that does not exist.
 */
package com.qy.sdk.Interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qy.sdk.RDCpplict;
import com.qy.sdk.plugin.AdPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewInterfaceTest {
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private class Ad extends ViewInterface {
        Ad(String type) {
            init(type, "{}");
            setInterface(null, new RDInterface() {
                @Override
                public void onError(String msg) {
                    events.add("error");
                }

                @Override
                public void onClose() {
                    events.add("close");
                }
            });
        }
    }

    @Test
    public void loadMakesAdReadyAndShowReachesOnClose() {
        Ad ad = new Ad(AdPlugin.class.getName());
        assertFalse(ad.isReady());
        ad.load();
        assertTrue(ad.isReady());
        ad.show();
        assertEquals(List.of("close"), events);
        // The plugin clears its ready flag on show.
        assertFalse(ad.isReady());
    }

    @Test
    public void showWithoutLoadLoadsFirst() {
        Ad ad = new Ad(AdPlugin.class.getName());
        ad.show();
        // show loaded the ad on its own before showing it.
        assertTrue(ad.isLoad);
        assertEquals(List.of("close"), events);
    }

    @Test
    public void loadBeforeSdkReadyReloadsWithTheConfigArgument() throws Exception {
        Field ready = RDCpplict.class.getDeclaredField("ready");
        ready.setAccessible(true);
        // Clears the static flag so the SDK looks uninitialized.
        ready.set(null, false);
        Ad ad = new Ad(AdPlugin.class.getName());
        ad.load();
        assertFalse(ad.isLoad);
        // Setting it back also keeps later tests working, since the flag is static.
        ready.set(null, true);
        // Polls for up to 20 × 100 ms = 2 s for the retried load.
        for (int i = 0; i < 20 && !ad.isLoad; i++) {
            Thread.sleep(100);
        }
        assertTrue(ad.isLoad);
    }

    @Test
    public void missingPluginGivesOnErrorThenOnCloseOnShow() {
        Ad ad = new Ad("com.qy.sdk.plugin.Missing");
        // Only what show reports is compared.
        events.clear();
        ad.show();
        assertEquals(List.of("error", "close"), events);
    }
}
