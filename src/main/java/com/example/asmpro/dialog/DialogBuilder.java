/*
 * Builds and shows the app's modal dialogs: each static factory inflates a layout, looks up its
 * views, wraps them in a MyDialog, wires the buttons and calls show() before returning. Callers
 * get a dialog that is already visible, so they must not show it again. Every dialog here is set
 * non-cancelable, so it closes only through its own buttons calling cancel(). ASMDialog and person
 * also call the server through RetrofitApi with BaseRetrofitCallBack. person chains into select()
 * for a confirmation step before it submits.
 */
package com.example.asmpro.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.asmpro.R;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitApi;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.examination.MeasuringActivity;
import com.example.asmpro.util.DateUtils;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class DialogBuilder {
    //确认和取消的选择弹窗,不带图片
    public static MyDialog select(Context context, View.OnClickListener onClickListener, String title, String content) {
        // Centered confirm/cancel prompt. With a null listener, confirm just closes the dialog;
        // otherwise the caller's listener runs and the caller must close the returned dialog
        // itself, as person() does.
        View contentView = View.inflate(context, R.layout.dialog_tip_select, null);
        TextView content_tv = contentView.findViewById(R.id.content_tv);
        TextView confirm_tv = contentView.findViewById(R.id.confirm_tv);
        TextView title_tv = contentView.findViewById(R.id.title_tv);
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        // Only an empty title hides the title row. A null title does not match here, so the row
        // stays visible with no text.
        if ("".equals(title)) {
            title_tv.setVisibility(View.GONE);
        }
        title_tv.setText(title);
        content_tv.setText(content);
        // With Gravity.CENTER, MyDialog keeps the theme's window size; only BOTTOM stretches the
        // window to full width.
        MyDialog builder = new MyDialog(context, contentView, R.style.DialogTheme, Gravity.CENTER);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        if (onClickListener == null) {
            confirm_tv.setOnClickListener(view -> builder.cancel());
        } else {
            confirm_tv.setOnClickListener(onClickListener);
        }
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
        builder.show();
        return builder;
    }

    //带图片的弹窗
    public static MyDialog selectIV(Context context, View.OnClickListener onClickListener, String title, String url) {
        // Uses the same title rule as select(). The picture is loaded from url into iv_content
        // through GlideUtil, and the single button closes the dialog.
        View contentView = View.inflate(context, R.layout.dialog_img_select, null);
        ImageView iv_content = contentView.findViewById(R.id.iv_content);
        TextView title_tv = contentView.findViewById(R.id.title_tv);
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        if ("".equals(title)) {
            title_tv.setVisibility(View.GONE);
        }
        title_tv.setText(title);
        GlideUtil.getInstance().setPic(context, url, iv_content);
        MyDialog builder = new MyDialog(context, contentView, R.style.DialogTheme, Gravity.CENTER);
        builder.setCancelable(false);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
        builder.show();
        return builder;
    }

    //只有你知道了的选择弹窗,不带图片
    public static MyDialog selectTV(Context context, String title, String content) {
        // Reuses the image layout as a text-only notice: the image view is hidden and the cancel
        // button is relabeled to act as the single acknowledge button.
        View contentView = View.inflate(context, R.layout.dialog_img_select, null);
        ImageView iv_content = contentView.findViewById(R.id.iv_content);
        TextView title_tv = contentView.findViewById(R.id.title_tv);
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        TextView content_tv = contentView.findViewById(R.id.content_tv);
        if ("".equals(title)) {
            title_tv.setVisibility(View.GONE);
        }
        cancel_tv.setText("我知道了");
        iv_content.setVisibility(View.GONE);
        title_tv.setText(title);
        content_tv.setText(content);
        MyDialog builder = new MyDialog(context, contentView, R.style.DialogTheme, Gravity.CENTER);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
        builder.show();
        return builder;
    }

    //只有你知道了的选择弹窗,不带图片,不带取消键
    public static MyDialog solo_select(Context context, String title, String content, String back) {
        // Single-button notice on the confirm/cancel layout: the cancel button is hidden, and the
        // confirm button, labeled with back, closes the dialog.
        View contentView = View.inflate(context, R.layout.dialog_tip_select, null);
        TextView content_tv = contentView.findViewById(R.id.content_tv);
        TextView confirm_tv = contentView.findViewById(R.id.confirm_tv);
        TextView title_tv = contentView.findViewById(R.id.title_tv);
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        if ("".equals(title)) {
            title_tv.setVisibility(View.GONE);
        }
        cancel_tv.setVisibility(View.GONE);
        title_tv.setText(title);
        content_tv.setText(content);
        confirm_tv.setText(back);
        MyDialog builder = new MyDialog(context, contentView, R.style.DialogTheme, Gravity.CENTER);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
        builder.show();
        return builder;
    }

    //分享
    public static MyDialog ShareDialog(Context context) {
        // Bottom-anchored sheet, which MyDialog stretches to full width. Only the cancel entry is
        // wired here, and it closes the sheet.
        View contentView = View.inflate(context, R.layout.dialog_share, null);
        TextView tv_wx = contentView.findViewById(R.id.tv_wx);
        TextView tv_pyq = contentView.findViewById(R.id.tv_pyq);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        MyDialog builder = new MyDialog(context, contentView, R.style.DialogTheme, Gravity.BOTTOM);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
        builder.show();
        return builder;
    }

    //设置设备
    public static MyDialog ASMDialog(Context context, RetrofitApi retrofitApi, View.OnClickListener onClickListener) {
        View contentView = View.inflate(context, R.layout.dialog_asm, null);
        EditText asm_et = contentView.findViewById(R.id.asm_et);
        TextView confirm_tv = contentView.findViewById(R.id.confirm_tv);
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        TextView error_tv = contentView.findViewById(R.id.error_tv);
        MyDialog builder = new MyDialog(context, contentView, R.style.DialogTheme, Gravity.CENTER);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        // Clearing FLAG_ALT_FOCUSABLE_IM and forcing the soft input visible lets the EditText
        // receive the keyboard as soon as the dialog opens.
        builder.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        builder.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // A caller-supplied listener replaces the whole built-in validation and server request
        // below.
        if (onClickListener == null) {
            confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty device code is rejected locally without any request, and the
                    // message is shown by making the error row visible.
                    if (asm_et.getText().toString().equals("")) {
                        error_tv.setText("设备码为空");
                        error_tv.setVisibility(View.VISIBLE);
                    } else {
                        // Sends the current user id, token and the entered code. The dialog stays
                        // open until the callback answers, so failures can be shown in place.
                        retrofitApi.equipment_asm(GetUserInfo.getuserId(context), GetUserInfo.getusertoken(context), asm_et.getText().toString()).enqueue(new BaseRetrofitCallBack<BaseData>(context) {
                            @Override
                            public void onSuccess(BaseData data) {
                                // A success response whose msg equals this exact text counts as a
                                // refusal and goes to the error row. Any other msg opens
                                // MeasuringActivity with extra type "band" and closes this dialog.
                                if (!data.msg.equals("用户没有上级")) {
                                    context.startActivity(new Intent(context, MeasuringActivity.class).putExtra("type","band"));
                                    builder.cancel();
                                }else {
                                    error_tv.setText(data.msg);
                                    error_tv.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                error_tv.setText(msg);
                                error_tv.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            });
        } else {
            confirm_tv.setOnClickListener(onClickListener);
        }
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
        builder.show();
        return builder;
    }

    public static MyDialog person(Context context) {
        // Collects sex, birthday, height and waist for the current user. Each choice lives in a
        // one-element array so the lambdas and listeners can update it. Each array starts at the
        // value its wheel shows first, so an untouched wheel still submits that default.
        RetrofitApi retrofitApi = RetrofitUtil.getInstance().getRetrofitApi();
        View contentView = View.inflate(context, R.layout.dialog_set_person, null);
        ImageView iv_man = contentView.findViewById(R.id.iv_man);
        ImageView iv_woman = contentView.findViewById(R.id.iv_woman);
        WheelView wheelview_year = contentView.findViewById(R.id.wheelview_year);
        WheelView wheelview_month = contentView.findViewById(R.id.wheelview_month);
        WheelView wheelview_day = contentView.findViewById(R.id.wheelview_day);
        WheelView wheelview_height = contentView.findViewById(R.id.wheelview_height);
        WheelView wheelview_waist = contentView.findViewById(R.id.wheelview_waist);
        TextView tv_submit = contentView.findViewById(R.id.tv_submit);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        //性别 1男 2女
        String sex[] = new String[]{"1"};
        // Each tap records the code and swaps both icons, so only the chosen one looks selected.
        iv_man.setOnClickListener(v -> {
            sex[0] = "1";
            iv_man.setImageDrawable(context.getResources().getDrawable(R.mipmap.man_select));
            iv_woman.setImageDrawable(context.getResources().getDrawable(R.mipmap.women_no_select));
        });
        iv_woman.setOnClickListener(v -> {
            sex[0] = "2";
            iv_man.setImageDrawable(context.getResources().getDrawable(R.mipmap.man_no_select));
            iv_woman.setImageDrawable(context.getResources().getDrawable(R.mipmap.women_select));
        });
        //设置---------------------------------年
        String year[] = new String[]{"2000"};
        String month[] = new String[]{"1"};
        String day[] = new String[]{"1"};
        String height[] = new String[]{"150"};
        String waist[] = new String[]{"20"};
        wheelview_year.setLabel("年");
        wheelview_year.setCyclic(false);
        final List YearLists = new ArrayList();
        // 401 entries, 1900 through 2300, so index i holds year 1900 + i.
        for (int i = 1900; i <= 2300; i++) {
            YearLists.add("" + String.valueOf(i));
        }
        // Index 100 is 2000, which matches year[0]'s default.
        wheelview_year.setCurrentItem(100);
        wheelview_year.setItemsVisibleCount(3);
        wheelview_year.setAdapter(new ArrayWheelAdapter<String>(YearLists));
        wheelview_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // The listener index points into the same list the adapter shows, so the stored
                // value is the visible label text.
                year[0] = (String) YearLists.get(i);
            }
        });
        wheelview_year.setTextSize(15f);
//-------------------------------------月-------------------------------------------------
        wheelview_month.setLabel("月");
        wheelview_month.setCyclic(false);
        final List MonthLists = new ArrayList();
        for (int i = 1; i <= 12; i++) {
            MonthLists.add("" + String.valueOf(i));
        }
        // Index 0 is month 1, matching month[0]. The day wheel below always offers 1 to 31
        // whatever the month, and the chosen parts are passed on as picked.
        wheelview_month.setCurrentItem(0);
        wheelview_month.setItemsVisibleCount(3);
        wheelview_month.setAdapter(new ArrayWheelAdapter<String>(MonthLists));
        wheelview_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                month[0] = (String) MonthLists.get(i);
            }
        });
        wheelview_month.setTextSize(15f);
