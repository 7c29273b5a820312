package com.calvetor.activity.other;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Changing the language: the choice is kept and the app starts again from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class WalletLanguageActivityTest {

    @Test
    public void aChosenLanguageIsKeptAndTheAppStartsAgain() {
        WalletLanguageActivity screen = Robolectric.buildActivity(WalletLanguageActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.language_listview);
        shadowOf(list).performItemClick(2);
        click(screen.findViewById(R.id.btn_confirm));

        assertEquals("en", PWalletApplication.getInstance().getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                .getString("lname", ""));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
