/*
 * Exercises the public-number screens against StubServer. setUp signs in one reader and creates a
 * number with one menu entry and one article published under that entry's key. Tests open screens
 * through MineTestSupport.show and next, drive them with click and type, and poll with waitFor for
 * network results. They then check both the views and the server's record of the number's
 * followers and messages. One test stops the server to show that the followed list still comes up
 * from the cache.
 */
package com.calvetor.activity.publicnumber;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.friend.search.SearchActivity;
import com.calvetor.activity.friend.search.SearchResultActivity;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.PublicNumberArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Public numbers: following one from its profile, the followed list, its menus' articles, a
 * message to it, and unfollowing.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicNumberTest {

    /**
     * The signed-in reader; the number's followers are checked for this object.
     */
    private Store.User user;
    /**
     * Read back after UI actions to see the followers and messages the server recorded.
     */
    private PublicNumberArea.PublicNumber news;

    @Before
    public void setUp() {
        user = MineTestSupport.signIn("reader1", "13800000801");
        PublicNumberArea operator = PublicNumberArea.current();
        news = operator.create("Harbour News", "harbournews", "News from the harbour");
        // The last argument, "today", is the key the article below is published under, which ties
        // that article to this entry shown as "Latest" in tvMenu1.
        operator.addMenuItem(news, 1, "Latest", "Today", "today");
        operator.publish(news, "today", "Ferry times change", "http://127.0.0.1/ferry", StubServer.baseUrl() + "/files/ferry.png");
    }

    /** The profile as the search result opens it (the id as text). */
    private PublicNumberInfoActivity profile() {
        // The id goes as a String extra here, while PublicNumberActivity later gets news.id
        // without conversion.
        PublicNumberInfoActivity info = show(PublicNumberInfoActivity.class, new Intent().putExtra("id", "" + news.id));
        TextView name = (TextView) info.findViewById(R.id.tvPublicNumberName);
        // The name appears only once the profile's request has answered, so the button text read
        // afterwards is the loaded state.
        waitFor(() -> "Harbour News".equals(name.getText().toString()));
        return info;
    }

    private static String buttonText(PublicNumberInfoActivity info) {
        return ((Button) info.findViewById(R.id.btnAttention)).getText().toString();
    }

    @Test
    public void aNumberFollowedFromItsProfileIsListedAndUnfollowedAfterConfirming() {
        PublicNumberInfoActivity info = profile();
        // Unfollowed the button reads "Follow"; once followed it reads "Open".
        assertEquals("Follow", buttonText(info));
        click(info.findViewById(R.id.btnAttention));
        waitFor(() -> "Open".equals(buttonText(info)));
        assertTrue(news.followers.contains(user));

        PublicNumberListActivity mine = show(PublicNumberListActivity.class, new Intent());
        ListView list = ((PullToRefreshListView) mine.findViewById(R.id.listview)).getRefreshableView();
        // Waiting on dataList rather than the adapter; the row is then read after the list's
        // header views.
        waitFor(() -> mine.dataList.size() == 1);
        assertTrue(texts(list.getAdapter().getView(list.getHeaderViewsCount(), null, list)).contains("Harbour News"));

        // A fresh profile has to load the followed state from the server again.
        PublicNumberInfoActivity again = profile();
        waitFor(() -> "Open".equals(buttonText(again)));
        click(again.findViewById(R.id.btnUnAttention));
        // Unfollowing first asks for confirmation in a SimpleDialog, and nothing changes on the
        // server until it is confirmed.
        waitFor(() -> again.getFragmentManager().findFragmentByTag("SimpleDialog") != null);
        View question = again.getFragmentManager().findFragmentByTag("SimpleDialog").getView();
        assertEquals(again.getString(R.string.comfirm), ((TextView) question.findViewById(R.id.sd_confirm)).getText().toString());
        assertEquals(again.getString(R.string.Cancel), ((TextView) question.findViewById(R.id.sd_cancel)).getText().toString());
        MineTestSupport.confirmDialog(again);
        waitFor(() -> "Follow".equals(buttonText(again)));
        assertFalse(news.followers.contains(user));
    }

    @Test
    public void theFollowedNumbersShowFromTheCacheOnceEachAndWhenTheServerIsOut() {
        // Followed straight on the server, skipping the profile.
        news.followers.add(user);
        PublicNumberListActivity first = show(PublicNumberListActivity.class, new Intent());
        waitFor(() -> first.dataList.size() == 1);
        // The second screen waits for its loading dialog to close and must still hold one entry,
        // not a cached copy plus a fetched one.
        PublicNumberListActivity again = show(PublicNumberListActivity.class, new Intent());
        waitFor(() -> !again.getLoadingDialog().isShowing());
        assertEquals(1, again.dataList.size());

        // With the server stopped, the request fails and shows a toast, yet the list keeps the
        // cached entry.
        StubServer.stop();
        PublicNumberListActivity offline = show(PublicNumberListActivity.class, new Intent());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        ListView list = ((PullToRefreshListView) offline.findViewById(R.id.listview)).getRefreshableView();
        assertEquals(1, offline.dataList.size());
        assertTrue(texts(list.getAdapter().getView(list.getHeaderViewsCount(), null, list)).contains("Harbour News"));
    }

    @Test
    public void aMenuItemBringsItsArticlesAndAMessageReachesTheNumber() {
        news.followers.add(user);
        PublicNumberActivity number = show(PublicNumberActivity.class, new Intent().putExtra("id", news.id));
        TextView menu = (TextView) number.findViewById(R.id.tvMenu1);
        waitFor(() -> "Latest".equals(menu.getText().toString()));

        click(menu);
        // The popup's list holds the menu's entries, and entry 0 is "Today", under which the
        // article was published.
        ListView items = (ListView) number.menu1Popup.getPopupWindow().getContentView().findViewById(R.id.listview);
        shadowOf(items).performItemClick(0);
        waitFor(() -> number.newsList.size() == 1);
        View article = number.listAdapter.getView(0, null, number.listView);
        assertTrue(texts(article).contains("Ferry times change"));
        // Tapping the article starts an activity whose webUrl extra is the link given to publish.
        click(article.findViewById(R.id.itemRoot));
        assertEquals("http://127.0.0.1/ferry", shadowOf(number).getNextStartedActivity().getStringExtra("webUrl"));

        // rlKeyboard switches the bottom bar to text input before et_msg is typed into.
        click(number.findViewById(R.id.rlKeyboard));
        type(number, R.id.et_msg, "When is the last ferry?");
        click(number.findViewById(R.id.btnSend));
        waitFor(() -> news.messages.size() == 1);
        // Each message is a String array whose element 1 is the text sent.
        assertEquals("When is the last ferry?", news.messages.get(0)[1]);
    }

    @Test
    public void aNumberSearchedByNameOpensItsProfile() {
        SearchActivity search = show(SearchActivity.class, new Intent());
        click(search.findViewById(R.id.ll_publicNumber));
        SearchResultActivity results = next(search, SearchResultActivity.class);
        type(results, R.id.et_search, "harbour");
        click(results.findViewById(R.id.btn_search));
        ListView list = ((PullToRefreshListView) results.findViewById(R.id.plv_result)).getRefreshableView();
        // The count leaves out header and footer rows, so exactly one result matched "harbour".
        waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        assertTrue(texts(list.getAdapter().getView(list.getHeaderViewsCount(), null, list)).contains("Harbour News"));
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        PublicNumberInfoActivity info = next(results, PublicNumberInfoActivity.class);
        TextView name = (TextView) info.findViewById(R.id.tvPublicNumberName);
        waitFor(() -> "Harbour News".equals(name.getText().toString()));
    }

    @Test
    public void aNumberUnknownToTheServerClosesItsProfile() {
        // No number with this id was created, so the profile finishes itself.
        PublicNumberInfoActivity info = show(PublicNumberInfoActivity.class, new Intent().putExtra("id", "999"));
        waitFor(info::isFinishing);
    }
}
