package com.example.asmpro.widget.address;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.asmpro.R;

/**
 * The region picker (AddressSelector) in a dialog at the bottom of the screen.
 */
public class BottomDialog extends Dialog {
    private final AddressSelector selector;

    public BottomDialog(Context context) {
        super(context, R.style.DialogTheme);
        selector = new AddressSelector(context);
        setContentView(selector);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnAddressSelectedListener(AddressSelector.OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }
}
