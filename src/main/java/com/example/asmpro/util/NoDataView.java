package com.example.asmpro.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.asmpro.R;

/**
 * The placeholder a list shows when it has nothing.
 */
public class NoDataView extends AppCompatTextView {

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("暂无数据");
        setTextColor(getResources().getColor(R.color.grey_9));
    }
}
