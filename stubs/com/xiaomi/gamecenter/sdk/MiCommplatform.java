// Stand-in for the Xiaomi game-center SDK (an outside sign-in service): Init checks the app info and
// answers the listener with its warnings and a status, 0 for success.
package com.xiaomi.gamecenter.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;
import java.util.List;

public class MiCommplatform {
    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        List<String> warnings = new ArrayList<>();
        if (TextUtils.isEmpty(appInfo.getAppId())) {
            warnings.add("appId is empty");
        }
        if (TextUtils.isEmpty(appInfo.getAppKey())) {
            warnings.add("appKey is empty");
        }
        listener.finishInitProcess(warnings, warnings.isEmpty() ? 0 : -1);
    }
}
