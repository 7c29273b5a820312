/*
 * Opens MainActivity's Home grid as a signed-in user and taps the tile labelled with the
 * red-packet-records string, then follows the started intent to RedPackageRecordActivity. Tapping
 * that screen's textView opens a popup. The test reads the popup through the application's latest
 * popup window and expects ten rows, the first being "item0".
 */
package com.calvetor.activity.redpackage;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.entitys.HomeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The red packet records from the Home tile: the screen's list opens in a popup.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPackageRecordTest {

    @Test
    public void theHomeTileOpensTheRecordsWhoseListShowsInAPopup() {
        MineTestSupport.signIn("records1", "13800000911");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.gridView);
        // The loop has no break, so it clicks every tile with that label; a single match is
        // expected so that next() finds one started intent.
        for (int i = 0; i < grid.getCount(); i++) {
            if (((HomeItem) grid.getItemAtPosition(i)).getIconNameId() == R.string.home_red_packet_records) {
                grid.performItemClick(null, i, i);
            }
        }
        RedPackageRecordActivity records = next(main, RedPackageRecordActivity.class);
        click(records.findViewById(R.id.textView));
        // The popup is not part of the activity's views, so its list is found through the
        // application shadow's latest popup window.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("item0", texts(list.getAdapter().getView(0, null, list)));
    }
}
