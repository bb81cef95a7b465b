package com.melranor.reference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.config.prototype.ILeftMenuItem;
import com.melranor.stub.ShopStubServer;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the tests: the stand-in server on the config's port, the app, a user's actions. */
public final class TestSupport {
    private static boolean started;

    private TestSupport() {
    }

    public static synchronized void startServer() throws IOException {
        if (!started) {
            try {
                ShopStubServer.start(8765);
            } catch (BindException alreadyRunning) {
                // started by the README's command, or by another test class of this run
            }
            started = true;
        }
    }

    public static MainActivity launch() {
        MainActivity activity = start().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the app; an error that reaches the main thread, which ends the app on a device, fails the test. */
    static ActivityController<MainActivity> start() {
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> { throw new AssertionError(error); });
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Registers a new user ("Ann Lee", "+15550100", password "secret1") and returns its e-mail, logged out. */
    static String signUp() {
        String email = "ann" + UUID.randomUUID() + "@example.com";
        Map<String, String> params = new HashMap<>();
        params.put("name", "Ann Lee");
        params.put("email", email);
        params.put("phone", "+15550100");
        params.put("password", "secret1");
        CabinetApi.getInstance().registerInCabinet(params, null, null, null, null).toBlocking().first();
        CabinetApi.getInstance().getAccessTokenHolder().setAccessToken(null);
        return email;
    }

    /** Points the cabinet client at a local port that takes requests and never answers; closing it fails them. */
    static ServerSocket silentCabinet() throws IOException {
        ServerSocket socket = new ServerSocket(0);
        CabinetApi.getInstance().setBaseUrl("http://127.0.0.1:" + socket.getLocalPort() + "/cabinet/");
        return socket;
    }

    /** Waits for an error dialog with a message and presses its OK. */
    static void dismissErrorDialog() {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().isEmpty());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !dialog.isShowing());
    }

    /** Runs the main looper until the condition holds, as answers from the server arrive. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void openFromMenu(MainActivity activity, String action) {
        ListView menu = (ListView) activity.findViewById(R.id.left_menu);
        for (int i = 0; i < menu.getCount(); i++) {
            Object item = menu.getItemAtPosition(i);
            if (item instanceof ILeftMenuItem.Cell && action.equals(((ILeftMenuItem.Cell) item).actionType())) {
                menu.performItemClick(null, i, i);
            }
        }
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idleUntil(() -> true);
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static boolean visible(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
