package com.elnelin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.WindowManagerGlobal;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Lets the main looper, the background tasks and Room's work run until a condition holds; takes a test's windows down. */
public final class Await {

    private static ExecutorService roomThread;

    private Await() {
    }

    /** Runs Room's queries and writes (ArchTaskExecutor's disk IO) in turn on one thread, until roomThreads(). */
    public static void oneRoomThread() {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        roomThread = thread;
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                thread.execute(runnable);
            }
        });
    }

    /** Room's disk IO back on its own threads. */
    public static void roomThreads() {
        ArchTaskExecutor.getInstance().setDelegate(null);
        roomThread.shutdown();
    }

    /** With oneRoomThread: three rounds of the queued AsyncTasks, Room's queued work and the main looper after them. */
    public static void settle() {
        for (int round = 0; round < 3; round++) {
            tasks();
            try {
                roomThread.submit(() -> { }).get();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the background tasks queued so far (AsyncTask's serial executor) run, then the main looper. */
    public static void tasks() {
        boolean[] done = {false};
        AsyncTask.SERIAL_EXECUTOR.execute(() -> done[0] = true);
        until("the background tasks", () -> done[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes down the windows that a test leaves, so that work ending after it lays none of them out in the next test's start. */
    public static void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) windows.removeView(windows.getRootView(name), true);
    }

    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
