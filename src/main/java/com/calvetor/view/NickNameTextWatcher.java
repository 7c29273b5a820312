/*
 * Keeps NickNameFragment's nickName field in step with its edit text on every change. It shows the
 * tvNotUull view while the text is empty and hides it otherwise.
 */
package com.calvetor.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class NickNameTextWatcher implements TextWatcher {
  final NickNameFragment fragment;
  NickNameTextWatcher(NickNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    try {
      // Reads the whole current text from the field rather than using s, so nickName always
      // matches what is displayed.
      fragment.nickName =  fragment.etSetNickName.getText().toString();
      if(TextUtils.isEmpty(fragment.nickName)){
        fragment.tvNotUull.setVisibility(View.VISIBLE);
      }else{
        fragment.tvNotUull.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      // Any failure, such as a view that is not yet bound, is printed and swallowed so typing is
      // never interrupted.
      e.printStackTrace();
    }

  }

  @Override public void afterTextChanged(Editable s) {

  }
}
