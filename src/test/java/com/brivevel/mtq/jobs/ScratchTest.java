package com.brivevel.mtq.jobs;

import android.content.Intent;

import com.brivevel.mtq.ui.activity.user.SearchUserActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    static void dump(android.view.View v, String ind) {
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) { }
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void scratch() throws Exception {
        phone.start();
        Accounts.user("13900000001", "阿强", 1);
        Accounts.user("13900000002", "小美", 2);
        Accounts.signIn(phone, "13900000002");
        phone.activity().startActivity(new Intent(phone.activity(), SearchUserActivity.class));
        phone.waitMs(500);
        String[] steps = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/w12-steps.txt")), "UTF-8").trim().split(";");
        for (String st : steps) {
            try {
                if (st.equals("@dump")) dump(phone.activity().getWindow().getDecorView(), "");
                else if (st.equals("@back")) phone.back();
                else if (st.startsWith("@scroll ")) phone.scrollTo(st.substring(8));
                else if (st.startsWith("@pop ")) { android.widget.PopupWindow w = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow(); System.out.println("popup " + w); ((android.widget.TextView) w.getContentView().findViewById(phone.activity().getResources().getIdentifier(st.substring(5), "id", phone.activity().getPackageName()))).performClick(); }
                else if (st.startsWith("@type ")) phone.type(st.split(" ")[1], st.split(" ")[2]);
                else phone.tap(st);
                phone.waitMs(800);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            System.out.println("=== " + st + "   toast=" + ShadowToast.getTextOfLatestToast());
            System.out.print(phone.show());
        }
    }
}
