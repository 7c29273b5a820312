/*
 * Shows the merchants returned for one order, asks the user to confirm a tapped one and sends that
 * choice to the server. onCreate reads chooseType, orderId and fromIndex from the intent and
 * requests one page of merchants. onSuccess tells the two replies apart by request code: the list
 * reply refills persons, and a successful confirm reply either opens the unfinished orders or sets
 * RESULT_OK before closing the screen. Both requests show the loading dialog, and every reply or
 * error hides it.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.mine.OrderUnfinishedActivity;
import com.calvetor.adapter.ChooseShareTradingAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.sharetransaction.ChooseShareTradingInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the merchants (bosses) that can take an order and hands the order to the one the user
 * confirms. chooseType 1 is a deposit order, 2 a withdrawal order. Opened right after creating
 * the order (fromIndex 20 or 21) it goes on to the unfinished orders; opened from an order's
 * detail it returns RESULT_OK there.
 */
public class ChooseShareTradingPersonActivity extends BaseActivity implements RequestCallback, AdapterView.OnItemClickListener {
    /**
     * Request codes handed to NetRequests and given back to onSuccess; they are the only way the
     * list reply is told from the confirm reply.
     */
    private static final int REQUEST_LIST = 1;
    private static final int REQUEST_CONFIRM = 2;
    /**
     * Only page 1 of this size is requested; no further page is ever loaded.
     */
    private static final int PAGE_SIZE = 50;

    TitleBar titleBar;
    ListView listView;

    /**
     * 1 means a deposit order and is the default when the extra is absent, and 2 means a
     * withdrawal order; any other value takes the deposit list request but passes false to the
     * adapter.
     */
    int chooseMode;
    private String orderId;
    /**
     * 20 or 21 means the screen was opened right after the order was created; 0, the default, or
     * any other value makes it return a result instead.
     */
    private int fromIndex;
    /**
     * Backs the adapter; each good list reply clears and refills it in place, so the adapter keeps
     * the same list object.
     */
    private final List<ChooseShareTradingInfo.DataBean.ListBean> persons = new ArrayList<>();
    private ChooseShareTradingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_share_trading_person);
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        listView = (ListView) findViewById(R.id.listView);
        titleBar.setOnBackListener(this);
        chooseMode = getIntent().getIntExtra("chooseType", 1);
        orderId = getIntent().getStringExtra("orderId");
        fromIndex = getIntent().getIntExtra("fromIndex", 0);
        // The third argument is true only in deposit mode.
        adapter = new ChooseShareTradingAdapter(this, persons, chooseMode == 1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The loading dialog stays up until onSuccess or onError hides it.
        startLoading();
        // Withdrawal orders use their own list request; both pass the order id, the same fixed
        // arguments and PAGE_SIZE, with REQUEST_LIST as the code.
        if (chooseMode == 2) {
            NetRequests.chooseShareTradingSecond(orderId, 1, 1, PAGE_SIZE, "", REQUEST_LIST, this);
        } else {
            NetRequests.chooseShareTrading(orderId, 1, 1, PAGE_SIZE, "", REQUEST_LIST, this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap sends nothing yet. The dialog names the merchant, and its confirm listener keeps
        // only the position, so persons must still hold that row when the user confirms.
        new SimpleDialog(this)
                .setMessage(getString(R.string.chooseShareTradingConfirm, persons.get(position).username))
                .setCancelText(getString(R.string.Cancel))
                .setConfirmText(getString(R.string.confirm))
                .setConfirmListener(new PersonChoiceDialogListener(this, position)).show();
    }

    /** Hands the deposit order to the merchant at the position. */
    void applyFirstModeChoice(int position) {
        confirmBoss(position);
    }

    /** Hands the withdrawal order to the merchant at the position. */
    void applySecondModeChoice(int position) {
        confirmBoss(position);
    }

    /**
     * Both modes end here: orderId goes through parseIntOrZero and is sent with the chosen
     * merchant's id under REQUEST_CONFIRM.
     */
    private void confirmBoss(int position) {
        startLoading();
        NetRequests.confirmBossTask(this, AppUtils.getInstance().parseIntOrZero(orderId), persons.get(position).id, "", REQUEST_CONFIRM);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        if (requestCode == REQUEST_LIST) {
            ChooseShareTradingInfo info = (ChooseShareTradingInfo) response;
            // A successful reply without data or list keeps the current rows and shows nothing; a
            // failed one shows the server's message.
            if (info.isSuccess() && info.data != null && info.data.list != null) {
                persons.clear();
                persons.addAll(info.data.list);
                adapter.notifyDataSetChanged();
            } else if (!info.isSuccess()) {
                ToastUtils.showToast(info.getMsg());
            }
        } else if (requestCode == REQUEST_CONFIRM) {
            BaseEntity info = (BaseEntity) response;
            // A failed confirm keeps the screen open so the user can pick again.
            if (!info.isSuccess()) {
                ToastUtils.showToast(info.getMsg());
                return;
            }
            // Right after creating the order, the unfinished orders open with fromIndex passed
            // along; otherwise RESULT_OK goes back to the screen that started this one for a
            // result.
            if (fromIndex == 20 || fromIndex == 21) {
                startActivity(new Intent(this, OrderUnfinishedActivity.class).putExtra("fromIndex", fromIndex));
            } else {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // Any network failure shows a message and leaves the list as it was.
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }
}
