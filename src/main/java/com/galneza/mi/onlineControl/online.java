package com.galneza.mi.onlineControl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Online config: the game puts each value it receives into map under its key. MyTimmer reads key 4
 * (banner interval) and key 5 (interstitial interval), in seconds.
 */
public class online {

    private static online instance;

    public static online getInstance() {
        if (instance == null) {
            instance = new online();
        }
        return instance;
    }

    public final String[] configKeys = {"config0", "config1", "config2", "config3", "bannerSeconds", "chaPingSeconds"};

    public final Map<String, Integer> map = new ConcurrentHashMap<>();
}
