/*
 * Offers actions on one chat message: copy its text, delete it locally, call markMessageRead for
 * it, or cancel. The constructor takes the host activity, the message, its index in the host's
 * list and two flags saying which rows to show. onCreateView inflates, binds and applies those
 * flags, and onClick runs the chosen action and dismisses. Delete removes the message from the
 * database and, when the host is exactly TalkActivity or GroupTalkActivity, also removes it from
 * that screen's list at the given position.
 */
package com.calvetor.view;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.friend.talk.GroupTalkActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

/**
 * The lint check is suppressed because the dialog relies on a constructor with arguments. An
 * instance re-created through the empty constructor has none of them, which onCreate handles by
 * dismissing.
 */
@SuppressLint("ValidFragment")
public class DeleteMsgDialog extends DialogFragment {


    @Bind(R.id.ll_copy)
    LinearLayout llCopy;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.tv_getBack)
    TextView tvGetBack;
    @Bind(R.id.ll_getBack)
    LinearLayout llGetBack;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    BaseActivity activity;
    TalkMsgInfo msgInfo;
    /**
     * Index of the message in the host's list; delete removes at this index, so it must still
     * match the list when the button is pressed.
     */
    int position;
    boolean showGetBack;
    boolean showCopy;

    View rootView;

    public DeleteMsgDialog(BaseActivity activity, TalkMsgInfo msgInfo, int position, boolean showGetBack, boolean showCopy) {
        super();
        this.activity = activity;
        this.msgInfo = msgInfo;
        this.position = position;
        this.showGetBack = showGetBack;
        this.showCopy = showCopy;
    }

    /**
     * Used when the system re-creates the fragment; activity and msgInfo stay null and both flags
     * stay false.
     */
    public DeleteMsgDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system: the message and the screen it was chosen on are gone.
        if (activity == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        rootView = inflater.inflate(R.layout.dialog_delete_msg, container);
        ButterKnife.bind(this, rootView);
        // Reads the bound row layouts, so it must follow ButterKnife.bind.
        updateButtons();
        return rootView;
    }


    private void updateButtons() {


        if (showCopy) {
            llCopy.setVisibility(View.VISIBLE);
        } else {
            llCopy.setVisibility(View.GONE);
        }
        if (showGetBack) {
            llGetBack.setVisibility(View.VISIBLE);
        } else {
            llGetBack.setVisibility(View.GONE);
        }

    }

    public void showDialog() {
        // Uses the activity passed to the five-argument constructor, so instances made with the
        // empty constructor cannot be shown this way.
        show(activity.getFragmentManager(), "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_copy, R.id.tv_delete, R.id.tv_getBack, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The text form of ClipboardManager takes the message as plain text.
                cmb.setText(msgInfo.message);
                ToastUtils.showToast(R.string.copySuccess);
                dismiss();
                break;
            case R.id.tv_delete:
                // The database is opened on each delete, keyed by the current user's address from
                // UserCache, and the row is removed by message id before the on-screen list
                // changes.
                WalletDatabase database_ = new WalletDatabase(activity, UserCache.getAddress());
                database_.deleteById(msgInfo.id);
                // The match is on the exact class, so a subclass of either screen gets the
                // database delete but no list update.
                if (activity.getClass().equals(TalkActivity.class)) {
                    ((TalkActivity) activity).messages.remove(position);
                    ((TalkActivity) activity).messageAdapter.notifyDataSetChanged();
                }
                if (activity.getClass().equals(GroupTalkActivity.class)) {
                    ((GroupTalkActivity) activity).messages.remove(position);
                    ((GroupTalkActivity) activity).adapter.notifyDataSetChanged();
                }
                dismiss();
                break;
            case R.id.tv_getBack:
                activity.startLoading();
                // Loading starts before the request, and the dialog closes without waiting for the
                // reply, which goes to DeleteMsgResponseListener along with this dialog.
                NetRequests.markMessageRead(msgInfo.id, "", 121, new DeleteMsgResponseListener(this));
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

}
