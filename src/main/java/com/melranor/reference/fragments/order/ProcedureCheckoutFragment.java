/*
 * Builds the checkout form from the order fields the shop API returns, then submits it.
 * onViewCreated requests the fields, and createFields adds one EditText per field, keeping the
 * fields and inputs lists index-aligned. The buy button reads the inputs back by index, marks
 * empty required ones, saves phone and email as delivery info, and places a cash order with the
 * cabinet's access token; on success it opens OrderSuccessFragment. Both requests share one
 * CompositeSubscription that onDestroyView cancels, and the call button dials the configured shop
 * phone.
 */
package com.melranor.reference.fragments.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.new_api.Api;
import com.melranor.new_api.KeyType;
import com.melranor.new_api.KeyValueStorage;
import com.melranor.new_api.models.feedback.Field;
import com.melranor.new_api.models.order.OrderPayment;
import com.melranor.reference.App;
import com.melranor.reference.R;
import com.melranor.reference.fragments.InjectAbstractFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/** The checkout form: the shop's order fields; places the order (paid in cash) and calls the shop. */
public class ProcedureCheckoutFragment extends InjectAbstractFragment {
    @Bind(R.id.progress_view)
    View progressView;
    @Bind(R.id.message_to_user_text_)
    TextView messageToUser;
    @Bind(R.id.static_fields)
    LinearLayout staticFieldsLayout;
    @Bind(R.id.fields_place)
    LinearLayout methodFieldsLayout;
    @Bind(R.id.payment_place_)
    LinearLayout paymentPlace;
    @Bind(R.id.fragment_checkout_shop_items)
    View shopPointsView;
    @Bind(R.id.bonuses_view)
    View bonusesView;
    @Bind(R.id.et_bonuses_input)
    EditText bonusesInput;
    @Bind(R.id.tv_bonuses_suffix)
    TextView bonusesSuffixView;
    @Bind(R.id.fragment_order_buy)
    View checkoutBtn;
    @Bind(R.id.fragment_order_callToShop)
    View callBtn;

    /** The order fields from the server and their inputs, in the same order. */
    final List<Field> fields = new ArrayList<>();
    final List<EditText> inputs = new ArrayList<>();
    /**
     * A new one is created in each onViewCreated, because an unsubscribed CompositeSubscription
     * unsubscribes anything added to it at once. The buy button and onDestroyView therefore rely
     * on a view having been created.
     */
    CompositeSubscription subscription;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_checkout;
    }

    @Override
    public String getTitle() {
        return getString(R.string.checkout_title);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscription = new CompositeSubscription();
        // Clearing both lists keeps them aligned with the new view's inputs; otherwise a recreated
        // view would keep the old EditTexts at the front.
        fields.clear();
        inputs.clear();
        progressView.setVisibility(View.VISIBLE);
        // Here errors go to the second callback rather than through onErrorReturn, and both paths
        // hide the progress view first.
        subscription.add(Api.getInstance().getOrderFields()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderFields -> {
                    progressView.setVisibility(View.GONE);
                    createFields(orderFields);
                }, err -> {
                    progressView.setVisibility(View.GONE);
                    showErrorDialog(err.getLocalizedMessage());
                }));
    }

    /** One input per field. */
    private void createFields(List<Field> orderFields) {
        for (Field field : orderFields) {
            EditText input = new EditText(getContext());
            input.setHint(field.getTitle());
            // Only phone and email change the keyboard type; other field types keep the default
            // text input.
            switch (field.getType()) {
                case phone:
                    input.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case email:
                    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
            }
            // The field and its input are appended together, so index i in both lists refers to
            // the same field.
            fields.add(field);
            inputs.add(input);
            // Inputs are added to the static fields layout in the order the server sent the
            // fields.
            staticFieldsLayout.addView(input);
        }
    }

    @OnClick(R.id.fragment_order_buy)
    void onCheckOutButtonClick() {
        Map<String, String> values = new HashMap<>();
        Map<String, String> deliveryInfo = new HashMap<>();
        boolean isReady = true;
        // Checks every field before returning, so each empty required field gets its error at
        // once, not just the first one.
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            EditText input = inputs.get(i);
            // The text is trimmed, so an input of only spaces counts as empty.
            String value = input.getText().toString().trim();
            // An empty optional field is left out of values entirely rather than sent as an empty
            // string.
            if (value.isEmpty()) {
                if (field.isRequired()) {
                    // The error text depends on the field type: the phone hint, the email hint, or
                    // the generic data hint from inputHint.
                    input.setError(getString(inputHint(field.getType())));
                    isReady = false;
                }
                continue;
            }
            values.put(field.getId(), value);
            // The delivery keys are fixed, so a later phone or email field overwrites an earlier
            // one. For example, phone fields holding 111 and then 222 keep only 222.
            if (field.getType() == Field.Type.phone) {
                deliveryInfo.put("phone", value);
            } else if (field.getType() == Field.Type.email) {
                deliveryInfo.put("email", value);
            }
        }
        // Nothing is saved or sent while any required field is empty.
        if (!isReady) {
            return;
        }
        // Delivery info is saved before the request, so it is kept even if placing the order
        // fails.
        KeyValueStorage.getInstance(getContext()).putMap(KeyType.deliveryInfo, deliveryInfo);
        progressView.setVisibility(View.VISIBLE);
        // The token is read at click time and is null when no user is logged in; it is passed to
        // placeOrder as it is.
        String accessToken = CabinetApi.getInstance().getAccessTokenHolder().getAccessToken();
        // Every order from this form uses the fixed cash payment method.
        subscription.add(Api.getInstance().placeOrder(values, new OrderPayment("cash"), accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progressView.setVisibility(View.GONE);
                    // The replace goes onto the back stack, so pressing back on the success screen
                    // returns to the filled-in form.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, OrderSuccessFragment.newInstance(response))
                            .addToBackStack(OrderSuccessFragment.class.getName())
                            .commit();
                }, err -> {
                    progressView.setVisibility(View.GONE);
                    showErrorDialog(err.getLocalizedMessage());
                }));
    }

    /**
     * Maps a field type to the error text for an empty required input; any type other than phone
     * or email gets the generic data hint.
     */
    private static int inputHint(Field.Type type) {
        switch (type) {
            case phone:
                return R.string.phone_input_hint;
            case email:
                return R.string.email_input_hint;
            default:
                return R.string.data_input_hint;
        }
    }

    @OnClick(R.id.fragment_order_callToShop)
    void doCall() {
        // The number comes from the static configuration. ACTION_DIAL opens the dialer with the
        // number filled in but does not place the call.
        String phone = App.get(getContext()).getComponent().configuration().getStaticData().shopPhone();
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the field load and any order request still running, so their callbacks do not
        // reach the unbound views.
        subscription.unsubscribe();
    }
}
