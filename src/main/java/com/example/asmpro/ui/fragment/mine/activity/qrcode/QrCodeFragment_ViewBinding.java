/*
 * Binds the two image views of QrCodeFragment to views found under a given root view, and clears
 * them again on unbind.
 */
package com.example.asmpro.ui.fragment.mine.activity.qrcode;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class QrCodeFragment_ViewBinding implements Unbinder {
  private QrCodeFragment target;

  public QrCodeFragment_ViewBinding(QrCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    QrCodeFragment target = this.target;
    // A second unbind call stops here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.codeIv = null;
  }
}
