package com.example.asmpro.exam;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.examination.MeasuringActivity;
import com.example.asmpro.ui.fragment.examination.bean.history_physical_Bean;
import com.example.asmpro.ui.fragment.examination.bean.physical_Bean;

import org.junit.Test;

import java.util.List;

import scale.BodyScale;

/** Measuring on the bound scale from the examination tab. */
public class MeasureTest extends ExamBase {

    @Test
    public void uploadsTheBoundScalesReadingAndAsksAboutAFarWeight() {
        logIn("13900000710");
        underSuperior("13900000711");
        bluetoothOn();
        String mac = "C8:47:8C:00:07:10";
        done(api().equipment_binding(user.id, user.token, mac));
        measured("70");
        View tab = examTab();
        waitForText(tab, "70");
        tap(tab.findViewById(R.id.tv_chengzhong));
        Intent intent = nextStarted(main);
        assertEquals(mac, intent.getStringExtra("type"));
        MeasuringActivity measuring = open(MeasuringActivity.class, intent);
        tap(measuring.findViewById(R.id.tv_start));

        // Someone else's scale nearby is heard but not uploaded.
        TextView shown = measuring.findViewById(R.id.tv_smallkg);
        new BodyScale("C8:47:8C:00:07:99").stepOn(60, 500);
        waitFor(() -> shown.getText().toString().equals("60.0"));

        new BodyScale(mac).stepOn(80.2, 520);
        waitFor(() -> measuring.findViewById(R.id.ll_big_kg).getVisibility() == View.VISIBLE);
        assertEquals("80.2\n公斤", ((TextView) measuring.findViewById(R.id.tv_bigkg)).getText().toString());
        tap(measuring.findViewById(R.id.tv_isme));
        Intent report = nextStarted(measuring);
        assertEquals("80.2", ((physical_Bean) report.getSerializableExtra("data")).getData().getData().getWeight());
        List<history_physical_Bean.DataBeanX.DataBean> history = done(api().history_physical(user.id, user.token)).getData().getData();
        assertEquals(2, history.size());
        assertEquals("80.2", history.get(0).getWeight());
    }
}
