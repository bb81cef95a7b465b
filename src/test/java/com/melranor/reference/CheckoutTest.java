/*
 * Robolectric end-to-end test of checkout against a server started through TestSupport. It signs
 * up and logs in a user, then walks from the menu's cart through pre-cart and cart to the checkout
 * form. It then checks the call-shop dial intent, validation of an empty form, the stored delivery
 * info and order summary, and the order's appearance in the cabinet. Each screen change is awaited
 * with idleUntil, and form inputs are indexed in the order of the fields the API returns.
 */
package com.melranor.reference;

import static com.melranor.reference.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melranor.new_api.Api;
import com.melranor.new_api.KeyType;
import com.melranor.new_api.KeyValueStorage;
import com.melranor.new_api.models.feedback.Field;
import com.melranor.reference.fragments.goods.PreCartFragment;
import com.melranor.reference.fragments.order.OrderSuccessFragment;
import com.melranor.reference.fragments.order.ProcedureCheckoutFragment;
import com.melranor.reference.view.CartViewImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pre-cart, cart, checkout; a checked form places the user's order; calling the shop. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Test
    public void checkoutPlacesOrderOfLoggedInUser() throws Exception {
        TestSupport.startServer();
        MainActivity activity = TestSupport.launch();
        // The returned email is reused for logging in and for the email field of the checkout
        // form.
        String email = signUp();
        ProfileAndOrdersTest.logIn(email);
        openFromMenu(activity, "cart");
        TestSupport.idleUntil(() -> shown(activity) instanceof PreCartFragment);
        // The same purchase id is clicked twice. The first click, on the pre-cart screen, must
        // lead to CartViewImpl, and the second, on CartViewImpl, opens checkout.
        click(activity, R.id.fragment_cart_purchase);
        TestSupport.idleUntil(() -> shown(activity) instanceof CartViewImpl);
        click(activity, R.id.fragment_cart_purchase);
        // Fetches the order fields straight from the API, blocking, so the test knows how many
        // inputs the form must show and which are required and of which type.
        List<Field> fields = Api.getInstance().getOrderFields().toBlocking().first();
        // Waiting on the child count as well as the fragment ensures the form has been built from
        // all fields before it is used.
        TestSupport.idleUntil(() -> shown(activity) instanceof ProcedureCheckoutFragment
                && form(activity).getChildCount() == fields.size());

        click(activity, R.id.fragment_order_callToShop);
        // Robolectric records started intents instead of launching them. The call button must
        // start ACTION_DIAL with a tel: URI of the configured shop phone.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + App.get(activity).getComponent().configuration().getStaticData().shopPhone(),
                dial.getData().toString());

        activity.findViewById(R.id.fragment_order_buy).performClick();
        // The progress view's visibility is read right after the synchronous click. GONE there
        // means submitting the empty form did not start sending.
        int progress = activity.findViewById(R.id.progress_view).getVisibility();
        TestSupport.idleUntil(() -> true);
        assertEquals(View.GONE, progress);
        for (int i = 0; i < fields.size(); i++) {
            // Only required fields must show an error after the empty submit; optional ones are
            // not checked.
            if (fields.get(i).isRequired()) {
                assertTrue(input(activity, i).getError() != null);
            }
            Field.Type type = fields.get(i).getType();
            // Each input gets a value matching its type: a phone number, the signed-up email, or
            // "Ann Lee" for anything else. The summary check below therefore expects the first
            // field to be one that receives "Ann Lee".
            input(activity, i).setText(type == Field.Type.phone ? "+15550100"
                    : type == Field.Type.email ? email : "Ann Lee");
        }

        click(activity, R.id.fragment_order_buy);
        TestSupport.idleUntil(() -> shown(activity) instanceof OrderSuccessFragment);
        // The success message is kept to match later against the order id shown in the cabinet.
        String message = text(activity, R.id.message_to_user);
        // The submitted email must end up in the deliveryInfo map saved in KeyValueStorage.
        assertEquals(email, KeyValueStorage.getInstance(activity).getMap(KeyType.deliveryInfo).get().get("email"));
        LinearLayout rows = (LinearLayout) activity.findViewById(R.id.order_fields);
        // The success screen must show one summary row per order field.
        assertEquals(fields.size(), rows.getChildCount());
        assertTrue(((TextView) rows.getChildAt(0)).getText().toString().contains("Ann Lee"));

        openFromMenu(activity, "cabinet");
        TestSupport.idleUntil(() -> visible(activity, R.id.cabinet_user_data_container));
        click(activity, R.id.cabinet_show_orders_btn);
        // Exactly one order card is expected, because the user was signed up within this test.
        TestSupport.idleUntil(() -> visible(activity, R.id.cabinet_orders_list)
                && ((RecyclerView) activity.findViewById(R.id.cabinet_orders_list)).getChildCount() == 1);
        View card = ((RecyclerView) activity.findViewById(R.id.cabinet_orders_list)).getChildAt(0);
        // The success message must contain that order's id, tying the confirmation to the stored
        // order.
        assertTrue(message.contains(((TextView) card.findViewById(R.id.cabinet_order_id)).getText()));
    }

    /**
     * The container that the checkout screen fills with one input per order field.
     */
    private static LinearLayout form(MainActivity activity) {
        return (LinearLayout) activity.findViewById(R.id.static_fields);
    }

    private static EditText input(MainActivity activity, int i) {
        // Assumes every child of the form is an EditText placed in field order.
        return (EditText) form(activity).getChildAt(i);
    }
}
