// Stand-in for the QY ad SDK's init error.
package com.qy.sdk.Utils;

public enum ErrorCode {
    PARAMS_ERROR
}
