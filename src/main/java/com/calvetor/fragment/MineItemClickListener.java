/*
 * Routes taps on the mine page list by row position. Most positions open one fixed screen each.
 * Position 3 instead branches on the cached boss state: state 1 opens share trading, 8 opens the
 * agreement, and 2 or 3 read the cached boss details to open either payment for the joining order
 * or the verify progress screen. Unknown boss states and failed detail reads show the params error
 * toast, and positions outside 0 to 9 do nothing.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.R;
import com.calvetor.activity.ar.redpackage.ArBoxSetActivity;
import com.calvetor.activity.heropost.HomeHeroPostActivity;
import com.calvetor.activity.mine.BankaccountManagementActivity;
import com.calvetor.activity.mine.FractionActivity;
import com.calvetor.activity.mine.MyQRActivity;
import com.calvetor.activity.mine.ProblemFeedbackActivity;
import com.calvetor.activity.mine.SetActivity;
import com.calvetor.activity.mine.security_manage.SecureManageActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.other.WalletLanguageActivity;
import com.calvetor.activity.sharetrading.AgreementActivity;
import com.calvetor.activity.sharetrading.ShareTradingActivity;
import com.calvetor.activity.sharetrading.VerifyProgressActivity;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.sharetransaction.QueryBossDetailInfo;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

class MineItemClickListener implements AdapterView.OnItemClickListener{
  final MineFragment fragment;

  MineItemClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Cases are tied to the list's row order, so reordering or inserting rows means renumbering
    // these cases to match.
    switch (position) {
      case 0:
        Intent intent0 = new Intent(fragment.context, MyQRActivity.class);
        fragment.startActivity(intent0);
        break;
      case 1:
        Intent intent1 = new Intent(fragment.context, ArBoxSetActivity.class);
        fragment.startActivity(intent1);
        break;
      case 2:
        Intent intent = new Intent(fragment.context, BankaccountManagementActivity.class);
        fragment.startActivity(intent);
        break;
      case 3:
        // This inner switch is on the boss state, not on the list position.
        switch (UserCache.getIsBoss()) {
          case 1:
            Intent intent3 = new Intent(fragment.context, ShareTradingActivity.class);
            fragment.startActivity(intent3);
            break;
          case 2:
          case 3:
            //获取表单資料
            try {
              // Any exception in this block, such as missing boss info or a missing payment order,
              // ends the tap with the params error toast and no screen opened.
              QueryBossDetailInfo bossInfo = UserCache.getBossInfo();
              //payState 为 1 时跳转到支付
              if (1 == bossInfo.data.payState) {

                // With payState 1, the cash payment order's amount, currency, order id and pay id
                // are copied into PayOrderParameters, and the join share transaction string is set
                // as the title.
                Intent payIntent = new Intent(fragment.activity, PayActivity.class);
                PayOrderParameters payOrderParameters = new PayOrderParameters();
                payOrderParameters.setAmount(bossInfo.data.cashPaymentOrder.amount);
                payOrderParameters.setCurrency(bossInfo.data.cashPaymentOrder.currency);
                payOrderParameters.setOrderId(bossInfo.data.cashPaymentOrder.orderId);
                payOrderParameters.setTitle(fragment.getString(R.string.joinShareTransaction));
                payOrderParameters.setPaymentId(bossInfo.data.cashPaymentOrder.payId);
                // The receiving screen must read the order under this same key,
                // payOrderParameters.
                payIntent.putExtra("payOrderParameters", payOrderParameters);
                fragment.startActivity(payIntent);

              } else {
                // Any payState other than 1 opens the verify progress screen.
                Intent intent2 = new Intent(fragment.context, VerifyProgressActivity.class);
                fragment.startActivity(intent2);
              }

            } catch (Exception e) {
              // A null boss info, null data or null cash payment order ends up here as a toast,
              // and no screen opens.
              ToastUtils.showToast(R.string.ParamsError);
            }
            break;
          // Here 8 is the boss state; list position 8 is handled by the outer switch below.
          case 8:
            Intent intent2 = new Intent(fragment.context, AgreementActivity.class);
            fragment.startActivity(intent2);
            break;
          default:
            // Boss states other than 1, 2, 3 and 8, for example 0, only show the params error
            // toast.
            ToastUtils.showToast(R.string.ParamsError);
            break;
        }
        // Without this break, position 3 would fall through and also open the settings screen.
        break;

      case 4:
        Intent intent4 = new Intent(fragment.context, SetActivity.class);
        fragment.startActivity(intent4);
        break;
      case 5:
        Intent intent5 = new Intent(fragment.context, ProblemFeedbackActivity.class);
        fragment.startActivity(intent5);
        break;
      case 6:
        Intent i7 = new Intent(fragment.context, WalletLanguageActivity.class);
        fragment.startActivity(i7);
        break;
      case 7:
        Intent i = new Intent(fragment.context, FractionActivity.class);
        fragment.startActivity(i);
        break;
      case 8:
        Intent i8 = new Intent(fragment.context, SecureManageActivity.class);
        fragment.startActivity(i8);
        break;
      case 9:
        Intent i9 = new Intent(fragment.context, HomeHeroPostActivity.class);
        fragment.startActivity(i9);
        break;
    }
  }
}
