/*
 * Runs the app from the manifest and prints what its start logged, then drives ad pacing and two
 * ad wrappers, printing results instead of asserting them. The online map is shared with MyTimmer,
 * so the value put there before init sets the banner target. Each ad goes through the same
 * setInterface, load, isReady, show sequence.
 */
package com.galneza.mi;

import com.galneza.mi.onlineControl.online;
import com.qy.sdk.Interfaces.RDInterface;
import com.qy.sdk.Interfaces.ViewInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app from the manifest, then does the game's part for ad pacing and an ad wrapper. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Passes a plugin class name and empty JSON settings to ViewInterface.init.
     */
    static class Ad extends ViewInterface {
        Ad(String type) {
            init(type, "{}");
        }
    }

    @Test
    public void run() throws Exception {
        // AdApplication.onCreate ran before this method: print what it logged, then log as it goes.
        ShadowLog.getLogs().forEach(log -> System.out.println(log.tag + ": " + log.msg));
        // Later log calls now print as they happen, not only after the run.
        ShadowLog.stream = System.out;
        online config = online.getInstance();
        // Key 4 is "bannerSeconds", so the banner target becomes 5 instead of the 30 passed below.
        config.map.put(config.configKeys[4], 5);
        MyTimmer timer = MyTimmer.getInstance();
        timer.init(30, 8);
        Thread.sleep(2500);
        System.out.println("couldShowBanner " + timer.couldShowBanner() + ", couldShowChaPing " + timer.couldShowChaPing());
        // MyTimmerTest expects a reset to hold back an ad whose target is positive, here 5 and 8
        // seconds.
        timer.resetBannerTimmer();
        timer.resetChaPingTimmer();
        System.out.println("couldShowBanner " + timer.couldShowBanner() + ", couldShowChaPing " + timer.couldShowChaPing());

        // The first name loads a plugin that closes at once on show; the second names no class,
        // which ViewInterfaceTest expects to report onError then onClose.
        for (String type : new String[] {"com.qy.sdk.plugin.AdPlugin", "com.qy.sdk.plugin.Missing"}) {
            System.out.println("ad " + type);
            Ad ad = new Ad(type);
            // The plugin keeps only the callback and ignores the activity.
            ad.setInterface(null, new RDInterface() {
                @Override
                public void onError(String msg) {
                    System.out.println("onError " + msg);
                }

                @Override
                public void onClose() {
                    System.out.println("onClose");
                }
            });
            ad.load();
            System.out.println("isReady " + ad.isReady());
            ad.show();
        }
    }
}
