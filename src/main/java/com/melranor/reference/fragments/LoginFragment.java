/*
 * Login screen that checks the email and password fields, sends one cabinet log-in request with
 * the saved push token, region and delivery contacts, and routes the result. Two subscriptions
 * share the request: on success the access token is stored and this screen gives way to the
 * profile, and on error a dialog is shown. The login button is made unclickable once a request is
 * sent and is made clickable again by the error dialog's OK button. onDestroyView drops any
 * pending callbacks, and restoring view state empties both fields.
 */
package com.melranor.reference.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.melranor.cabinet_api.CabinetApi;
import com.melranor.cabinet_api.models.error.CabinetError;
import com.melranor.cabinet_api.models.response.CabinetResponse;
import com.melranor.cabinet_api.models.response.CabinetTokenResponse;
import com.melranor.new_api.KeyType;
import com.melranor.new_api.KeyValueStorage;
import com.melranor.reference.R;
import com.melranor.reference.utils.FragmentUtils;
import com.melranor.reference.utils.ShopDataStorage;
import com.melranor.reference.utils.statistics_new.Events;
import com.melranor.reference.utils.statistics_new.OpenPageEvents;
import com.melranor.reference.views.MEditTextWithIcon;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginFragment extends InjectAbstractFragment {
    @Bind(R.id.fragment_login_button_login)
    Button loginButton;

    @Bind(R.id.fragment_login_email)
    MEditTextWithIcon loginView;
    @Bind(R.id.fragment_login_password)
    MEditTextWithIcon passwordView;
    /** The log-in request's callbacks; onDestroyView clears them. */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public String getTitle() {
        return getString(R.string.log_in);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_login;
    }

    @OnClick(R.id.fragment_login_link_register)
    protected void goToRegistrationFragment(View v) {
        FragmentUtils.doOpenFragmentDependsOnInternetAccess(getActivity(), RegistrationFragment.class, true);
    }

    /**
     * Both fields are marked required, the password field hides what is typed, and the input text
     * color is the text_on_background color at alpha 0x66, which is 102 of 255, or about 40%.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        passwordView.setRequired(true);
        loginView.setRequired(true);
        passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        int secondaryTextColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.text_on_background), 0x66);

        passwordView.getInput().setTextColor(secondaryTextColor);
        loginView.getInput().setTextColor(secondaryTextColor);
        // Every click goes to startLogIn, which stops after validation when a field is empty.
        loginButton.setOnClickListener(v -> startLogIn());


    }

    private void showErrorMessage(TextView textViewToShowInError, String message) {
        textViewToShowInError.setError(message);
    }

    /**
     * If a field is empty, only that field gets an error; nothing is sent and the button stays
     * clickable.
     */
    private void startLogIn() {
        if (checkInput()) {
            loginButton.setClickable(false);
            // pushToken is null if nothing is saved under "pushToken"; phone and email stay null
            // unless delivery info is stored.
            String pushToken = PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getString("pushToken", null);
            String regionId = ShopDataStorage.getRegionId();
            Optional<Map<String, String>> deliveryInfo = KeyValueStorage.getInstance(getContext()).getMap(KeyType.deliveryInfo);
            String phone = null;
            String email = null;
            if (deliveryInfo.isPresent()) {
                phone = deliveryInfo.get().get("phone");
                email = deliveryInfo.get().get("email");
            }
            // onErrorReturn turns any failure of the stream into an error CabinetResponse that
            // carries the exception's message, so a network failure reaches the error branch
            // below. share() lets both subscriptions use one request, so each does not start its
            // own.
            Observable<CabinetResponse<CabinetTokenResponse>> logInObservable = CabinetApi.getInstance()
                    .logInCabinet(loginView.getValue(), passwordView.getValue(), pushToken, regionId, phone, email)
                    .onErrorReturn(err -> new CabinetResponse<>(new CabinetError(CabinetResponse.ResponseStatus.ERROR, err.getLocalizedMessage())))
                    .share();

            // Success branch: the token is set before the back stack is popped and before the
            // profile fragment is opened.
            subscriptions.add(logInObservable.filter(data -> !data.hasError())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(Observable.empty())
                    .doOnNext(data -> {
                        CabinetApi.getInstance().getAccessTokenHolder().setAccessToken(data.getData().getAccessToken());
                        getFragmentManager().popBackStack();
                        FragmentUtils.doOpenFragmentDependsOnInternetAccess(getActivity(), ProfileFragment.class, true);
                    }).subscribe());

            // Error branch: shows the error text in a dialog.
            subscriptions.add(logInObservable.filter(CabinetResponse::hasError).
                    observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(err -> showError(err.getError())).subscribe());

        }
    }


    /**
     * Only the positive button's handler makes the login button clickable again.
     */
    private void showError(String err) {
        new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.login_failed))
                .setMessage(err)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    loginButton.setClickable(true);
                })
                .show();
    }

    /**
     * The login field is checked first, so when both fields are empty only the login field shows
     * an error.
     */
    private boolean checkInput() {
        boolean isReadyToLogIn = false;
        if (loginView.getValue().length() == 0) {
            showErrorMessage(loginView.getInput(), getString(R.string.login_input_hint));
        } else if (passwordView.getValue().length() == 0) {
            showErrorMessage(passwordView.getInput(), getString(R.string.password_input_hint));
        } else {
            isReadyToLogIn = true;
        }
        return isReadyToLogIn;
    }

    @Override
    public void onStart() {
        super.onStart();
        Events.get(getActivity()).navigation().onPageOpen(OpenPageEvents.login.name());
    }

    /**
     * clear() unsubscribes the pending callbacks but leaves the composite usable, so a later view
     * of the same fragment can add new subscriptions.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
    }


    /**
     * Both fields are emptied after state is restored, so typed credentials, including the
     * password, do not reappear.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        loginView.getInput().setText("");
        passwordView.getInput().setText("");
    }
}
