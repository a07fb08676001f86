package com.melvolin.commotion;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvolin.commotion.standin.StandInServer;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts a fresh stand-in server for each test and points the app at it (the commotion.server
 * setting). The app reads the setting when it is created, so test classes that use this rule carry
 * {@code @LazyApplication(LazyLoad.ON)}: the app is then created on first use, after this rule.
 */
public class StandInRule extends ExternalResource {
    private StandInServer mServer;

    @Override
    protected void before() throws Throwable {
        mServer = StandInServer.start(0);
        System.setProperty(StandInServer.PROPERTY, mServer.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(StandInServer.PROPERTY);
        mServer.stop();
    }

    public StandInServer server() {
        return mServer;
    }

    /**
     * Runs the main looper, moving its clock on a little each round, until the condition holds;
     * answers from the server and the disk thread arrive on the main looper meanwhile.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
