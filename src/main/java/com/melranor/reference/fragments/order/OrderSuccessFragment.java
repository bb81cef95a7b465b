/*
 * Shows the shop's answer to an order. newInstance flattens the response into a Bundle holding the
 * message and two parallel string lists, one of field titles and one of field values.
 * onViewCreated rebuilds one text row per field from those lists. Because the data lives in the
 * arguments, it is still there when the fragment is recreated.
 */
package com.melranor.reference.fragments.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.melranor.new_api.models.feedback.Field;
import com.melranor.new_api.models.order.OrderResponse;
import com.melranor.reference.R;
import com.melranor.reference.fragments.InjectAbstractFragment;

import java.util.ArrayList;

/** Shows a placed order: the shop's message and the fields sent with it. */
public class OrderSuccessFragment extends InjectAbstractFragment {
    /**
     * Argument keys shared by newInstance and onViewCreated, which must write and read the same
     * keys.
     */
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_TITLES = "titles";
    private static final String ARG_VALUES = "values";

    @Bind(R.id.message_to_user)
    TextView messageToUserTextView;
    @Bind(R.id.order_fields)
    LinearLayout fieldsLayout;
    @Bind(R.id.social_links_card)
    View socialLinksCard;
    @Bind(R.id.social_message)
    TextView socialMessage;
    @Bind(R.id.social_vk)
    View vkView;
    @Bind(R.id.social_fb)
    View fbView;
    @Bind(R.id.social_ok)
    View okView;
    @Bind(R.id.social_instagram)
    View instagramView;
    @Bind(R.id.social_youtube)
    View youtubeView;
    @Bind(R.id.social_other)
    View otherView;
    @Bind(R.id.social_other_btn)
    Button otherViewBtn;

    /** The screen for the given answer of the shop. */
    static OrderSuccessFragment newInstance(OrderResponse response) {
        // Titles and values are filled in the same loop, so index i in both lists belongs to one
        // field. For example, fields (Phone, 123) and (City, 42) give titles [Phone, City] and
        // values [123, 42].
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        // A null field list leaves both lists empty, so the screen shows only the message.
        if (response.getFields() != null) {
            for (Field field : response.getFields()) {
                titles.add(field.getTitle());
                values.add(field.getValue());
            }
        }
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, response.getMessage());
        args.putStringArrayList(ARG_TITLES, titles);
        args.putStringArrayList(ARG_VALUES, values);
        OrderSuccessFragment fragment = new OrderSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order_success;
    }

    @Override
    public String getTitle() {
        return getString(R.string.order_success_title);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The arguments are set only by newInstance, so this screen must be created through it.
        messageToUserTextView.setText(args.getString(ARG_MESSAGE));
        ArrayList<String> titles = args.getStringArrayList(ARG_TITLES);
        ArrayList<String> values = args.getStringArrayList(ARG_VALUES);
        // Loops over the titles; the values list has the same length because both lists were built
        // in one loop.
        for (int i = 0; i < titles.size(); i++) {
            TextView row = new TextView(getContext());
            // Each row is the order_field_row string formatted with the title first and the value
            // second.
            row.setText(getString(R.string.order_field_row, titles.get(i), values.get(i)));
            fieldsLayout.addView(row);
        }
    }
}
