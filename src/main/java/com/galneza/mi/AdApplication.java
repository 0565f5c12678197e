/*
 * Starts three SDKs when the app process is created: MimoSdk with the app id, key and token;
 * MiCommplatform with a MiAppInfo holding the id and key; and RDCpplict with a QyBuilder carrying
 * its own app id and the channel "xiaomi". Each callback only logs, so the outcome of every init
 * is visible only in logcat.
 */
package com.galneza.mi;

import android.app.Application;
import android.util.Log;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.qy.sdk.Datas.QyBuilder;
import com.qy.sdk.Interfaces.ISDKinitialize;
import com.qy.sdk.RDCpplict;
import com.qy.sdk.RDSDK;
import com.qy.sdk.Utils.ErrorCode;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class AdApplication extends Application {
    /**
     * The same id and key go to both MimoSdk and MiAppInfo; the token is passed only to MimoSdk.
     */
    private static final String APP_ID = "YOUR_MI_APP_ID";
    private static final String APP_TOKEN = "YOUR_MI_APP_TOKEN";
    private static final String APP_KEY = "YOUR_MI_APP_KEY";

    /**
     * Both statics are assigned inside onCreate, so they stay null until the application object
     * has been created.
     */
    public static MiAppInfo appInfo;
    public static Application application;


    @Override
    public void onCreate() {
        super.onCreate();
        MimoSdk.init(this, APP_ID, APP_KEY, APP_TOKEN, new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                Log.e("AdApplication", "初始化成功");
            }

            @Override
            public void onSdkInitFailed() {
                Log.e("AdApplication", "初始化失败");

            }
        });

        appInfo = new MiAppInfo();
        appInfo.setAppId(APP_ID);
        appInfo.setAppKey(APP_KEY);
        // Passes the appInfo kept in the static field, so other code can later read the same id
        // and key from it.
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {

            @Override
            public void finishInitProcess(List<String> miWarnings, int initStatus) {
                Log.i("Demo", "Init success");

            }
        });


        application = this;
        RDCpplict.init(this, new QyBuilder().setAppId("YOUR_QY_APP_ID").setChannel("xiaomi").build(), new ISDKinitialize() {
            @Override
            public void initSucceed(RDSDK rdsdk) {
                // 初始化成功

                System.out.println("初始化完成");
                Log.e("QY", "初始化完成");
            }

            @Override
            public void initError(ErrorCode errorCode) {
                // 初始化失败
                Log.e("QY", "初始化异常" + errorCode.toString());

            }
        });
    }
}
