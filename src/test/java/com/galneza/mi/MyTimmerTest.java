/*
 * Tests how MyTimmer picks each ad's target seconds and when it allows an ad, reading results from
 * its log lines.
 */
package com.galneza.mi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galneza.mi.onlineControl.online;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyTimmerTest {
    /**
     * Both are singletons shared across tests, so the map is cleared before each one.
     */
    private final online config = online.getInstance();
    private final MyTimmer timer = MyTimmer.getInstance();

    @Before
    public void clearConfig() {
        config.map.clear();
    }

    /**
     * Returns the newest message for the tag and throws if the tag logged nothing.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void onlineKeyOverridesCallerIntervalAndMissingKeyFallsBack() throws InterruptedException {
        config.map.put(config.configKeys[4], 45);
        timer.init(30, 20);
        Thread.sleep(3000);
        assertTrue(timer.couldShowBanner());
        // The online key 45 wins over the caller's 30.
        assertTrue(lastLog("banner").endsWith("目标时间是 45"));
        assertTrue(timer.couldShowChaPing());
        // No chaPing key was set, so the caller's 20 is used.
        assertTrue(lastLog("chaping").endsWith("目标时间是 20"));
    }

    @Test
    public void resetWaitsForPositiveTargetAndZeroTargetAlwaysAllows() {
        // Banner target 30, chaPing target 0.
        timer.initConfigADOfVivoBanner(30, 0);
        timer.resetBannerTimmer();
        timer.resetChaPingTimmer();
        assertFalse(timer.couldShowBanner());
        assertTrue(timer.couldShowChaPing());
    }
}
