/*
 * Confirm handler for the clear-cart dialog that ShoppingCartFragment shows. It closes the dialog
 * first, then clears the saved cart keyed by the merchant's id as a string.
 */
package com.calvetor.fragment.shop;

import android.content.DialogInterface;

import com.calvetor.utils.ShoppingCartUtils;
import com.calvetor.view.SimpleDialog;

class ClearCartConfirmListener implements SimpleDialog.SimpleDialogConfirmListener {
    final ShoppingCartFragment fragment;

    ClearCartConfirmListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(DialogInterface simpleDialog) {
        simpleDialog.dismiss();
        ShoppingCartUtils.clearCart(this.fragment.merchant.id + "");
    }
}
