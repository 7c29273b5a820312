/*
 * Shows the signed-in user's profile page: the address, avatar, user name and phone read from
 * UserCache, plus a menu list built from the mineString array and the icons below. Clicks open the
 * personal data and order pages, copy the address, or open a logout confirmation dialog. logout
 * sends the loginOut request with this fragment as callback. On a successful reply onSuccess
 * clears the session, calls finishAllActivities and opens the login screen. Views are bound in
 * onCreateView and unbound in onDestroyView, so the view fields are usable only between the two.
 */
package com.calvetor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.mine.OrderFinishedActivity;
import com.calvetor.activity.mine.OrderUnfinishedActivity;
import com.calvetor.activity.mine.PersonalDataActivity;
import com.calvetor.activity.other.LoginActivity;
import com.calvetor.adapter.MineListAdapter;
import com.calvetor.base.BaseEntity;
import com.calvetor.base.BaseFragment;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AliasManager;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BitmapCallbackHolder;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.CommonDialog;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class MineFragment extends BaseFragment implements RequestCallback, BitmapCallbackHolder.BitmapCallback {


    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.ll_info)
    RelativeLayout llInfo;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    @Bind(R.id.mine_listview)
    NoScrollListView mineListview;
    @Bind(R.id.btn_logout)
    Button btnLogout;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.ll_finish)
    LinearLayout llFinish;//已完成
    @Bind(R.id.ll_unFinish)
    LinearLayout llUnFinish;//未完成

    String[] mineStrings;
    private BitmapCallbackHolder avatarManager;
    private MainActivity mainActivity;

    /**
     * Menu row icons, handed with mineStrings to MineListAdapter; nothing here checks that the
     * string array has as many entries as these ten.
     */
    int[] icons = new int[]{R.drawable.iv_qr_mine, R.drawable.iv_ar_set, R.drawable.wallet_manager,
            R.drawable.share_draw_des, R.drawable.set, R.drawable.question_image, R.drawable.language, R.drawable.iv_fraction, R.drawable.secure_manage, R.drawable.iv_mine_hero};

    /**
     * If the host is not a MainActivity, the cast exception is printed and mainActivity stays
     * null. Both the logout dialog and the logout success path use it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mainActivity = (MainActivity) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * The avatar is first drawn from the address, then this fragment registers with the shared
     * BitmapCallbackHolder so a later bitmap arrives through onBitmap. The phone reads as
     * "(+code)mobile", e.g. code 44 and mobile 12345 give "(+44)12345", and the view is left as it
     * is when the mobile is empty.
     */
    @Override
    protected void initViews(View view) {
        tvAddress.setText(UserCache.getAddress());
        AppUtils.loadRoundHeadAlt(UserCache.getAddress(), imgHead);
        avatarManager = BitmapCallbackHolder.getInstance();
        avatarManager.setCallback(this);
        tvUsername.setText(UserCache.getUserName());
        if (!TextUtils.isEmpty(UserCache.getMobile())) {
            tvPhone.setText("(+" + UserCache.getPhoneCode() + ")" + UserCache.getMobile());
        }
        mineStrings = getResources().getStringArray(R.array.mineString);
        MineListAdapter adapter = new MineListAdapter(getContext(), mineStrings, icons);
        mineListview.setAdapter(adapter);
        mineListview.setOnItemClickListener(itemClickListener);
    }

    /**
     * Binds the fields to the view the base class inflated; onDestroyView undoes this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_info, R.id.tv_copy, R.id.ll_finish, R.id.btn_logout, R.id.ll_unFinish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_info:
                startActivity(new Intent(context, PersonalDataActivity.class));
                break;

            // Copies whatever the address view currently shows, not a fresh UserCache read, and
            // reports success without checking the clipboard.
            case R.id.tv_copy:
                copyToClipboard(tvAddress.getText().toString(), getContext());
                ToastUtils.showToast(getString(R.string.copySuccess));
                break;

            case R.id.ll_finish:
                startActivity(new Intent(context, OrderFinishedActivity.class));
                break;

            case R.id.btn_logout:
                showLogoutDialog();
                break;

            case R.id.ll_unFinish:
                startActivity(new Intent(context, OrderUnfinishedActivity.class));
                break;
        }
    }

    /**
     * Uses the older android.text ClipboardManager; copy must be non-null, and surrounding
     * whitespace is trimmed before it is stored.
     */
    public static void copyToClipboard(String copy, Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(copy.trim());
    }

    /**
     * A null bitmap is ignored, so the avatar loaded in initViews stays in place.
     */
    @Override
    public void onBitmap(Bitmap avatar) {
        if (avatar != null) {
            imgHead.setImageBitmap(avatar);
        }
    }

    AdapterView.OnItemClickListener itemClickListener = new MineItemClickListener(this);

    /**
     * dialog starts as a local null, so a new dialog is built on every call. It cannot be closed
     * by an outside touch or the back key, so the user must choose Cancel or confirm.
     */
    public void showLogoutDialog() {
        CommonDialog dialog = null;
        if (null == dialog) {
            CommonDialog.Builder builder = new CommonDialog.Builder(mainActivity);
            builder.setMessage(context.getResources().getString(R.string.loginOutPrompt));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel),
                    new MineDialogNoOpListener(this));
            builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                    new MineConfirmDialogListener(this));
            dialog = builder.create();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * The alias is reset right away, before the server answers, and nothing in onError sets it
     * back. Request code 1 is not checked when the reply arrives.
     */
    final void logout() {
        startLoading();
        NetRequests.getBaseEntity("loginOut", 1, this);
        AliasManager aliasManager = new AliasManager();
        aliasManager.setAlias("");

    }

    /**
     * Any failure in the cast or the success steps is caught and printed. On success, mainActivity
     * is removed from the application's list before finishAllActivities runs, then finished
     * directly after LoginActivity is started. A reply that is neither success nor failed shows
     * nothing.
     */
    @Override
    public void onSuccess(Object result, int requestCode) {
        hideLoadingDialog();
        try {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.isSuccess()) {
                UserCache.clearUserSession();
                PWalletApplication.getInstance().removeActivity(mainActivity);
                PWalletApplication.getInstance().finishAllActivities();
                startActivity(new Intent(context, LoginActivity.class));
                mainActivity.finish();
            } else if (baseEntity.isFailed()) {
                ToastUtils.showToast(baseEntity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A network error keeps the session; it only hides the loading view and shows the error text.
     */
    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * Re-reads the phone each time the fragment starts, so a number cached while another screen
     * was in front shows on return. An empty mobile leaves the text as it was.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(UserCache.getMobile())) {
            tvPhone.setText("(+" + UserCache.getPhoneCode() + ")" + UserCache.getMobile());
        }
    }
}
