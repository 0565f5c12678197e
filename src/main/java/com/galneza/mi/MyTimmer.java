/*
 * Gates banner and chaping ads by the seconds elapsed since each was last shown. init waits 2 s on
 * a Timer thread, then picks each target from the online config map, falling back to the given
 * argument. It then starts a ticker that adds one to both counters every second. Callers ask
 * couldShowBanner or couldShowChaPing and call the matching reset after a show; all counter reads
 * and writes lock this instance.
 */
package com.galneza.mi;

import android.util.Log;

import com.galneza.mi.onlineControl.online;

import java.util.Timer;
import java.util.TimerTask;

public class MyTimmer {

    public static MyTimmer instance;

    public static MyTimmer getInstance() {
        if (instance == null) {
            instance = new MyTimmer();
        }
        return instance;
    }

    private int secondOfBannerControl;
    private int secondOfBannerControlTarget;

    private int secondOfChaPingControl;
    private int secondOfChaPingControlTarget;

    public void init(int _secondOfBannerControlTarget, int _secondOfChaPingControlTarget) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                initConfigADOfVivoBanner(_secondOfBannerControlTarget, _secondOfChaPingControlTarget);
            }
        }, 2000);
    }

    public synchronized void initConfigADOfVivoBanner(int _secondOfBannerControlTarget, int _secondOfChaPingControlTarget) {

        // A value under configKeys[4] in the online map overrides the banner argument;
        // configKeys[5] does the same for chaping below.
        if (online.getInstance().map.get(online.getInstance().configKeys[4]) != null) {
            secondOfBannerControlTarget = online.getInstance().map.get(online.getInstance().configKeys[4]);
        } else {
            secondOfBannerControlTarget = _secondOfBannerControlTarget;
        }
        // Starting the counter at its target lets the first check pass at once: a target of 30
        // gives 30 >= 30, which is true.
        secondOfBannerControl = secondOfBannerControlTarget;

        if (online.getInstance().map.get(online.getInstance().configKeys[5]) != null) {
            secondOfChaPingControlTarget = online.getInstance().map.get(online.getInstance().configKeys[5]);
        } else {
            secondOfChaPingControlTarget = _secondOfChaPingControlTarget;
        }
        secondOfChaPingControl = secondOfChaPingControlTarget;

        Timer secondTimer = new Timer();
        secondTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (MyTimmer.this) {
                    secondOfBannerControl++;
                    secondOfChaPingControl++;
                }
            }
            //延迟0毫秒 每隔1000毫秒执行一次
        }, 0, 1000);

    }

    /**
     * After a reset with target 30, couldShowBanner stays false until thirty ticks bring the
     * counter back up to 30.
     */
    public synchronized void resetBannerTimmer() {
        secondOfBannerControl = 0;

        Log.e("banner", "banner倒计时重置");
    }

    /**
     * Before the delayed init has run, target and counter are both 0, so this returns true.
     */
    public synchronized boolean couldShowBanner() {
        Log.e("banner", "是否显示banner 当前时间是 " + secondOfBannerControl + "    目标时间是 " + secondOfBannerControlTarget);
        return secondOfBannerControl >= secondOfBannerControlTarget;
    }

    public synchronized void resetChaPingTimmer() {
        secondOfChaPingControl = 0;

        Log.e("chaping", "chaping倒计时重置");
    }

    public synchronized boolean couldShowChaPing() {
        Log.e("chaping", "是否显示插屏 当前时间是 " + secondOfChaPingControl + "    目标时间是 " + secondOfChaPingControlTarget);
        return secondOfChaPingControl >= secondOfChaPingControlTarget;
    }

}
