/*
 * Writes a principal string into the sell-limit fragment's principal field and puts the cursor
 * after it. setText also fires the field's text watcher.
 */
package com.calvetor.fragment.trade;

class SellPrincipalSetter implements SellLimitPriceFragment.PrincipalCallback {
    final SellLimitPriceFragment fragment;

    SellPrincipalSetter(SellLimitPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String s) {
        fragment.etPrincipal.setText(s);
        fragment.etPrincipal.setSelection(s.length());
    }
}
