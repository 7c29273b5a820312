/*
 * Builds the page list for ModifyPasswordActivity with two fragments in a fixed order: the
 * login-password fragment at index 0 and the pay-password fragment at index 1.
 */
package com.calvetor.activity.other;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.other.ModifyLoginPwdFragment;
import com.calvetor.fragment.other.ModifyPayPwdFragment;

import java.util.ArrayList;

class ModifyPasswordFragmentList extends ArrayList<BaseFragment> {
  final ModifyPasswordActivity activity;

  ModifyPasswordFragmentList(ModifyPasswordActivity activity) {
    this.activity = activity;
    add(new ModifyLoginPwdFragment());
    add(new ModifyPayPwdFragment());
  }
}
