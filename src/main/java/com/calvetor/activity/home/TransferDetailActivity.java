/*
 * Shows one transaction record handed over by the caller and lets the user pay it while it is
 * still open. onCreate inflates the layout, binds the views and calls initData. initData reads the
 * record from the intent, builds the PayOrderParameters for a later payment, and fills the name,
 * amount, currency, time and icon views. The pay button passes those parameters to PayActivity for
 * a result; a successful result hides the button and reports RESULT_OK to the starting activity.
 * payParams is created only inside initData when a record is present, and both onClick and two
 * type-specific titles depend on it.
 */
package com.calvetor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.TransactionLogListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ApiConfig;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;

public class TransferDetailActivity extends BaseActivity {
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.ll_transferAcc)
    LinearLayout llTransferAcc;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    /**
     * The record read from the "listData" extra; it is null when the intent carries no such extra.
     */
    TransactionLogListInfo.DataBean transactionData;
    /**
     * Payment request built from the record in initData and sent to PayActivity by onClick; types
     * 15 and 16 change its title.
     */
    PayOrderParameters payParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_details);
        ButterKnife.bind(this);
        initData();
    }


    /**
     * Closes the screen from the title bar's left button without setting a result, so the caller
     * sees RESULT_OK only if a payment succeeded before this.
     */
    @Override
    public void onTitleBarLeftClick(TitleBar mTitleBar) {
        super.onTitleBarLeftClick(mTitleBar);
        finish();
    }

    /**
     * Fills the screen in two passes over the same record. The first block sets the shared fields
     * and handles types 1 and 2. The chain after it overwrites the label, icon, amount and
     * currency for the other listed types. A type that the chain does not name keeps whatever the
     * first block and the layout gave it; for example, type 1 keeps the counterpart's nickname and
     * loaded avatar.
     */
    public void initData() {
        // The cast expects the serializable extra to be a TransactionLogListInfo.DataBean.
        transactionData = (TransactionLogListInfo.DataBean) getIntent().getSerializableExtra("listData");
        if (transactionData != null) {
            // payParams is built for every received record, whatever its state. Id and amount
            // become strings through concatenation, so an id of 57 is sent as "57".
            payParams = new PayOrderParameters();
            payParams.setPaymentId(transactionData.id + "");
            payParams.setAmount(transactionData.amount + "");
            payParams.setCurrency(transactionData.currency);
            // This is the default title passed on to PayActivity; types 15 and 16 replace it
            // further down.
            payParams.setTitle(getString(R.string.orderPay));
            // With an empty or null nickname, the name view keeps its layout text until a branch
            // below sets a label.
            if (!TextUtils.isEmpty(transactionData.otherNick)) {
                tvUsername.setText(transactionData.otherNick);
            }

            // Only types 1 and 2 show the address row here. Any other type that has an address
            // hides it. With an empty address, the row's visibility is left as the layout set it.
            if (!TextUtils.isEmpty(transactionData.otherAddress)) {
                if(transactionData.paymentType==1||transactionData.paymentType==2) {//转账
                    llTransferAcc.setVisibility(View.VISIBLE);
                    tvAddress.setText(transactionData.otherAddress);
                }else {
                    llTransferAcc.setVisibility(View.GONE);
                }
            }

            // State 0 shows the pay button and state 2 hides it; any other state leaves the button
            // as the layout defines it.
            if (transactionData.state == 0) {
                btnPay.setVisibility(View.VISIBLE);
            } else if (transactionData.state == 2) {
                btnPay.setVisibility(View.GONE);
            }


            // "0.####" keeps at most four decimals and drops trailing zeros. For example, 12.5
            // prints as 12.5, 3.0 as 3, and 0.123456 rounds to 0.1235.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            // The time is set only here, so it appears for every type, including those the chain
            // below relabels.
            tvTime.setText(AppUtils.getInstance().formatDate(transactionData.createAt, "MM-dd yyyy HH:mm"));
            // The avatar URL is the head-image base followed by the counterpart address. For each
            // type it handles, the chain below puts a fixed drawable on this same view.
            ImageLoader2.loadWithPlaceholder(ApiConfig.HEAD_IMAGE_URL + transactionData.otherAddress, imgHead, R.drawable.iv_default_round_head);
            // Type 2 shows the amount with a plus sign and type 1 with a minus sign. A "PAI"
            // currency is shown as " π"; any other code is written as-is, with no leading space.
            if (transactionData.paymentType == 2) {
                llTransferAcc.setVisibility(View.VISIBLE);
                if(transactionData.currency.equals("PAI")){
                    tvAmount.setText("+" + df.format(tempMoney));
                    tvCurrency.setText(" π");
                }else{
                    tvAmount.setText("+" + df.format(tempMoney));
                    tvCurrency.setText(transactionData.currency);
                }
            } else if (transactionData.paymentType == 1) {
                llTransferAcc.setVisibility(View.VISIBLE);
                if(transactionData.currency.equals("PAI")){
                    tvAmount.setText("-" + df.format(tempMoney));
                    tvCurrency.setText(" π");
                }else{
                    tvAmount.setText("-" + df.format(tempMoney));
                    tvCurrency.setText(transactionData.currency);
                }
            }
        }
        // Each paymentType value matches at most one branch, so the order of the branches does not
        // change the result. Each branch hides the address row and sets a fixed label, icon and
        // amount sign. Most branches also replace "PAI" with " π"; the sign comes from the branch,
        // not from the amount's value.
        if (transactionData.paymentType == 40) {
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            // Type 40 shows the receive address rather than the counterpart address. It always
            // writes a space and the raw currency code, PAI included.
            tvAddress.setText(transactionData.receiveAddress);
            tvUsername.setText(getString(R.string.buyIn));
            tvAmount.setText("-" + df.format(tempMoney));
            tvCurrency.setText(" " + transactionData.currency);
            imgHead.setImageResource(R.drawable.arrow_traction_bottom);
        }  else if (transactionData.paymentType == 41) {
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.saleOut));
            tvAmount.setText("-" + df.format(tempMoney));
            tvCurrency.setText(" " + transactionData.currency);
            tvAddress.setText(transactionData.receiveAddress);
            imgHead.setImageResource(R.drawable.arrow_traction_bottom);
            // Type 41 first writes the raw code and then, for PAI only, overwrites it with " π";
            // the amount text is rewritten with the same value.
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }
        }  else if (transactionData.paymentType == 42) {
            // Type 42 keeps at most two decimals, so 2.456 shows as +2.46. It has no π
            // substitution.
            DecimalFormat df = new DecimalFormat("0.##");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.cancelBuyIn));
            tvAddress.setText(transactionData.receiveAddress);
            tvAmount.setText("+" + df.format(tempMoney));
            tvCurrency.setText(" " + transactionData.currency);
            imgHead.setImageResource(R.drawable.arrow_traction_bottom);

        }  else if (transactionData.paymentType == 43) {
            // Type 43 shows a plus sign with the upward arrow and, like 40 to 42, the receive
            // address.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.cancelSaleOut));
            tvAddress.setText(transactionData.receiveAddress);
            imgHead.setImageResource(R.drawable.arrow_traction_up);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " + transactionData.currency);
            }
            //买入成功
        }  else if (transactionData.paymentType == 44) {
            // Type 44 sets no address text, so tvAddress keeps its layout text while the row stays
            // hidden.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.buyDealRecord));
            imgHead.setImageResource(R.drawable.arrow_traction_up);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " + transactionData.currency);
            }
            //出售成功
        }  else if (transactionData.paymentType == 45) {
            // Type 45 always shows a plus sign and " " plus the raw code. It has no π substitution
            // and sets no address text.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.arrow_traction_bottom);
            tvUsername.setText(getString(R.string.saleDealRecord));
            tvAmount.setText("+" + df.format(tempMoney));
            tvCurrency.setText(" " + transactionData.currency);

        } else if (transactionData.paymentType == 15) {//发英雄帖
            // Type 15 shows a minus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.heropost_send);
            tvUsername.setText(getString(R.string.publishHeroPost));
            // Retitling payParams means the parameters handed to PayActivity carry
            // R.string.heroCardPay instead of the default order title.
            payParams.setTitle(getString(R.string.heroCardPay));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" " + transactionData.currency);
            }

        } else if (transactionData.paymentType == 16) {//领取英雄帖奖励
            // Type 16 shows a plus sign and gets the same payment title as type 15.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.heropost_get);
            tvUsername.setText(getString(R.string.heroPostreward));
            payParams.setTitle(getString(R.string.heroCardPay));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " + transactionData.currency);
            }

        } else if (transactionData.paymentType == 12) { // 合并宝藏
            // Type 12 shows a minus sign with the downward arrow.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            imgHead.setImageResource(R.drawable.arrow_traction_bottom);
            tvUsername.setText(getString(R.string.mergeTreasureExpenditure));
            llTransferAcc.setVisibility(View.GONE);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" " + transactionData.currency);
            }
        } else if (transactionData.paymentType == 13) { // 改造宝藏
            // Type 13 shows a minus sign; its amount comes from the same "0.####" formatter as the
            // other branches.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.changeTreasureExpenditure));
            imgHead.setImageResource(R.drawable.arrow_traction_bottom);
            new BigDecimal(transactionData.amount, new MathContext(1));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-"  + df.format(tempMoney));
                tvCurrency.setText(" "+transactionData.currency);
            }
        } else if (transactionData.paymentType == 14) { // 寻宝
            // Type 14 shows a minus sign but uses the upward arrow icon.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.getMapTreasure));
            imgHead.setImageResource(R.drawable.arrow_traction_up);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-" +df.format(tempMoney));
                tvCurrency.setText(" " + transactionData.currency);
            }
        } else if (transactionData.paymentType == 18) { // 领取盒子
            // Type 18 shows a plus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_getpageage);
            tvUsername.setText(getString(R.string.getBox));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " + transactionData.currency);
            }
        } else if (transactionData.paymentType == 19) { // pai奖励
            // Type 19 shows a plus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_pai_chain);
            tvUsername.setText(getString(R.string.paiReward));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " + transactionData.currency);
            }
        }else if(transactionData.paymentType==73){//购买道具
            // Type 73 shows the amount with no sign at all, so 8.5 reads as 8.5. From this branch
            // through type 110, including type 17, a non-PAI code follows the amount without the
            // leading space that the other branches add.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_bill_props);
            tvUsername.setText(getString(R.string.buyProps));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText(df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText(df.format(tempMoney));
                tvCurrency.setText(transactionData.currency);
            }
        }else if(transactionData.paymentType==74){//存储纸条
            // Type 74 shows a minus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_ar_out);
            tvUsername.setText(getString(R.string.arBury));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(transactionData.currency);
            }
        }else if(transactionData.paymentType==75){//纸条退款
            // Like type 42, type 75 keeps at most two decimals, so 1.999 rounds to 2 and shows as
            // +2.
            DecimalFormat df = new DecimalFormat("0.##");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_ar_get);
            tvUsername.setText(getString(R.string.arBuryRefund));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(transactionData.currency);
            }
        }else if(transactionData.paymentType==76){//过期宝藏纸条收入
            // Type 76 shows a plus sign and shares its icon with types 75 and 17.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_ar_get);
            tvUsername.setText(getString(R.string.arTreasureInvalid));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(transactionData.currency);
            }
        }else if(transactionData.paymentType==17){//卷系统返币
            // Type 17 shows a plus sign with the same icon as types 75 and 76.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_ar_get);
            tvUsername.setText(getString(R.string.refund));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(transactionData.currency);
            }
        }else if(transactionData.paymentType==77){//扫一扫pay获得
            // Type 77 shows a plus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_paipay_get);
            tvUsername.setText(getString(R.string.paiPayGet));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(transactionData.currency);
            }
        }else if(transactionData.paymentType==79){//扫一扫pay支出
            // Type 79 shows a minus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_paipay_out);
            tvUsername.setText(getString(R.string.paiPayOut));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(transactionData.currency);
            }
        }else if(transactionData.paymentType==80){//购买股权
            // Type 80 shows a minus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_stock_right);
            tvUsername.setText(getString(R.string.buyStockRight));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(transactionData.currency);
            }
        }else if(transactionData.paymentType==110){//购买地皮
            // Type 110 shows a minus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            imgHead.setImageResource(R.drawable.iv_buyland);
            tvUsername.setText(getString(R.string.landBuy));
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(transactionData.currency);
            }
        } else if (transactionData.paymentType == 11) { // 埋藏宝藏付款
            // Type 11 shows a minus sign with the downward arrow. From here on, a non-PAI code
            // again gets a leading space.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.hideTreasurePay));
            imgHead.setImageResource(R.drawable.arrow_traction_bottom);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" " +transactionData.currency);
            }
            //土地收益
        }else if(transactionData.paymentType==111){
            // Type 111 shows a plus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.paiIncome));
            imgHead.setImageResource(R.drawable.iv_landincome);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " +transactionData.currency);
            }
            //碎片收益
        }else if(transactionData.paymentType==112){
            // Type 112 shows a plus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.paiFractionIncome));
            imgHead.setImageResource(R.drawable.iv_fractionincome);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " +transactionData.currency);
            }
            //支付宝充值
        }else if(transactionData.paymentType==113){
            // Type 113 shows a plus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.alipayRecharge));
            imgHead.setImageResource(R.drawable.iv_alipay);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " +transactionData.currency);
            }
            //微信充值
        }else if(transactionData.paymentType==114){
            // Type 114 shows a plus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.weChatRecharge));
            imgHead.setImageResource(R.drawable.iv_wechat);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " +transactionData.currency);
            }
        }else if (transactionData.paymentType == 81) {
            // Type 81 shows a minus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.onlinePay));
            imgHead.setImageResource(R.drawable.iv_online_pay);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" " +transactionData.currency);
            }
            //线上订单退款
        }else if (transactionData.paymentType == 82) {
            // Type 82 shows a plus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.onlineRefund));
            imgHead.setImageResource(R.drawable.iv_offline_refund);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " +transactionData.currency);
            }
        }else if (transactionData.paymentType == 83) { // 链上支出
            // Type 83 shows a minus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.chainPaiBill));
            imgHead.setImageResource(R.drawable.iv_chain_out);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("-" + df.format(tempMoney));
                tvCurrency.setText(" " +transactionData.currency);
            }

            //链上收益
        }else if (transactionData.paymentType == 84) {
            // Type 84 shows a plus sign.
            DecimalFormat df = new DecimalFormat("0.####");
            Double tempMoney = new Double(transactionData.amount);
            llTransferAcc.setVisibility(View.GONE);
            tvUsername.setText(getString(R.string.reFund));
            imgHead.setImageResource(R.drawable.iv_chain_in);
            if(transactionData.currency.equals("PAI")){
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" π");
            }else{
                tvAmount.setText("+" + df.format(tempMoney));
                tvCurrency.setText(" " +transactionData.currency);
            }
        }
        // This is registered after the views are filled, whatever the paymentType, and makes this
        // activity the title bar's back listener.
        titleBar.setOnBackListener(this);
    }



    /**
     * Opens PayActivity with payParams under the "payOrderParameters" key and request code 1.
     * payParams is non-null here only if initData received a record.
     */
    @OnClick(R.id.btn_pay)
    public void onClick() {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("payOrderParameters", payParams);
        startActivityForResult(intent, 1);
    }

    /**
     * Any request code that returns RESULT_OK counts as a finished payment. The pay button is
     * hidden so the record is not offered for payment again, and RESULT_OK is stored for the
     * starting activity to receive when this one finishes. Any other result leaves the screen
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            btnPay.setVisibility(View.GONE);
            this.setResult(RESULT_OK);
        }
    }
}
