/*
 * Binds an OrderSuccessFragment to eleven views of its layout and attaches no listeners. bind
 * looks each id up in source. The seven fields typed as plain View take the found View directly,
 * while socialMessage, messageToUserTextView, fieldsLayout and otherViewBtn are cast first. unbind
 * resets all eleven fields to null.
 */
package com.melranor.reference.fragments.order;

import android.view.View;

import butterknife.ButterKnife;

import com.melranor.reference.R;

public class OrderSuccessFragment$$ViewBinder<T extends OrderSuccessFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Lookups run in the order written and stop at the first id not found in source. A layout
        // lacking social_youtube, for example, throws after the earlier fields are already set.
        View view;
        view = finder.findRequiredView(source, R.id.social_links_card, "field 'socialLinksCard'");
        target.socialLinksCard = view;
        view = finder.findRequiredView(source, R.id.social_message, "field 'socialMessage'");
        target.socialMessage = finder.castView(view, R.id.social_message, "field 'socialMessage'");
        view = finder.findRequiredView(source, R.id.social_instagram, "field 'instagramView'");
        target.instagramView = view;
        view = finder.findRequiredView(source, R.id.message_to_user, "field 'messageToUserTextView'");
        target.messageToUserTextView = finder.castView(view, R.id.message_to_user, "field 'messageToUserTextView'");
        view = finder.findRequiredView(source, R.id.social_ok, "field 'okView'");
        target.okView = view;
        view = finder.findRequiredView(source, R.id.social_vk, "field 'vkView'");
        target.vkView = view;
        view = finder.findRequiredView(source, R.id.social_fb, "field 'fbView'");
        target.fbView = view;
        view = finder.findRequiredView(source, R.id.social_other, "field 'otherView'");
        target.otherView = view;
        view = finder.findRequiredView(source, R.id.order_fields, "field 'fieldsLayout'");
        target.fieldsLayout = finder.castView(view, R.id.order_fields, "field 'fieldsLayout'");
        view = finder.findRequiredView(source, R.id.social_youtube, "field 'youtubeView'");
        target.youtubeView = view;
        // otherView and otherViewBtn come from separate ids, social_other and social_other_btn,
        // and each is stored in its own field.
        view = finder.findRequiredView(source, R.id.social_other_btn, "field 'otherViewBtn'");
        target.otherViewBtn = finder.castView(view, R.id.social_other_btn, "field 'otherViewBtn'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the views be released; reading any of them after this gives
        // null.
        target.socialLinksCard = null;
        target.socialMessage = null;
        target.instagramView = null;
        target.messageToUserTextView = null;
        target.okView = null;
        target.vkView = null;
        target.fbView = null;
        target.otherView = null;
        target.fieldsLayout = null;
        target.youtubeView = null;
        target.otherViewBtn = null;
    }
}
