// Stand-in for an ad network's plugin that ViewInterface loads by name: load makes an ad ready, show
// closes it at once and tells the callback.
package com.qy.sdk.plugin;

import android.app.Activity;

import com.qy.sdk.Interfaces.RDInterface;

public class AdPlugin {
    private RDInterface callback;
    private boolean ready;

    public AdPlugin(String code) {
    }

    public void setInterface(Activity activity, RDInterface callback) {
        this.callback = callback;
    }

    public void load() {
        ready = true;
    }

    public void show() {
        ready = false;
        if (callback != null) {
            callback.onClose();
        }
    }

    public boolean isReady() {
        return ready;
    }
}
