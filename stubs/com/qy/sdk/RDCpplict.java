// Stand-in for the QY ad SDK core (an outside ad service): init keeps the Application, whose class
// loader serves the ad plugins under "rd_rx.jar", and answers the listener. The SDK's packed plugin
// file is not read.
package com.qy.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.qy.sdk.Datas.QyBuilder;
import com.qy.sdk.Interfaces.ISDKinitialize;
import com.qy.sdk.Utils.ErrorCode;

import java.util.HashMap;
import java.util.Map;

public class RDCpplict {
    public static Application application;
    public static final Map<String, ClassLoader> loaderMap = new HashMap<>();
    private static volatile boolean ready;

    public static void init(Application app, QyBuilder builder, ISDKinitialize listener) {
        if (app == null || TextUtils.isEmpty(builder.getAppId())) {
            listener.initError(ErrorCode.PARAMS_ERROR);
            return;
        }
        application = app;
        loaderMap.put("rd_rx.jar", app.getClassLoader());
        ready = true;
        listener.initSucceed(new RDSDK());
    }

    public static boolean isReady() {
        return ready;
    }
}
