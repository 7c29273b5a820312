/*
 * Shows the user's shipping addresses and lets them add, edit, delete, set a default, or pick one
 * when opened for selection. The list is fetched in a single large page into addresses. Every
 * network reply comes back to onSuccess or onError tagged with an action code. Before sending a
 * set-default or delete request, the row listeners store the target in pendingAddress, and
 * onSuccess then patches the local list from it instead of refetching. Any screen started from
 * here that returns RESULT_OK triggers a full reload.
 */
package com.calvetor.activity.shop.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.listView)
    ListView listView;

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Holds the rows in server order after each load. onSuccess reorders and trims it locally, and
     * AddressItemClickListener indexes it by list position.
     */
    List<AddressManageInfo.DataBean> addresses = new ArrayList<>();

    private AddressManageAdapter adapter;

    private int pageIndex = 1;
    /**
     * With page 1 and a size of 1000, one request covers up to 1000 addresses, and no later page
     * is ever requested.
     */
    private int pageSize = 1000;

    /**
     * Action codes echoed back to onSuccess and onError. The row listeners pass the literals 2 and
     * 3, which must stay equal to setDefaultAction and deleteAction.
     */
    private final static int loadAction = 1;
    private final static int setDefaultAction = 2;
    private final static int deleteAction = 3;

    /**
     * Value of the optionType extra that puts the screen in pick-an-address mode.
     */
    public static int selectOptionType = 1;

    /**
     * 进入此界面的目的，0其它，1选择地址
     */
    int optionType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address_manage);
        ButterKnife.bind(this);

        // Defaults to 0, so a launch without the extra behaves as plain management.
        optionType = getIntent().getIntExtra("optionType", 0);

        initView();
    }

    private void initView() {
        titleBar.setOnBackListener(this);

        adapter = new AddressManageAdapter(this, addresses);
        listView.setAdapter(adapter);

        startLoading();
        // The reply comes back to this activity's onSuccess or onError tagged with loadAction.
        NetRequests.getAddressManageList(pageIndex + "", pageSize + "", 1, loadAction, this);

        listView.setOnItemClickListener(new AddressItemClickListener(this));
    }

    /**
     * Address targeted by the last set-default or delete request. It must be set before that
     * request is sent, because onSuccess has no other way to know which row the reply is about.
     */
    AddressManageInfo.DataBean pendingAddress;

    @Override
    public void onSuccess(Object result, int action) {
        hideLoadingDialog();

        // Every reply is cast to BaseEntity first, so isSuccess and getMsg can be checked before
        // the action-specific cast.
        BaseEntity baseEntity = (BaseEntity) result;
        if (baseEntity.isSuccess()) {
            switch (action) {
                case loadAction:
                    AddressManageInfo addressManageInfo = (AddressManageInfo) result;
                    addresses.clear();
                    addresses.addAll(addressManageInfo.data);
                    adapter.notifyDataSetChanged();
                    break;

                case setDefaultAction:
                    ToastUtils.showToast(getString(R.string.settingSucceed));

                    // defaultFlag 2 marks the default and 1 any other address, as bindAddress
                    // reads it, so every row is first reset to 1.
                    for (int i = 0; i < addresses.size(); i++) {
                        AddressManageInfo.DataBean tmp = addresses.get(i);
                        tmp.defaultFlag = 1;
                    }

                    pendingAddress.defaultFlag = 2;

                    // Moves the new default to the top. Example: with [A(2), B(1), C(1)] and C
                    // chosen, the list becomes [C(2), A(1), B(1)].
                    addresses.remove(pendingAddress);
                    addresses.add(0, pendingAddress);

                    adapter.notifyDataSetChanged();

                    break;

                case deleteAction:
                    ToastUtils.showToast(getString(R.string.deleteSuccess));

                    // The first remaining row is then shown as default, and an empty list is left
                    // as is. Example: deleting A from [A(2), B(1)] leaves [B(2)].
                    addresses.remove(pendingAddress);
                    if (addresses.size() > 0) {
                        addresses.get(0).defaultFlag = 2;
                    }

                    adapter.notifyDataSetChanged();
                    break;

                default:
                    break;
            }

        } else {
            ToastUtils.showToast(baseEntity.getMsg());
            // Redrawing on failure sets each radio button back to the flag stored in its bean,
            // undoing a check the user just made.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(VolleyError error, int action) {
        hideLoadingDialog();

        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        // Same redraw as a failed reply, so a radio button checked before the request is set back
        // to its stored flag.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btnAddReceiveAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddReceiveAddress:
                // 地址编辑界面
                Intent intent = new Intent(context, AddressEditActivity.class);
                // Unlike the row edit action, no address is attached to this intent.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    /**
     * List adapter whose rows use item_address_manage. Each row gets a ViewHolder from newHolder
     * and is filled by bindAddress.
     */
    class AddressManageAdapter extends BaseListAdapter {
        /**
         * Gives the standalone listener classes access to the activity's pendingAddress, context,
         * strings and loading helpers.
         */
        final AddressManageActivity owner = AddressManageActivity.this;

        public AddressManageAdapter(Context owner, List items) {
            super(owner);

            setItems(items);
        }

        class ViewHolder {
            @Bind(R.id.tvSetDefault)
            TextView tvSetDefault;
            @Bind(R.id.tvDelete)
            TextView tvDelete;
            @Bind(R.id.tvEditAddress)
            TextView tvEditAddress;

            @Bind(R.id.cbSetDefault)
            RadioButton cbSetDefault;

            @Bind(R.id.tvAddress)
            TextView tvAddress;
            @Bind(R.id.tvPhoneAndPostcode)
            TextView tvPhoneAndPostcode;
            @Bind(R.id.tvPeopleName)
            TextView tvPeopleName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public ViewHolder newHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_address_manage;
        }

        /**
         * Nothing is prepared here; all per-row setup happens in bindAddress.
         */
        @Override
        public void onItemViewReady(Object tag, View contentView, ViewGroup parent, int index) {
        }

        @Override
        public void bindItem(Object tag, int index, Object data) {
            bindAddress((ViewHolder) tag, index, (AddressManageInfo.DataBean) data);
        }

        /**
         * Listeners are created anew on each bind, so they always point at the info passed here
         * and not at an address shown earlier in the same holder.
         */
        public void bindAddress(ViewHolder holder, int pos, AddressManageInfo.DataBean info) {
            holder.tvPeopleName.setText(info.realName);

            // Example: phoneCode 44, phone 12345 and postCode 100000 give the contact-phone label,
            // +44, two spaces, 12345, six spaces, the postcode label and 100000.
            String phoneAndPostcodeString = getString(R.string.contactPhone) + "+" + info.phoneCode
                    + "  " + info.phone
                    + "      " + getString(R.string.postcode) + info.postCode;
            holder.tvPhoneAndPostcode.setText(phoneAndPostcodeString);

            String addressString = info.country + "  " + info.district + "  " + info.realAddress;
            holder.tvAddress.setText(getString(R.string.Address) + ":" + addressString);

            holder.tvEditAddress.setOnClickListener(new EditAddressClickListener(this, info));
            holder.tvDelete.setOnClickListener(new DeleteAddressClickListener(this, info));

            // The listener is detached before setChecked. Otherwise setting the displayed state
            // would fire SetDefaultCheckListener and send a set-default request for an address
            // already marked default.
            holder.cbSetDefault.setOnCheckedChangeListener(null);
            // Only defaultFlag 2 shows as checked.
            if (info.defaultFlag == 2) {
                holder.cbSetDefault.setChecked(true);
            } else {
                holder.cbSetDefault.setChecked(false);
            }
            holder.cbSetDefault.setOnCheckedChangeListener(new SetDefaultCheckListener(this, info));

            // Tapping the label only checks the radio button, so the request comes from the check
            // listener.
            holder.tvSetDefault.setOnClickListener(new SetDefaultClickListener(this, holder));
        }
    }

    /**
     * Returns the chosen bean to the caller under the key AddressManageInfo.DataBean and closes
     * the screen. It is reached only in selection mode.
     */
    void returnSelected(AddressManageInfo.DataBean info) {
        setResult(RESULT_OK, getIntent().putExtra("AddressManageInfo.DataBean", info));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child screen that ends with RESULT_OK triggers a full
        // reload.
        if (resultCode == RESULT_OK) {
            startLoading();
            NetRequests.getAddressManageList(pageIndex + "", pageSize + "", 1, loadAction, this);
        }
    }
}
