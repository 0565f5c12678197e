// Stand-in for the QY ad SDK's handle, ready once the core is.
package com.qy.sdk;

public class RDSDK {
    public static boolean isReady() {
        return RDCpplict.isReady();
    }
}
