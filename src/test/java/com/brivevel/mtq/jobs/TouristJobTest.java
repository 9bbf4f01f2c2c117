/*
 * Seeds two men and one woman, enters tourist mode choosing the male list, and checks that only
 * the two men are listed, in either order. A tap on a head picture opens the big image view. A tap
 * on a name opens a dialog that leads the tourist to registration.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.ui.activity.dates.BigImageActivity;
import com.brivevel.mtq.ui.activity.user.register.RegisterActivity;
import com.brivevel.mtq.ui.activity.user.tourist.TourstListActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing as a tourist. */
@RunWith(RobolectricTestRunner.class)
public class TouristJobTest {
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void touristBrowsesTheProfilesOfTheChosenSex() throws Exception {
        phone.start();
        Accounts.user("13500000001", "阿强", 1);
        Accounts.user("13500000002", "阿明", 1);
        Accounts.user("13500000003", "小美", 2);
        phone.tap("btn_dialog_right");
        phone.tap("btn_guide_enter");
        phone.tap("cb_yinshitiaoli");
        phone.tap("rl_tourist_btn");
        // iv_male chooses the list; the woman seeded above must not appear, so the count is 2.
        phone.tap("iv_male");
        phone.waitMs(1000);
        assertEquals(TourstListActivity.class, phone.activity().getClass());
        RecyclerView list = (RecyclerView) phone.find("recyclerview");
        assertEquals(2, list.getAdapter().getItemCount());
        String first = ((TextView) phone.find("tv_name")).getText().toString();
        // The order of the two men is not fixed, so either name is accepted first.
        assertTrue(first, first.equals("阿强") || first.equals("阿明"));

        phone.tap("iv_head");
        assertEquals(BigImageActivity.class, phone.activity().getClass());
        phone.back();

        // As a tourist, tapping a name opens a dialog instead of a profile.
        phone.tap("tv_name");
        assertNotNull(phone.dialog());
        phone.tap("btn_register");
        assertEquals(RegisterActivity.class, phone.activity().getClass());
    }
}
