// Stand-in for Android-PickerView 4.1.9 (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * One wheel over a list; confirm gives the chosen index into that list.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private final WheelView wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int selectOption) {
        super(context, title);
        this.listener = listener;
        this.selectOption = selectOption;
        wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setPicker(List<T> optionsItems) {
        wheel.setAdapter(new ArrayWheelAdapter<>(optionsItems));
        wheel.setCurrentItem(selectOption);
    }

    @Override
    protected void onConfirm() {
        listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, null);
    }
}
