package com.example.asmpro.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.asmpro.R;

/**
 * Fills the shared title bar (layout title_bar) of a screen: back icon, title, right icon or text.
 */
public class TitleBuilder {
    private ImageView leftIco;
    private TextView titleText;
    private ImageView rightIco;
    private TextView rightText;

    public TitleBuilder(Activity activity) {
        leftIco = activity.findViewById(R.id.title_leftIco);
        titleText = activity.findViewById(R.id.title_text);
        rightIco = activity.findViewById(R.id.title_rightIco);
        rightText = activity.findViewById(R.id.title_righttvnobac);
    }

    public TitleBuilder setLeftIco(int resId) {
        leftIco.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
        if (resId > 0) {
            leftIco.setImageResource(resId);
        }
        return this;
    }

    public TitleBuilder setLeftIcoListening(View.OnClickListener listener) {
        leftIco.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setTitleText(String text) {
        titleText.setText(text);
        return this;
    }

    public TitleBuilder setRightIco(int resId) {
        rightIco.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
        if (resId > 0) {
            rightIco.setImageResource(resId);
        }
        return this;
    }

    public TitleBuilder setRightIcoListening(View.OnClickListener listener) {
        rightIco.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setRightTextnobac(String text) {
        rightText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        rightText.setText(text);
        return this;
    }

    public TitleBuilder setRightTvnobacListening(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
        return this;
    }
}
