/*
 * Lets a test run the JSON server that the app's Retrofit client reaches, cut the network, and
 * pump the main looper while it waits for the app's asynchronous calls. Tests open it with
 * try-with-resources, so close frees port 80 before the next test binds it.
 */
package com.mirelio.pip.photo.effect;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

/** A test's catalog server: one path answered with JSON on 127.0.0.1:80, where stubs/hosts sends catalog.example. */
public class Catalog implements AutoCloseable {
    private final HttpServer server;
    /**
     * Raised on the server's thread and read by test lambdas on the test thread, hence volatile.
     */
    public volatile int requests;

    public Catalog(String path, String json) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext(path, exchange -> {
            requests++;
            exchange.sendResponseHeaders(200, json.length());
            exchange.getResponseBody().write(json.getBytes());
            exchange.close();
        });
        server.start();
    }

    public static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper's due tasks until done holds, for two seconds at most. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Each round runs only the tasks already due, so a Retrofit callback posted from its
            // worker thread is delivered here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
