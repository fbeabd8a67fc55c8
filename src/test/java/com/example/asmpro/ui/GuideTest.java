package com.example.asmpro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.guide.GuideActivity;
import com.example.asmpro.ui.login.LoginActivity;

import org.junit.Test;

/** J2: the first-run guide. */
public class GuideTest extends Harness {

    @Test
    public void draggingPastTheLastPageOpensLogin() {
        GuideActivity guide = open(GuideActivity.class, new Intent());
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(2, false);
        pager.beginFakeDrag();
        pager.fakeDragBy(-200);
        pager.endFakeDrag();

        Intent next = nextStarted(guide);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
