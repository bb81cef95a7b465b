/*
 * Shows a registration form built from fields that the server describes, then submits it.
 * onViewCreated requests the field list once and splits the shared reply: a usable list becomes
 * one CabinetRegFieldView per field and the spinner is hidden, while any failure becomes an error
 * dialog. On the button click, checkInput validates the views and fills the request parameters.
 * The registration reply is then split three ways: success stores the access token and moves to
 * the profile, per-field errors go under their inputs, and other errors go to a dialog.
 * fieldsListValues and fieldsListViews are kept index-aligned, and all Rx work is held in one
 * CompositeSubscription that is released in onDestroyView.
 */
package com.melranor.reference.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.annimon.stream.Optional;
import com.melranor.cabinet_api.CabinetApi;
import com.melranor.cabinet_api.models.error.CabinetError;
import com.melranor.cabinet_api.models.response.CabinetResponse;
import com.melranor.cabinet_api.models.response.RegistrationResponse;
import com.melranor.cabinet_api.models.response.SignUpField;
import com.melranor.cabinet_api.models.response.SignUpFieldsResponse;
import com.melranor.new_api.KeyType;
import com.melranor.new_api.KeyValueStorage;
import com.melranor.reference.R;
import com.melranor.reference.anotations.NeedInternetAccess;
import com.melranor.reference.utils.CabinetRegFieldView;
import com.melranor.reference.utils.FragmentUtils;
import com.melranor.reference.utils.ShopDataStorage;
import com.melranor.reference.utils.statistics_new.Events;
import com.melranor.reference.utils.statistics_new.OpenPageEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Регистрация пользователей
 */
