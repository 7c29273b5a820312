/*
 * Entry screen for adding a friend by three routes: text search, a picked phone contact, or a
 * scanned QR code. Every route ends in SearchFriendsActivity, and the scan and contact routes pass
 * the scanned text or the chosen phone number as the "address" extra. Request codes 1 (scan) and 2
 * (contact) link each startActivityForResult call to its branch in onActivityResult.
 */
package com.calvetor.activity.friend.addfriend;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;

public class AddFriendsActivity extends BaseActivity implements View.OnClickListener {

    TextView accountText;
    View     searchButton;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_friends);
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setOnBackListener(this);
        initViews();
    }

    private void initViews(){
        searchButton = findViewById(R.id.sousuo);
        searchButton.setOnClickListener(this);
        accountText = (TextView) findViewById(R.id.wodezhanghao);
        // The label is the MyAccount string followed directly by the cached user name.
        accountText.setText(getString(R.string.MyAccount_)+ UserCache.getUserName());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The title bar's back control was given this listener in onCreate.
            case R.id.left:
                onBackPressed();
                break;
            case R.id.sousuo:
                startActivity(new Intent(this,SearchFriendsActivity.class));
                break;
            case R.id.shoujilianxiren:
                // Opens the system contact picker, and the result returns under request code 2.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 2);
                break;
            case R.id.saoyisao:
                // Opens the QR scanner, and the result returns under request code 1.
                startActivityForResult(new Intent(this, CaptureActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case 1:
                // A cancelled scan or missing data does nothing, and an empty scanned string is
                // also ignored.
                if (data != null && resultCode == RESULT_OK) {
                    String address = data.getStringExtra("qr_str");
                    if(!TextUtils.isEmpty(address)){
                        Intent intent = new Intent(this,SearchFriendsActivity.class);
                        intent.putExtra("address",address);
                        startActivity(intent);
                    }
                }
                break;
            case 2:
                // This branch does not check resultCode. Any exception, including one from null
                // data when no contact comes back, is swallowed by the empty catch below, so the
                // screen simply stays.
                try {
                    ArrayList<String> phones = new ArrayList<>();
                    Uri contactData = data.getData();
                    ContentResolver cr = getContentResolver();
                    // The picked contact URI gives the contact's _ID, which is then used to look
                    // up all of its phone numbers.
                    Cursor cursor = cr.query(contactData, null, null, null, null);
                    try {
                        while (cursor.moveToNext()) {
                            String contactId = cursor.getString(cursor
                                    .getColumnIndex(ContactsContract.Contacts._ID));

                            // Phone rows are filtered by CONTACT_ID, with the id passed as a
                            // selection argument.
                            Cursor phoneCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId},
                                    null);
                            // The finally blocks close each cursor even when reading a row throws.
                            try {
                                while (phoneCursor.moveToNext()) {
                                    String phoneNumber = phoneCursor.getString(phoneCursor
                                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    phones.add(phoneNumber);
                                }
                            } finally {
                                phoneCursor.close();
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                    // Several numbers open a chooser that AddressPickListener handles with the
                    // same list, exactly one number searches straight away, and none does nothing.
                    if (phones.size()>1) {
                        // setItems takes an array, so the list is copied in order and each dialog
                        // index matches its index in phones.
                        String[] items = new String[phones.size()];
                        for (int i=0; i < phones.size(); i++) {
                            items[i] = phones.get(i);
                        }
                        new AlertDialog.Builder(this)
                                .setItems(items, new AddressPickListener(this, phones))
                                .create().show();
                    } else if (phones.size()>0) {
                        Intent intent = new Intent(this,SearchFriendsActivity.class);
                        intent.putExtra("address",phones.get(0));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

}
