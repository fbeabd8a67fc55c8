package com.example.asmpro.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.healthy.HealtyFileEditActivity;
import com.example.asmpro.ui.fragment.healthy.HealtyFileFragment;

import org.junit.Test;

import java.util.Arrays;

/** The health file, seen and edited. */
public class HealthFileTest extends HealthHarness {

    @Test
    public void editsTheHealthFile() {
        logIn("13900000101");
        openHealth("健康档案");
        View file = page(HealtyFileFragment.class).getView();
        waitForText(file, "体重");
        assertTrue(texts(file).contains("无"));

        tap(file.findViewById(R.id.tv_edit));
        Intent editIntent = nextStarted(main);
        HealtyFileEditActivity edit = open(HealtyFileEditActivity.class, editIntent);
        EditText height = edit.findViewById(R.id.ed_height);
        waitFor(() -> height.getText().toString().equals("0"));
        height.setText("170");
        ((EditText) edit.findViewById(R.id.ed_weight)).setText("70");
        ((EditText) edit.findViewById(R.id.ed_the_waist)).setText("80");
        ((EditText) edit.findViewById(R.id.ed_body_fat)).setText("22");
        tap(edit.findViewById(R.id.tv_blood_type));
        pick(3);
        tap(edit.findViewById(R.id.tv_chronic_disease));
        pick(1);
        tap(edit.findViewById(R.id.tv_btn));
        waitForToast("修改成功");
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("AB", user.profile.getString("blood"));
        assertEquals("70", user.profile.getString("weight"));

        shadowOf(main).receiveResult(editIntent, Activity.RESULT_OK, null);
        waitForText(file, "70kg");
        assertTrue(texts(file).containsAll(Arrays.asList("170cm", "80cm", "22%", "AB", "有", "24.2")));
        // A row bound again keeps its unit once.
        ((RecyclerView) file.findViewById(R.id.rv_healthy_data)).getAdapter().notifyDataSetChanged();
        idle();
        assertTrue(texts(file).contains("70kg"));
        assertFalse(texts(file).contains("70kgkg"));
    }
}
