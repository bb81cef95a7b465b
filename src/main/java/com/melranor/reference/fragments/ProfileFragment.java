/*
 * Loads the cabinet profile when the view is created and shows it. The spinner goes up first, and
 * request errors are turned into an error response so that one main-thread subscriber handles both
 * outcomes: it shows either the error dialog or the name, phone, email and bonus count. The
 * subscription is kept so that onDestroyView can cancel it. Log-out clears the stored token, pops
 * this screen and opens log-in; the orders button opens the order list.
 */
package com.melranor.reference.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.cabinet_api.models.error.CabinetError;
import com.melranor.cabinet_api.models.response.CabinetResponse;
import com.melranor.cabinet_api.models.response.UserProfileResponse;
import com.melranor.reference.R;
import com.melranor.reference.utils.FragmentUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/** The logged-in user's profile from the cabinet, with links to the user's orders and to log out. */
public class ProfileFragment extends InjectAbstractFragment {
    @Bind(R.id.cabinet_profile_spinner)
    View loadingIndicator;
    @Bind(R.id.cabinet_user_data_container)
    ScrollView scrollView;
    @Bind(R.id.cabinet_profile_name_label)
    TextView tvNameLabel;
    @Bind(R.id.cabinet_profile_name)
    TextView userName;
    @Bind(R.id.cabinet_profile_phone_label)
    TextView tvPhoneLabel;
    @Bind(R.id.cabinet_profile_phone)
    TextView userPhone;
    @Bind(R.id.cabinet_profile_email_label)
    TextView tvEmailLabel;
    @Bind(R.id.cabinet_profile_email)
    TextView userEmail;
    @Bind(R.id.tv_bonuses_label)
    TextView tvBonusesLabel;
    @Bind(R.id.tv_bonuses)
    TextView tvBonuses;
    @Bind(R.id.cabinet_show_orders_btn)
    Button showOrdersBtn;
    @Bind(R.id.cabinet_log_out_btn)
    Button btnLogOut;

    Subscription subscription;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_profile;
    }

    @Override
    public String getTitle() {
        return getString(R.string.profile_title);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoadingVisibility(true);
        // onErrorReturn turns any thrown error into a CabinetResponse with an ERROR status and the
        // error's message. The stream therefore never ends in onError, and the subscriber needs no
        // error callback.
        subscription = CabinetApi.getInstance().getUserProfile()
                .onErrorReturn(err -> new CabinetResponse<>(new CabinetError(CabinetResponse.ResponseStatus.ERROR, err.getLocalizedMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The spinner is hidden before either branch runs, so it never stays on screen
                    // over the dialog or the data.
                    setLoadingVisibility(false);
                    if (response.hasError()) {
                        showErrorDialog(response.getError());
                    } else {
                        showProfile(response.getData());
                    }
                });
    }

    private void showProfile(UserProfileResponse profile) {
        userName.setText(profile.getName());
        userPhone.setText(profile.getPhone());
        userEmail.setText(profile.getEmail());
        // String.valueOf turns the bonus value into the text shown.
        tvBonuses.setText(String.valueOf(profile.getBonuses()));
    }

    @OnClick(R.id.cabinet_log_out_btn)
    void logOut() {
        // Clearing the token first means the drawer's cabinet entry opens log-in from now on,
        // because screenFor checks for a null token.
        CabinetApi.getInstance().getAccessTokenHolder().setAccessToken(null);
        // Pops the current back-stack entry so the profile does not stay behind the log-in screen.
        getFragmentManager().popBackStack();
        FragmentUtils.doOpenFragmentDependsOnInternetAccess(getActivity(), LoginFragment.class, true);
    }

    @OnClick(R.id.cabinet_show_orders_btn)
    void showUserOrders() {
        FragmentUtils.doOpenFragmentDependsOnInternetAccess(getActivity(), UserOrdersFragment.class, true);
    }

    /** Shows the spinner and hides the user data, or the other way round. */
    void setLoadingVisibility(boolean isShow) {
        // The two views always have opposite visibility, so only one of the spinner and the user
        // data shows at a time.
        loadingIndicator.setVisibility(isShow ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a load still in flight so its callback cannot reach the views that super has
        // just unbound.
        subscription.unsubscribe();
    }
}
