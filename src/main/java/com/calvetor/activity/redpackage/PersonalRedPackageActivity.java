/*
 * Screen for sending a personal red package. The confirm button builds a PaymentParameters from
 * the typed amount, a fresh random UUID and the receiver's address taken from the "Params" intent
 * extra, then opens PayActivity for a result. A RESULT_OK result closes this screen, and any other
 * result keeps it open.
 */
package com.calvetor.activity.redpackage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.PaymentParameters;
import com.calvetor.entitys.TransferUserParams;
import com.calvetor.view.TitleBar;

import java.util.UUID;

public class PersonalRedPackageActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.etAmount)
    EditText etAmount;
    @Bind(R.id.etMessage)
    EditText etMessage;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_red_package);
        ButterKnife.bind(this);
        // Back navigation is delegated to the title bar, which receives this activity as its back
        // listener.
        initTitleBar();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    /**
     * Pays the amount in π to the chat's friend ("Params") on the pay screen, as the chat's
     * transfer does; the payment carries no message.
     */
    @OnClick(R.id.btnConfirm)
    public void onClick() {
        // The launching intent must carry a TransferUserParams under "Params"; its address and
        // nickName are read without a null check.
        TransferUserParams receiver = (TransferUserParams) getIntent().getSerializableExtra("Params");
        Intent intent = new Intent(this, PayActivity.class);
        // The amount text is passed exactly as typed, with no parsing or checking here.
        // UUID.randomUUID() gives each confirm a new value in the parameters.
        intent.putExtra("paymentParameters", new PaymentParameters("PAI", etAmount.getText().toString(),
                "", "1", "", "", UUID.randomUUID().toString(), receiver.address, "", ""));
        intent.putExtra("nickName", receiver.nickName);
        // Request code 1 is never compared in onActivityResult, which looks only at resultCode.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
