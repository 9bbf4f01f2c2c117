package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;

import com.brivevel.mtq.MainActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: log in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void womanLogsInToTheMainScreen() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.signIn(phone, "13900000002");
        System.out.print(phone.show());
        assertEquals(MainActivity.class, phone.activity().getClass());
    }
}
