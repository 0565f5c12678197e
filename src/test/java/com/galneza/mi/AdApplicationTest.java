/*
 * Checks, under Robolectric, that the application started from the manifest is an AdApplication,
 * that the QY SDK core was initialized with that very instance, and that three expected messages
 * were logged during startup.
 */
package com.galneza.mi;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qy.sdk.RDCpplict;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdApplicationTest {
    @Test
    public void manifestStartsAdApplicationWithItsThreeSdks() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AdApplication);
        // RDCpplict turns ready only after an init that got a non-null Application and a non-empty
        // app id.
        assertTrue(RDCpplict.isReady());
        assertSame(app, RDCpplict.application);
        // Only message texts are kept, and containsAll ignores order and extra lines.
        List<String> logs = ShadowLog.getLogs().stream().map(log -> log.msg).collect(Collectors.toList());
        assertTrue(logs.containsAll(List.of("初始化成功", "Init success", "初始化完成")));
    }
}