//--------------------------------------------------日---------------------------------------
        wheelview_day.setLabel("日");
        wheelview_day.setCyclic(false);
        final List DayLists = new ArrayList();
        for (int i = 1; i <= 31; i++) {
            DayLists.add("" + String.valueOf(i));
        }
        wheelview_day.setCurrentItem(0);
        wheelview_day.setItemsVisibleCount(3);
        wheelview_day.setAdapter(new ArrayWheelAdapter<String>(DayLists));
        wheelview_day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                day[0] = (String) DayLists.get(index);
            }
        });
        wheelview_day.setTextSize(15f);
//--------------------------------------------------身高---------------------------------------
        wheelview_height.setLabel("cm");
        wheelview_height.setCyclic(false);
        final List HeightLists = new ArrayList();
        // 101 entries, 100 through 200.
        for (int i = 100; i <= 200; i++) {
            HeightLists.add("" + String.valueOf(i));
        }
        // Index 50 is 150, which matches height[0]'s default.
        wheelview_height.setCurrentItem(50);
        wheelview_height.setItemsVisibleCount(3);
        wheelview_height.setAdapter(new ArrayWheelAdapter<String>(HeightLists));
        wheelview_height.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                height[0] = (String) HeightLists.get(index);
            }
        });
        wheelview_height.setTextSize(15f);
