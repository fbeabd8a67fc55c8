// Stand-in for VerifyEditText (not served by any registry): only the members this app calls.
package com.github.cirno_poi.verifyedittextlibrary;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A box for a 6-digit code: one number field that takes at most 6 digits.
 */
public class VerifyEditText extends LinearLayout {

    private static final int LENGTH = 6;
    private final EditText mEditText;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mEditText.setGravity(Gravity.CENTER);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Whether all 6 digits are typed. */
    public boolean isInputComplete() {
        return getContent().length() == LENGTH;
    }

    /** The digits typed so far. */
    public String getContent() {
        return mEditText.getText().toString();
    }
}
