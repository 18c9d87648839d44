/*
 * Looks up the settings screen's views once from the root in the constructor and keeps each in a
 * public final field. Each lookup returns null for an id the layout lacks and throws
 * ClassCastException when the view there is not of the field's type. The fields fall into account
 * texts, account buttons, toggle switches, value texts and clear buttons.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout activity_settings (the settings screen). */
public class ActivitySettingsBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView usernameText;
    public final TextView emailText;
    public final TextView planText;
    public final TextView validUntilText;
    /**
     * errorLayout is a LinearLayout, so the view at error_layout must be one or a subclass.
     */
    public final LinearLayout errorLayout;
    public final Button loginButton;
    public final Button upgradeButton;
    public final Button cancelButton;
    public final Button couponButton;
    public final Button devicesButton;
    /**
     * The switches are typed as CompoundButton, so the layout may use Switch, SwitchCompat,
     * CheckBox or any other CompoundButton subclass, and callers read state through isChecked.
     */
    public final CompoundButton autoplaySwitch;
    public final CompoundButton wifiSwitch;
    public final CompoundButton extensionsSwitch;
    public final CompoundButton softwareExtensionsSwitch;
    public final CompoundButton pushSwitch;
    /**
     * These four are plain TextViews; nothing here fills them, so the screen that owns this
     * binding sets their text.
     */
    public final TextView currentAspectRatioText;
    public final TextView subtitleSizeText;
    public final TextView currentColorText;
    public final TextView defaultLangText;
    /**
     * The four clear buttons and supportButton are plain Buttons looked up like the rest; a layout
     * without one of these ids leaves that field null.
     */
    public final Button clearHistoryButton;
    public final Button clearSearchButton;
    public final Button clearMyListButton;
    public final Button clearCacheButton;
    public final Button supportButton;

    public ActivitySettingsBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        avatarImage = root.findViewById(R.id.avatar_image);
        nameText = root.findViewById(R.id.name_text);
        usernameText = root.findViewById(R.id.username_text);
        emailText = root.findViewById(R.id.email_text);
        planText = root.findViewById(R.id.plan_text);
        validUntilText = root.findViewById(R.id.valid_until_text);
        errorLayout = root.findViewById(R.id.error_layout);
        loginButton = root.findViewById(R.id.login_button);
        upgradeButton = root.findViewById(R.id.upgrade_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        couponButton = root.findViewById(R.id.coupon_button);
        devicesButton = root.findViewById(R.id.devices_button);
        autoplaySwitch = root.findViewById(R.id.autoplay_switch);
        wifiSwitch = root.findViewById(R.id.wifi_switch);
        extensionsSwitch = root.findViewById(R.id.extensions_switch);
        softwareExtensionsSwitch = root.findViewById(R.id.software_extensions_switch);
        pushSwitch = root.findViewById(R.id.push_switch);
        currentAspectRatioText = root.findViewById(R.id.current_aspect_ratio_text);
        subtitleSizeText = root.findViewById(R.id.subtitle_size_text);
        currentColorText = root.findViewById(R.id.current_color_text);
        defaultLangText = root.findViewById(R.id.default_lang_text);
        clearHistoryButton = root.findViewById(R.id.clear_history_button);
        clearSearchButton = root.findViewById(R.id.clear_search_button);
        clearMyListButton = root.findViewById(R.id.clear_my_list_button);
        clearCacheButton = root.findViewById(R.id.clear_cache_button);
        supportButton = root.findViewById(R.id.support_button);
    }
}
