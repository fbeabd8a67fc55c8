/*
 * Binds EditAddressActivity's annotated fields to the views of its layout and releases them again.
 * The constructor searches the given root, by default the window's decor view, once per field and
 * writes each result straight into the activity's package-visible fields. Binding must therefore
 * happen after the layout is set and before any handler uses a field. findRequiredViewAsType
 * throws when the id is absent or the view cannot be cast to the field's type. unbind detaches the
 * target and nulls every field.
 */
package com.example.asmpro.ui.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private EditAddressActivity target;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Using the decor view as root searches the whole window, so the title bar views and the form
    // views are found in one pass.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message, which identifies which view was
    // missing or had the wrong type.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.addresseeLeft = Utils.findRequiredViewAsType(source, R.id.addressee_left, "field 'addresseeLeft'", TextView.class);
    target.editAddressee = Utils.findRequiredViewAsType(source, R.id.edit_addressee, "field 'editAddressee'", EditText.class);
    // The divider lines are declared as plain View, so findRequiredView only checks that the id
    // exists and does no cast.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.phoneLeft = Utils.findRequiredViewAsType(source, R.id.phone_left, "field 'phoneLeft'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.addressLeft = Utils.findRequiredViewAsType(source, R.id.address_left, "field 'addressLeft'", TextView.class);
    // The address text field is bound as a TextView; the layout must declare it as one or as a
    // subclass, or this cast fails.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    // The layout must contain a SwitchCompat here, because the activity attaches its
    // checked-change listener to this type.
    target.switchGrabSheet = Utils.findRequiredViewAsType(source, R.id.switch_grab_sheet, "field 'switchGrabSheet'", SwitchCompat.class);
    target.delAddress = Utils.findRequiredViewAsType(source, R.id.del_address, "field 'delAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws instead of doing nothing, so a double release shows up right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding object no longer holds the activity.
    this.target = null;

    // Every field is set to null, so any handler that runs after unbind sees null views instead of
    // views that are no longer attached.
    target.titleLeftIco = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.addresseeLeft = null;
    target.editAddressee = null;
    target.line1 = null;
    target.phoneLeft = null;
    target.editPhone = null;
    target.line2 = null;
    target.addressLeft = null;
    target.tvAddress = null;
    target.line3 = null;
    target.addressDetails = null;
    target.editAddress = null;
    target.topLayout = null;
    target.switchGrabSheet = null;
    target.delAddress = null;
  }
}
