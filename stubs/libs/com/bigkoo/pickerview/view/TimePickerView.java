// Stand-in for Android-PickerView 4.1.9 (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels (years 1900 to 2100), starting at today. Confirm gives that day
 * with the time of day the picker was made.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener listener;
    private final Calendar calendar = Calendar.getInstance();
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context, "");
        this.listener = listener;
        yearWheel = addWheel(numbers(START_YEAR, END_YEAR), "年", calendar.get(Calendar.YEAR) - START_YEAR);
        monthWheel = addWheel(numbers(1, 12), "月", calendar.get(Calendar.MONTH));
        dayWheel = addWheel(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)), "日",
                calendar.get(Calendar.DAY_OF_MONTH) - 1);
        yearWheel.setOnItemSelectedListener(index -> updateDays());
        monthWheel.setOnItemSelectedListener(index -> updateDays());
    }

    private WheelView addWheel(List<String> items, String label, int current) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setLabel(label);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(current);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /** Gives the day wheel as many days as the chosen month has. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(dayWheel.getCurrentItem(), days - 1);
        dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, days)));
        dayWheel.setCurrentItem(day);
    }

    @Override
    protected void onConfirm() {
        Calendar chosen = (Calendar) calendar.clone();
        chosen.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
        listener.onTimeSelect(chosen.getTime(), null);
    }
}
