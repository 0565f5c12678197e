// Stand-in for the QY ad SDK's ad callback: each event does nothing until a caller overrides it.
package com.qy.sdk.Interfaces;

public class RDInterface {
    public void onError(String msg) {
    }

    public void onClose() {
    }
}
