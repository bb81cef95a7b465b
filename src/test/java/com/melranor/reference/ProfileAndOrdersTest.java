package com.melranor.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.cabinet_api.models.response.SignUpField;
import com.melranor.config.prototype.ILeftMenuItem;
import com.melranor.reference.fragments.LoginFragment;
import com.melranor.reference.fragments.UserOrdersFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 5: the logged-in user's profile, their (empty) orders, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndOrdersTest {

    @Test
    public void profileShowsUserOrdersAndLogsOut() throws Exception {
        TestSupport.startServer();
        MainActivity activity = TestSupport.launch();
        String email = logIn();
        openFromMenu(activity, "cabinet");
        TestSupport.idleUntil(() -> visible(activity, R.id.cabinet_user_data_container));
        assertEquals("Ann Lee", text(activity, R.id.cabinet_profile_name));
        assertEquals("+15550100", text(activity, R.id.cabinet_profile_phone));
        assertEquals(email, text(activity, R.id.cabinet_profile_email));

        click(activity, R.id.cabinet_show_orders_btn);
        TestSupport.idleUntil(() -> shown(activity) instanceof UserOrdersFragment
                && visible(activity, R.id.empty_orders_text));
        assertEquals(View.GONE, activity.findViewById(R.id.cabinet_orders_spinner).getVisibility());

        activity.getSupportFragmentManager().popBackStackImmediate();
        TestSupport.idleUntil(() -> visible(activity, R.id.cabinet_user_data_container));
        click(activity, R.id.cabinet_log_out_btn);
        TestSupport.idleUntil(() -> shown(activity) instanceof LoginFragment);
        assertNull(CabinetApi.getInstance().getAccessTokenHolder().getAccessToken());
    }

    /** Signs up and logs in a new user; returns the e-mail. */
    static String logIn() {
        String email = "ann" + UUID.randomUUID() + "@example.com";
        CabinetApi api = CabinetApi.getInstance();
        Map<String, String> params = new HashMap<>();
        for (SignUpField f : api.getRegistrationFields().toBlocking().first().getData().getFields()) {
            SignUpField.Type t = f.getType();
            params.put(f.getId(), t == SignUpField.Type.EMAIL ? email : t == SignUpField.Type.PHONE ? "+15550100"
                    : t == SignUpField.Type.PASSWORD ? "secret1" : "Ann Lee");
        }
        api.registerInCabinet(params, null, null, null, null).toBlocking().first();
        api.getAccessTokenHolder().setAccessToken(api.logInCabinet(email, "secret1", null, null, null, null)
                .toBlocking().first().getData().getAccessToken());
        return email;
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
        TestSupport.idleUntil(() -> true);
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
