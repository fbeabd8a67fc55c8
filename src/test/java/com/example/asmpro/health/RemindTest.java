package com.example.asmpro.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.healthy.CurrentRemindFragment;
import com.example.asmpro.ui.fragment.healthy.HistoryRemindFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Today's and another day's reminders, and the reminder phone. */
public class RemindTest extends HealthHarness {

    @Test
    public void showsRemindersByDayAndSetsThePhone() {
        logIn("13900000102");
        user.profile.put("weight", "72");
        done(api().update_user(user.id, user.token, "170", "70", "80", "22", "A", "无", "无"));
        done(api().setRemindPhone(user.id, user.token, "13900000000"));

        openHealth("智能提醒");
        View current = page(CurrentRemindFragment.class).getView();
        waitForText(current, "体重较上次下降2.0kg");
        assertTrue(texts(current).contains("状态：体重下降"));
        tap(row(current.findViewById(R.id.rv), 0));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("状态：体重下降"));

        tap(main.findViewById(R.id.tv_right));
        idle();
        View history = page(HistoryRemindFragment.class).getView();
        waitForText(history, "体重较上次下降2.0kg");
        tap(history.findViewById(R.id.tv_rili));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        pick(yesterday.get(Calendar.YEAR) - 1900, yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DATE) - 1);
        waitFor(() -> ((RecyclerView) history.findViewById(R.id.rv)).getAdapter().getItemCount() == 0);
        assertFalse(texts(history).contains("体重较上次下降2.0kg"));

        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_remind).getVisibility());
        tap(main.findViewById(R.id.iv_remind));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText phone = dialog.findViewById(R.id.edit_phone);
        waitFor(() -> phone.getText().toString().equals("13900000000"));
        phone.setText("13911112222");
        tap(dialog.findViewById(R.id.tv_determine));
        waitForToast("提醒号码设置成功");
        tap(main.findViewById(R.id.iv_remind));
        EditText again = ShadowDialog.getLatestDialog().findViewById(R.id.edit_phone);
        waitFor(() -> again.getText().toString().equals("13911112222"));
    }
}