@NeedInternetAccess
public class RegistrationFragment extends InjectAbstractFragment {
    /**
     * These four views are assigned by RegistrationFragment$$ViewBinder during bind and set to
     * null by its unbind; they are package-private so that class, in the same package, can write
     * them directly.
     */
    @Bind(R.id.fragment_registration_button)
    View registerButton;
    @Bind(R.id.registration_card)
    CardView fieldsCard;
    @Bind(R.id.registration_progress_bar)
    View loadingIndicator;
    @Bind(R.id.registration_fields_container)
    LinearLayout fieldsContainer;
    /**
     * Holds the form-loading and registration subscriptions; onDestroyView unsubscribes it.
     */
    CompositeSubscription subscription;
    /**
     * Поля формы регистрации, полученные с сервера
     */
    List<SignUpField> fieldsListValues;
    /**
     * Список представлений для полей пользователя
     */
    List<CabinetRegFieldView> fieldsListViews = new ArrayList<>();
    /**
     * Параметры для запроса регистрации
     */
    HashMap<String, String> registrationRequestParams = new HashMap<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_registration;
    }

    @Override
    public String getTitle() {
        return getString(R.string.sign_up);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh composite is needed on every view creation, because onDestroyView unsubscribes
        // the previous one and RxJava 1 unsubscribes at once anything added to an unsubscribed
        // composite.
        subscription = new CompositeSubscription();
        // The click handler is attached only here, after the composite exists, so
        // registrationClick can always add to subscription.
        registerButton.setOnClickListener(v -> registrationClick());
        // The form card stays hidden behind the spinner until fields arrive; on the error path
        // only the dialog is shown and the spinner remains visible.
        setLoadingVisibility(true);
        // A null response becomes an NPE, and onErrorReturn turns it, like any network error,
        // into an error response, which the error branch below shows in a dialog.
        Observable<CabinetResponse<SignUpFieldsResponse>> registrationFields = CabinetApi.getInstance()
                .getRegistrationFields() //  запрос в кабинет для получения полей для регистрации
                .map(cabinet -> Optional.ofNullable(cabinet)
                        .orElseThrow(() -> new NullPointerException("Empty pre-reg response"))) // если пришел пустой ответ кидаем NPE
                .onErrorReturn(err -> new CabinetResponse<>(new CabinetError(CabinetResponse.ResponseStatus.ERROR, err.getLocalizedMessage()))) // при ошибке отдаем ошибочный ответ
                .map(response -> {
                    // Example: a reply with no error but data == null, or data whose getFields()
                    // is null, is replaced by an ERROR response, so it reaches the dialog branch
                    // instead of the form branch.
                    if (!response.hasError() && (response.getData() == null || response.getData().getFields() == null)) { // успешный ответ без полей для регистрации
                        // для таких случаев возвращаем ошибочный ответ
                        response = new CabinetResponse<>(new CabinetError(CabinetResponse.ResponseStatus.ERROR, "Registration fields is not defined"));
                    }
                    return response;
                })
                .share()
                .replay(1)// replay нужен, чтобы оба подписчика получили один и тот же ответ без повторного запроса
                .refCount();
        // Subscribing here first makes refCount connect and send the request; the second
        // subscriber below then receives the replayed reply instead of causing a second request.
        Subscription createFields = registrationFields
                .filter(notNullResponse -> !notNullResponse.hasError()) // пропускаем только ответы без ошибок
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    // The earlier map guarantees that an error-free response has non-null data and
                    // fields, so Optional.of cannot throw here and the optional is always present.
                    Optional<List<SignUpField>> optional = Optional.of(response.getData())
                            .map(SignUpFieldsResponse::getFields); // маппим на список полей для заполнения
                    if (optional.isPresent()) {
                        // setErrors later walks this list by index alongside fieldsListViews, so
                        // its order must match the order of the views created from it.
                        fieldsListValues = optional.get(); // если там поля сохраняем их
                        // The form is built while the card is still hidden, and the card is shown
                        // only after every field view has been added.
                        createRegistrationForm(); // и создаем форму для них
                        setLoadingVisibility(false);// убираем спинер
                    }
                })
                .subscribe();
        // Together with the filter above, this splits replies: error-free ones build the form, and
        // error ones with a non-null message open a dialog. An error reply whose getError() is
        // null matches neither branch and is dropped.
        Subscription showError = registrationFields
                .filter(r -> r.hasError() && r.getError() != null) // фильтруем ошибки
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(errResponse -> showError(errResponse.getError()))
                .subscribe();
        // Once both subscriptions are released through the composite, refCount also drops its
        // connection to the shared request.
        subscription.add(createFields);
        subscription.add(showError);
    }

    /**
     * Shows err as the message of a one-button dialog whose OK only dismisses it; it needs
     * getContext(), and it is called only from main-thread callbacks held in the composite that
     * onDestroyView cancels.
     */
    private void showError(String err) {
        new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.error))
                .setMessage(err)
                .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    /**
     * Создает поля для ввода данных на основе полученных данных
     */
    private void createRegistrationForm() {
        Context context = getContext();
        // Clearing keeps fieldsListViews index-aligned with fieldsListValues: after the loop, view
        // i was created from field i, which setErrors depends on.
        fieldsListViews.clear();
        for (SignUpField signUpField : fieldsListValues) {
            // для каждого поля создается свой View для отображения
            // и добавляется во вью контейнер
            CabinetRegFieldView fieldView = new CabinetRegFieldView(context);
            // сохраняем данные поля
            fieldView.setRequired(signUpField.isRequired());
            // The type and id are stored on the view because checkInput later reads them from the
            // views alone, choosing the hint by type and keying the request parameters by id.
            fieldView.setType(signUpField.getType());
            fieldView.setFieldId(signUpField.getId());
            // задаем всем поля название из ответа сервера
            TextView textView = fieldView.getTextView();
            textView.setText(signUpField.getTitle());
            // основной EditText
            EditText editText = fieldView.getEditText();
            // задаем ему глобальные стили

            editText.setTextColor(ContextCompat.getColor(context, android.R.color.black));
            // ActivityCompat inherits getColor from ContextCompat, so these calls resolve colors
            // the same way as the one above.
            editText.setHintTextColor(ActivityCompat.getColor(context, R.color.dark_alpha));

            editText.setHighlightColor(ActivityCompat.getColor(context, R.color.application_color_accent));

            // задаем для полей особые свойства по типу
            switch (signUpField.getType()) {
                case PASSWORD:
                    // The password variation needs the TEXT class bit, and the transformation
                    // method masks the characters as they are displayed.
                    fieldView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    fieldView.getEditText().setTransformationMethod(new PasswordTransformationMethod());
                    break;
                case PHONE:
                    fieldView.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
                    // Formats the number while it is typed, following the formatting rules of the
                    // device locale.
                    fieldView.getEditText().addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                    break;
                case EMAIL:
                    fieldView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
            }

            // Each view goes into the list and into the on-screen container in the same order, so
            // its list position matches its display position.
            fieldsListViews.add(fieldView);
            fieldsContainer.addView(fieldView);
        }
    }

    /**
     * Происходит при нажатии сохранить
     */
    private void registrationClick() {
        // проверяем на то заполнены ли обязательные данные
        if (checkInput()) {
            // The token is null if it was never saved under this key, and it is passed to the
            // request as is.
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
            String pushRegToken = pref.getString("pushToken", null);
            String regionId = ShopDataStorage.getRegionId();
            // Phone and email come from the saved delivery info when it is present and otherwise
            // stay null; they are sent in addition to the form values in
            // registrationRequestParams.
            Optional<Map<String, String>> deliveryInfo = KeyValueStorage.getInstance(getContext()).getMap(KeyType.deliveryInfo);
            String phone = null, email = null;
            if (deliveryInfo.isPresent()) {
                phone = deliveryInfo.get().get("phone");
                email = deliveryInfo.get().get("email");
            }
            // A null reply or any thrown error is turned into an ERROR response that carries the
            // error's message, so network failures also reach the error branches; share lets the
            // three subscribers below filter the same reply.
            Observable<CabinetResponse<RegistrationResponse>> register = CabinetApi.getInstance()
                    .registerInCabinet(registrationRequestParams, pushRegToken, regionId, phone, email)
                    .map(response -> {
                        if (response == null) {
                            throw new NullPointerException("Empty response");
                        }
                        return response;
                    })
                    .onErrorReturn(err -> new CabinetResponse<>(new CabinetError(CabinetResponse.ResponseStatus.ERROR, err.getLocalizedMessage())))
                    .share();

            // Success path: the access token from the reply is stored in the API's token holder
            // before the profile fragment is opened.
            subscription.add(register
                    .filter(r -> !r.hasError())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(response -> { // задаем токен доступа из ответа сервера
                        CabinetApi.getInstance().getAccessTokenHolder()
                                .setAccessToken(response.getData().getAccessToken());
                        // Removes the top back-stack entry before the profile fragment is opened.
                        getFragmentManager().popBackStack();
                        FragmentUtils.doOpenFragmentDependsOnInternetAccess(getActivity(), ProfileFragment.class, true);
                    })
                    .subscribe());
            // An error reply that still carries data has its per-field error list shown under the
            // inputs by setErrors.
            subscription.add(register
                    .filter(response -> response.hasError() && response.getData() != null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(response -> setErrors(response.getData().getErrors()))
                    .subscribe());
            // если возникла ошибка сообщение о ней
            subscription.add(register
                    .filter(errResponse -> errResponse.hasError() && (errResponse.getData() == null || errResponse.getData().getError() != null))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(errResponse -> {
                        showError(errResponse.getError());
                    })
                    .subscribe());
        }
    }

    private boolean checkInput() {
        // Parameters are rebuilt on every click, so values from an earlier attempt, including
        // fields that are now empty, are not sent.
        registrationRequestParams.clear();
        for (CabinetRegFieldView fieldView : fieldsListViews) {
            // Example with fields [email required, phone optional]: if email is empty, the email
            // hint is set and false is returned at once without checking later fields; if email is
            // filled and phone is empty, only email is put and true is returned.
            if (fieldView.getEditText().getText().length() == 0) { // поле пустое
                if (fieldView.isRequired()) { // если оно обязательное, выводим ошибку
                    switch (fieldView.getType()) {
                        case PASSWORD:
                            fieldView.setInputError(getString(R.string.password_input_hint));
                            break;
                        case PHONE:
                            fieldView.setInputError(getString(R.string.phone_input_hint));
                            break;
                        case EMAIL:
                            fieldView.setInputError(getString(R.string.email_input_hint));
                            break;
                        case TEXT:
                            fieldView.setInputError(getString(R.string.data_input_hint));
                            break;
                    }
                    return false;
                }
                // An empty optional field is left out of the request entirely instead of being
                // sent as an empty string.
                continue;
            }
            // Values are keyed by field id, so if two views share an id, the later one's value is
            // kept.
            registrationRequestParams.put(fieldView.getFieldId(), fieldView.getEditText().getText().toString()); // кладем правильные данные в список для регистрации
        }
        return true;
    }

    /**
     * Устанавливает ошибки под полями, которые их должны содержать
     *
     * @param errors ошибки
     */
    void setErrors(@Nullable List<RegistrationResponse.Error> errors) {
        // For each field, the first error whose fieldId equals the field's id supplies the
        // message, and a field with no match, or a null list, has its error cleared. Example: ids
        // [login, email] with errors [{email, "taken"}] leaves login clear and shows "taken" under
        // email.
        for (int i = 0; i < fieldsListValues.size(); i++) {
            SignUpField fieldValue = fieldsListValues.get(i);
            CabinetRegFieldView fieldView = fieldsListViews.get(i);
            if (errors != null) {
                String errorMessage = null;
                for (int j = 0; j < errors.size(); j++) {
                    if (errors.get(j).getFieldId().equals(fieldValue.getId())) {
                        errorMessage = errors.get(j).getErrorMessage();
                        break;
                    }
                }
                fieldView.setInputError(errorMessage);
            } else {
                fieldView.setInputError(null);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the page-open event, named by the enum constant, on every start, including each
        // return from the background.
        Events.get(getActivity()).navigation().onPageOpen(OpenPageEvents.registration.name());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the form-loading and registration callbacks so they do not run against a destroyed view.
        subscription.unsubscribe();
    }

    /**
     * Убирает или включает спинер для загрузки данных
     *
     * @param isShow true, чтобы показать спинер и скрыть форму
     */
    void setLoadingVisibility(boolean isShow) {
        // After each call, exactly one of the form card and the spinner is visible.
        if (isShow) {
            fieldsCard.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            fieldsCard.setVisibility(View.VISIBLE);
        }
    }
}
