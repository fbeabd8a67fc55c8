package com.example.asmpro.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.MineFragment;
import com.example.asmpro.ui.main.MainActivity;

import server.User;

/** Where the app starts the second part of the mine tab: a row of the user's page. */
abstract class MineRows extends Harness {

    /** Opens the mine tab, waits for the user's page, taps the row and gives the screen it starts. */
    static Intent fromMineTab(User user, int row) {
        MainActivity main = open(MainActivity.class, new Intent());
        ViewPager pager = main.findViewById(R.id.vp_main);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        View page = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                page = fragment.getView();
            }
        }
        TextView name = page.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().toString().equals(user.profile.getString("user_name")));
        page.findViewById(row).performClick();
        return nextStarted(main);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
