/*
 * Dialog fragment that shows an address as text and as a 400 by 400 QR code. The address and the
 * views may arrive in either order: onCreateView and setAddress both call showAddress, which draws
 * only once both exist.
 */
package com.calvetor.view;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;
import com.common_library.qrcode.QrCodeEncoder;
import com.google.zxing.WriterException;

/**
 * Shows a BTC address and its QR code, for the payer to scan. The address may be set before or
 * after the dialog is shown.
 */
public class BtcQrCodeDialog extends DialogFragment {
    private String address;
    private ImageView ivQrCode;
    private TextView tvAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_btc_qr_code, container, false);
        ivQrCode = (ImageView) rootView.findViewById(R.id.iv_qrCode);
        tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
        // Covers an address set before the view existed.
        showAddress();
        return rootView;
    }

    public void setAddress(String address) {
        this.address = address;
        // Covers an address set once the dialog is showing; before that, tvAddress is null and the
        // call returns at once.
        showAddress();
    }

    private void showAddress() {
        // tvAddress stands in for both views, since onCreateView sets both together.
        if (tvAddress == null || address == null) {
            return;
        }
        tvAddress.setText(address);
        try {
            Bitmap qrBitmap = QrCodeEncoder.encode(address, 400, 400);
            ivQrCode.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
