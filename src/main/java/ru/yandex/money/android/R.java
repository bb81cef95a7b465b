package ru.yandex.money.android;

public final class R {
	public static final class color {
		public static final int ym_background=0x7f0d0076;
		public static final int ym_button_primary=0x7f0d009a;
		public static final int ym_button_secondary=0x7f0d009b;
		public static final int ym_text_color_dark=0x7f0d0077;
		public static final int ym_text_color_light=0x7f0d0078;
		public static final int ym_text_color_pan_fragment=0x7f0d0079;
		public static final int ym_text_color_placeholder=0x7f0d007a;
		public static final int ym_text_color_title=0x7f0d007b;
	}
	public static final class dimen {
		public static final int ym_card_item_drawable_padding=0x7f0900b6;
		public static final int ym_card_item_height=0x7f0900b7;
		public static final int ym_screen_border_margin=0x7f0900b8;
	}
	public static final class drawable {
		public static final int ym_ae=0x7f0200d8;
		public static final int ym_ae_card=0x7f0200d9;
		public static final int ym_button_disabled=0x7f0200da;
		public static final int ym_button_overflow=0x7f0200db;
		public static final int ym_button_primary=0x7f0200dc;
		public static final int ym_button_primary_background=0x7f0200dd;
		public static final int ym_button_primary_pressed=0x7f0200de;
		public static final int ym_button_secondary=0x7f0200df;
		public static final int ym_button_secondary_background=0x7f0200e0;
		public static final int ym_button_secondary_pressed=0x7f0200e1;
		public static final int ym_card_active=0x7f0200e2;
		public static final int ym_card_process=0x7f0200e3;
		public static final int ym_card_saved=0x7f0200e4;
		public static final int ym_default_card=0x7f0200e5;
		public static final int ym_island=0x7f0200e6;
		public static final int ym_island_list=0x7f0200e7;
		public static final int ym_mc=0x7f0200e8;
		public static final int ym_mc_card=0x7f0200e9;
		public static final int ym_success_big=0x7f0200ea;
		public static final int ym_success_marker=0x7f0200eb;
		public static final int ym_visa=0x7f0200ec;
		public static final int ym_visa_card=0x7f0200ed;
	}
	public static final class id {
		public static final int error_view=0x7f0e0213;
		public static final int web_view=0x7f0e0212;
		public static final int ym_actions=0x7f0e01ff;
		public static final int ym_cancel=0x7f0e0207;
		public static final int ym_card=0x7f0e020d;
		public static final int ym_card_container=0x7f0e01fd;
		public static final int ym_comment=0x7f0e020c;
		public static final int ym_container=0x7f0e020a;
		public static final int ym_csc=0x7f0e0205;
		public static final int ym_csc_hint=0x7f0e0206;
		public static final int ym_delete=0x7f0e0216;
		public static final int ym_description=0x7f0e0211;
		public static final int ym_error=0x7f0e0202;
		public static final int ym_error_action=0x7f0e0209;
		public static final int ym_error_message=0x7f0e0204;
		public static final int ym_error_title=0x7f0e0203;
		public static final int ym_pan_fragment=0x7f0e01fe;
		public static final int ym_pay=0x7f0e0208;
		public static final int ym_payment_card_type=0x7f0e020e;
		public static final int ym_payment_name=0x7f0e0200;
		public static final int ym_payment_sum=0x7f0e0201;
		public static final int ym_save_card=0x7f0e020f;
		public static final int ym_success=0x7f0e020b;
		public static final int ym_success_marker=0x7f0e0210;
	}
	public static final class layout {
		public static final int ym_card_item=0x7f0300ac;
		public static final int ym_cards_footer=0x7f0300ad;
		public static final int ym_cards_fragment=0x7f0300ae;
		public static final int ym_csc_fragment=0x7f0300af;
		public static final int ym_error_fragment=0x7f0300b0;
		public static final int ym_payment_activity=0x7f0300b1;
		public static final int ym_success_fragment=0x7f0300b2;
		public static final int ym_web_fragment=0x7f0300b3;
	}
	public static final class menu {
		public static final int ym_card_actions=0x7f0f0000;
	}
	public static final class string {
		public static final int ym_activity_label=0x7f0800ca;
		public static final int ym_cards_delete_card=0x7f0800cb;
		public static final int ym_cards_pay_another_card=0x7f0800cc;
		public static final int ym_cards_payment_name=0x7f0800cd;
		public static final int ym_cards_payment_options_available=0x7f0800ce;
		public static final int ym_cards_payment_sum=0x7f0800cf;
		public static final int ym_cards_payment_sum_value=0x7f0800d0;
		public static final int ym_csc_back=0x7f0800d1;
		public static final int ym_csc_code=0x7f0800d2;
		public static final int ym_csc_four=0x7f0800d3;
		public static final int ym_csc_front=0x7f0800d4;
		public static final int ym_csc_hint=0x7f0800d5;
		public static final int ym_csc_pay=0x7f0800d6;
		public static final int ym_csc_three=0x7f0800d7;
		public static final int ym_error_action_try_again=0x7f0800d8;
		public static final int ym_error_action_try_another_card=0x7f0800d9;
		public static final int ym_error_authorization_reject=0x7f0800da;
		public static final int ym_error_csc_invalid=0x7f0800db;
		public static final int ym_error_illegal_param_client_id=0x7f0800dc;
		public static final int ym_error_illegal_param_client_id_title=0x7f0800dd;
		public static final int ym_error_illegal_param_csc=0x7f0800de;
		public static final int ym_error_oops_title=0x7f0800df;
		public static final int ym_error_payee_not_found=0x7f0800e0;
		public static final int ym_error_payment_refused=0x7f0800e1;
		public static final int ym_error_something_wrong_title=0x7f0800e2;
		public static final int ym_error_unknown=0x7f0800e3;
		public static final int ym_success_card_saved_description=0x7f0800e4;
		public static final int ym_success_comment=0x7f0800e5;
		public static final int ym_success_save_card=0x7f0800e6;
		public static final int ym_success_save_card_description=0x7f0800e7;
		public static final int ym_success_saving_card=0x7f0800e8;
		public static final int ym_success_saving_card_description=0x7f0800e9;
		public static final int ym_success_thank_you=0x7f0800ea;
	}
	public static final class style {
		public static final int ym_button=0x7f0a0199;
		public static final int ym_button_Primary=0x7f0a019a;
		public static final int ym_button_Primary_Large=0x7f0a019b;
		public static final int ym_button_Secondary=0x7f0a019c;
		public static final int ym_card=0x7f0a019d;
		public static final int ym_text_view=0x7f0a019e;
		public static final int ym_text_view_Card=0x7f0a019f;
		public static final int ym_text_view_Large=0x7f0a01a0;
		public static final int ym_text_view_Small=0x7f0a01a1;
		public static final int ym_text_view_Title=0x7f0a01a2;
		public static final int ym_theme=0x7f0a01a3;
	}
}
