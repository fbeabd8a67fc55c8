package com.example.asmpro.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.Interrogation.InquiryDetailsActivity;
import com.example.asmpro.ui.Interrogation.InquiryEvaluateActivity;
import com.example.asmpro.ui.fragment.healthy.MyInquiryFragment;

import org.junit.Test;

/** My inquiries, one inquiry's details, and its evaluation. */
public class InquiryTest extends HealthHarness {

    @Test
    public void showsAndEvaluatesAnInquiry() {
        logIn("13900000103");
        openHealth("我的问诊");
        View inquiries = page(MyInquiryFragment.class).getView();
        waitForText(inquiries, "问诊单号: WZ0002");
        assertTrue(texts(inquiries).contains("待回复"));
        RecyclerView list = inquiries.findViewById(R.id.rv);

        tap(row(list, 1));
        Intent detailsIntent = nextStarted(main);
        assertEquals("2", detailsIntent.getStringExtra("status"));
        InquiryDetailsActivity details = open(InquiryDetailsActivity.class, detailsIntent);
        View screen = details.getWindow().getDecorView();
        waitForText(screen, "最近体重反弹两公斤，睡眠不好。");
        assertTrue(texts(screen).contains("三餐定时定量，睡前两小时不进食，保持每周三次运动。"));
        assertTrue(texts(screen).contains("待评价"));

        tap(details.findViewById(R.id.tv_evaluate));
        Intent evaluateIntent = nextStarted(details);
        InquiryEvaluateActivity evaluate = open(InquiryEvaluateActivity.class, evaluateIntent);
        assertTrue(texts(evaluate.getWindow().getDecorView()).contains("问诊单号: WZ0002"));
        ((RadioButton) evaluate.findViewById(R.id.rb_commonly)).setChecked(true);
        ((EditText) evaluate.findViewById(R.id.ed_content)).setText("建议很具体");
        tap(evaluate.findViewById(R.id.btn_submit));
        waitForShown("评价成功");

        shadowOf(details).receiveResult(evaluateIntent, shadowOf(evaluate).getResultCode(), null);
        assertTrue(texts(screen).contains("已完成"));
        details.onBackPressed();
        shadowOf(main).receiveResult(detailsIntent, shadowOf(details).getResultCode(), null);
        waitFor(() -> {
            tap(row(list, 1));
            Intent again = shadowOf(main).getNextStartedActivity();
            return again != null && "3".equals(again.getStringExtra("status"));
        });
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }
}
