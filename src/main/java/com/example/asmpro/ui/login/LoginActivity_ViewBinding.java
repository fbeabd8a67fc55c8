/*
 * Connects LoginActivity's view fields and clicks to its layout. The constructor looks up each
 * field's view by id under a source view, which is the activity's decor view by default. It gives
 * the four clickable views debounced listeners that forward to onViewBind, which tells them apart
 * by id. unbind undoes all of it: it nulls every field, removes those listeners, and can run only
 * once.
 */
package com.example.asmpro.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Holds the code_text view so unbind can remove its click listener.
   */
  private View view7f0900e1;

  /**
   * Holds the refresh_bar view for the same listener removal.
   */
  private View view7f090321;

  /**
   * Holds the get_code view for the same listener removal.
   */
  private View view7f090172;

  /**
   * Holds the r_get_code view for the same listener removal.
   */
  private View view7f090314;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the whole window content, so any view in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time instead of as a later null.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.aName = Utils.findRequiredViewAsType(source, R.id.a_name, "field 'aName'", TextView.class);
    target.eName = Utils.findRequiredViewAsType(source, R.id.e_name, "field 'eName'", TextView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    target.phoneHead = Utils.findRequiredViewAsType(source, R.id.phone_head, "field 'phoneHead'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", TextInputEditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", TextInputLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.tips_text, "field 'tipsText'", TextView.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // A view with both a field and a click handler is looked up once, cast into its field, kept
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.code_text, "field 'codeText' and method 'onViewBind'");
    target.codeText = Utils.castView(view, R.id.code_text, "field 'codeText'", TextView.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBind(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_bar, "field 'refreshBar' and method 'onViewBind'");
    target.refreshBar = Utils.castView(view, R.id.refresh_bar, "field 'refreshBar'", ImageView.class);
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBind(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewBind'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBind(p0);
      }
    });
    target.viewHide = Utils.findRequiredView(source, R.id.view_hide, "field 'viewHide'");
    target.loginTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'loginTitle'", TextView.class);
    target.userPhoneHead = Utils.findRequiredViewAsType(source, R.id.user_phone_head, "field 'userPhoneHead'", TextView.class);
    target.userPhoneText = Utils.findRequiredViewAsType(source, R.id.user_phone_text, "field 'userPhoneText'", TextView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", VerifyEditText.class);
    view = Utils.findRequiredView(source, R.id.r_get_code, "field 'rGetCode' and method 'onViewBind'");
    target.rGetCode = Utils.castView(view, R.id.r_get_code, "field 'rGetCode'", TextView.class);
    view7f090314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBind(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.appCheck = Utils.findRequiredViewAsType(source, R.id.app_check, "field 'appCheck'", CheckBox.class);
    target.oneGroup = Utils.findRequiredViewAsType(source, R.id.one_group, "field 'oneGroup'", Group.class);
    target.twoGroup = Utils.findRequiredViewAsType(source, R.id.two_group, "field 'twoGroup'", Group.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.aName = null;
    target.eName = null;
    target.loginText = null;
    target.phoneHead = null;
    target.phoneEdit = null;
    target.phoneLayout = null;
    target.line1 = null;
    target.tipsText = null;
    target.codeEdit = null;
    target.line2 = null;
    target.codeText = null;
    target.refreshBar = null;
    target.getCode = null;
    target.viewHide = null;
    target.loginTitle = null;
    target.userPhoneHead = null;
    target.userPhoneText = null;
    target.verifyCode = null;
    target.rGetCode = null;
    target.text = null;
    target.appCheck = null;
    target.oneGroup = null;
    target.twoGroup = null;
    target.llAgreement = null;

    // Detaching the listeners stops these views from keeping the activity reachable through them.
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f090314.setOnClickListener(null);
    view7f090314 = null;
  }
}