//--------------------------------------------------腰围---------------------------------------
        wheelview_waist.setLabel("cm");
        wheelview_waist.setCyclic(false);
        final List WaistLists = new ArrayList();
        List<String> keyList = new ArrayList<>();
        // Waist runs 20 to 200 in whole numbers; index 0 is 20, matching waist[0].
        for (int i = 20; i <= 200; i++) {
            keyList.add(String.valueOf(i));
        }
        // WaistLists is the list both the adapter and the listener read; keyList only produces its
        // entries.
        for (int i = 0; i < keyList.size(); i++) {
            WaistLists.add("" + keyList.get(i));
        }
        wheelview_waist.setCurrentItem(0);
        wheelview_waist.setItemsVisibleCount(3);
        wheelview_waist.setAdapter(new ArrayWheelAdapter<String>(WaistLists));
        wheelview_waist.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                waist[0] = (String) WaistLists.get(index);
            }
        });
        wheelview_waist.setTextSize(15f);
        MyDialog builder = new MyDialog(context, contentView, R.style.DialogTheme, Gravity.CENTER);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        tv_submit.setOnClickListener(v -> {
            try {
                // Joins the picked parts into a midnight date string; for example 2000, 1, 1 gives
                // "2000-1-1 00:00:00". If DateUtils throws ParseException, no confirmation opens
                // and only the stack trace is printed.
                String time = DateUtils.dateToStamp(year[0] + "-" + month[0] + "-" + day[0] + " " + "00:00:00");
                // One-element holder so the request callback can reach the dialog that select()
                // returns. select() fills it before any confirm click can happen.
                final MyDialog[] confirmDialog = new MyDialog[1];
                // The confirmation's own confirm listener sends the request, so that dialog stays
                // open until a success closes it.
                confirmDialog[0] = DialogBuilder.select(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retrofitApi.add_useredical(GetUserInfo.getuserId(context), GetUserInfo.getusertoken(context), sex[0], time, height[0], waist[0]).enqueue(new BaseRetrofitCallBack<BaseData>(context) {
                            @Override
                            public void onSuccess(BaseData data) {
                                // Closes the confirmation, shows the server message, then closes
                                // the form. On failure both dialogs stay open and the message goes
                                // to BaseRetrofitCallBack's default handling.
                                confirmDialog[0].dismiss();
                                ToastUtils.showLong(data.msg);
                                builder.cancel();
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        });
                    }
                }, "提示", "生日一旦确认将无法更改,请检查后确认!");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        // The close icon discards all choices without sending a request.
        iv_close.setOnClickListener(v -> builder.cancel());
        builder.show();
        return builder;
    }
}
