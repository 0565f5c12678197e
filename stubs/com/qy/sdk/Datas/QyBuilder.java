// Stand-in for the QY ad SDK's init settings.
package com.qy.sdk.Datas;

public class QyBuilder {
    private String appId;
    private String channel;

    public QyBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public QyBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public QyBuilder build() {
        return this;
    }
}
