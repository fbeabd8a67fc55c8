package com.example.asmpro.ui.fragment.examination.dialog;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.asmpro.R;

/**
 * Bluetooth is off: the left button gives up (OnLeft), the right one asks the system to turn it on.
 */
public class BluetoothDialog extends Dialog {
    private Context context;
    private OnLeft onLeft;

    public BluetoothDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        setCancelable(false);
    }

    public void setOnLeft(OnLeft onLeft) {
        this.onLeft = onLeft;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bluetooth);
        findViewById(R.id.tv_left).setOnClickListener(v -> onLeft.onLeft());
        findViewById(R.id.tv_right).setOnClickListener(v -> {
            context.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            dismiss();
        });
    }

    public interface OnLeft {
        void onLeft();
    }
}
