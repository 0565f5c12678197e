/*
 * Wraps an ad plugin whose class is loaded by name through the application's class loader and
 * driven by reflection. Subclasses call init with the class name and optionally a String
 * constructor argument. Callers then pass an Activity and callback to setInterface and call load,
 * show and isReady, each forwarded to the plugin method of the same name. Failures are printed and
 * mostly reported through the callback's onError or onClose; if RDCpplict is not ready, load polls
 * and replays init, setInterface and load.
 */
package com.qy.sdk.Interfaces;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.qy.sdk.RDCpplict;
import com.qy.sdk.RDSDK;

import java.util.Timer;
import java.util.TimerTask;

public abstract class ViewInterface {

    private  String type;//类的全路径
    /**
     * Left null by the one-argument init.
     */
    private  String json;//传给插件构造方法的参数
    private RDInterface rdInterface;

    /**
     * Set true once the plugin class loads; isReady() then overwrites it with the plugin's own
     * answer and keeps the last value when that call fails.
     */
    private boolean isReady=false;//是否加载出类

    /**
     * Set only after the plugin's load() returns without exception; show() checks it to load
     * first.
     */
    protected boolean isLoad=false;//是否加载广告

    //插件加载的类实例
    protected Object loader;

    protected Application application;

    private Activity activity;

    /**
     * 初始化
     * @param type 类路径
     * @param code 传给插件构造方法的参数
     */
    protected void init(String type, String code) {
        this.type = type;
        this.json = code;
        application= RDCpplict.application;
        // A null application is only reported; the getClassLoader call below then throws, the
        // catch handles it and loader stays unset.
        if(application==null){
            System.err.println("Application未被正确初始化");
        }
        try {
            System.out.println("SDK准备:"+(application==null)+" "+type+" "+code);

            // Requires a public constructor taking one String; json is passed as that argument.
            loader=application.getClassLoader().loadClass(type).getConstructor(String.class).newInstance(this.json);
            isReady=true;
        } catch (Exception e) {
            e.printStackTrace();
            // If both SDK parts report ready, the plugin itself failed to load; otherwise the SDK
            // was not ready yet.
            if(RDCpplict.isReady()&& RDSDK.isReady()){
                Log.e("QY","广告插件加载失败，请尝试重启应用,如一直这样请检查资源文件是否放置正确");
            }else {
                Log.e("QY","SDK初始化失败/未完成，请检查");
            }

        }
    }

    /**
     * 初始化
     * @param type 类路径
     */

    protected void init( String type) {
        application=RDCpplict.application;
        if(application==null){
            System.err.println("Application未被正确初始化");
        }
        this.type=type;
        // When RDCpplict is not ready nothing is loaded here; load() later waits for readiness and
        // calls init again.
        if(RDCpplict.isReady()){
            try {
                loader=application.getClassLoader().loadClass(type).getConstructor().newInstance();
                isReady=true;
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the two-argument form, a failed load here reaches the caller as a
                // RuntimeException.
                throw  new RuntimeException("广告插件加载失败，请检查rd_rx.lt文件是否放置,如一直这样请检查资源文件是否放置正确");
            }
        }

    }
    /**
     * 设置回调接口
     * @param rdInterface
     */
    public void setInterface(Activity activity, RDInterface rdInterface){
        try {
            this.rdInterface=rdInterface;
            this.activity=activity;
            if(this.rdInterface==null){
                // The fallback goes only into the field used by show and load; the plugin receives
                // the argument as passed.
                this.rdInterface=new notInterface();
            }

            if(RDCpplict.isReady()){
                try {
                    // The plugin must declare a public setInterface(Activity, RDInterface); this
                    // is skipped while RDCpplict is not ready, and load's retry calls setInterface
                    // again once it is.
                    loader.getClass().getMethod("setInterface",Activity.class,RDInterface.class).invoke(loader,activity,rdInterface);
                } catch (Exception e) {
                    e.printStackTrace();
                    rdInterface.onClose();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Class getRDInterFace(){
        Class cls=null;
        try{
            cls= RDCpplict.loaderMap.get("rd_rx.jar").loadClass("com.qy.sdk.Interfaces.RDInterface");
        }catch (Exception e){
            e.printStackTrace();
        }
        return cls;
    }
    /**
     * 展示广告
     */

    public void show() {

        try {
            if (loader == null) {
                rdInterface.onError("加载插件失败，请检查lt文件是否正确放置");
                rdInterface.onClose();
            } else {
                // load() may only schedule a retry and return, so the plugin's show is still
                // invoked right after it.
                if (!isLoad) {
                    //自动加载广告
                    load();
                }

                try {
                    loader.getClass().getMethod("show").invoke(loader);
                } catch (Exception e) {
                    e.printStackTrace();
                    rdInterface.onClose();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载广告
     */
    public void load() {
        try {
            if(!RDCpplict.isReady()){
                System.out.println("SDK准备：未准备好，重新加载");
                // Polls every 100 ms until the SDK is ready, then reruns the same init form,
                // setInterface and load on the timer thread and stops the timer.
                final Timer timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if(RDCpplict.isReady()){
                            timer.cancel();
                            System.out.println("SDK准备：已准备好，重新加载:"+type);
                            if(json==null){
                                init(type);
                            }else {
                                init(type,json);
                            }
                            setInterface(activity,rdInterface);
                            load();
                        }
                    }
                },0,100);
                return;
            }
            try {
                loader.getClass().getMethod("load").invoke(loader);
                isLoad=true;
            } catch (Exception e) {
                e.printStackTrace();
                if(RDCpplict.isReady()){
                    rdInterface.onError("异常错误");
                }else {
                    rdInterface.onError("SDK尚未初始化完成");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告是否是准备好
     * @return
     */
    public boolean isReady() {

        try {
            if(loader==null){
                return false;
            }
            try {
                // The plugin's isReady must return a boolean; each call asks it afresh.
                isReady=(boolean) loader.getClass().getMethod("isReady").invoke(loader);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return isReady;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Adds no members, so every callback behaves as RDInterface itself defines it.
     */
    private class notInterface extends RDInterface {

    }

}
