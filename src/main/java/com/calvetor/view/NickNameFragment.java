/*
 * Runs a small nickname-editing dialog: the user types a name, and confirming sends it to the
 * server through NetRequests.updateNickName with this fragment as the RequestCallback. Before any
 * request, submit checks the nickName field and either starts the request, shows a length toast or
 * reveals the empty-name label. On a successful reply the dialog closes, the host activity is told
 * through OnNickNameUpdatedListener and UserCache stores the name. A rejected update or a network
 * error only shows a toast and leaves the dialog open.
 */
package com.calvetor.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

public class NickNameFragment extends DialogFragment implements RequestCallback {

    View rootView;
    @Bind(R.id.et_setNickName)
    EditText etSetNickName;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_notUull)
    TextView tvNotUull;

    /**
     * submit and the request read this field, not the edit text directly; nickNameWatcher is
     * constructed with this fragment and attached to the edit text in onCreateView.
     */
    String nickName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with a null parent means the layout's root layout parameters are not applied.
        rootView = inflater.inflate(R.layout.fragment_setnickname, null);
        ButterKnife.bind(this, rootView);

        // The watcher is added once per view creation, since a new edit text is bound each time
        // the view is rebuilt.
        etSetNickName.addTextChangedListener(nickNameWatcher);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_delete, R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_delete:
                // Clearing the text does not hide the tvNotUull label.
                etSetNickName.setText("");
                break ;
            case R.id.btn_cancel:
                getDialog().dismiss();
                break ;
            case R.id.btn_confirm:
                submit();

                break ;
        }
    }

    public void submit(){
        try {
            // Accepted names have 1 to 5 characters. "Tom" starts the request, "Thomas" has 6
            // characters and only shows the length toast, and "" shows the tvNotUull label. An
            // exception thrown in any branch is printed, and the dialog stays as it was.
            if (!TextUtils.isEmpty(nickName)&&nickName.length()<=5){
                requestNickNameUpdate();
            }else if (nickName.length()>5){
                ToastUtils.showToast(getString(R.string.nickNameLength));
            }else {
                tvNotUull.setVisibility(View.VISIBLE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    TextWatcher nickNameWatcher = new NickNameTextWatcher(this);


    public void requestNickNameUpdate()
    {
        // The call returns before the server answers. The reply arrives later in onSuccess or
        // onError, which ignore the request code and so treat every response as this update.
        NetRequests.updateNickName(nickName, "SETNICKNAME",1, this);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        BaseEntity baseEntity = (BaseEntity) response;

        if(baseEntity.isSuccess()) {
            // The host activity must implement OnNickNameUpdatedListener, or this cast throws. A
            // dialog cancelled while the request ran has no dialog or activity left to tell; the
            // cache takes the name either way.
            if (getDialog() != null) {
                getDialog().dismiss();
                ((OnNickNameUpdatedListener)getActivity()).onNickNameUpdated(nickName);
            }
            UserCache.setNickName(nickName);
            ToastUtils.showToast(R.string.update_success);
        } else {
            // The message comes from the server reply, and the dialog stays open so the name can
            // be edited again.
            ToastUtils.showToast(baseEntity.getMsg());
        }


    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // ErrorMessages turns the Volley error into text using the context from AppUtils rather
        // than the fragment's activity.
        String errorMsg = ErrorMessages.getErrorMessage(error, AppUtils.getInstance().getContext());
        ToastUtils.showToast(errorMsg);
    }


    /**
     * The host activity implements this to receive the accepted name after a successful update.
     */
    public interface OnNickNameUpdatedListener {
        void onNickNameUpdated(String newNickName);
    }


}
