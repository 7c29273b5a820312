/*
 * Builds and sends the app's backend calls. Most methods turn their arguments into a
 * string-to-string parameter map and pass it to RequestHelper with four more things: the entity
 * class the reply is parsed into, an ApiConfig endpoint, a tag string and an int request type. The
 * parsed result then reaches the supplied RequestCallback, and the method itself returns nothing.
 * Five methods instead block: updateNickname, changePassword, uploadHead, uploadPicture and
 * uploadVoice post through postForm, postMultipart or postFiles, log the raw reply and return it
 * parsed by JsonUtils. A few methods build a full URL themselves and call sendRequest. The class
 * keeps no fields; it reads version, device id, user address and user info from AppUtils and
 * UserCache at call time.
 */
package com.calvetor.net;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.adapter.heropost.GetHeroPostNumPost;
import com.calvetor.adapter.heropost.MissionModelInfo;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.AccelerateRecordInfo;
import com.calvetor.entitys.AccountListInfo;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.AdvertisingEntity;
import com.calvetor.entitys.AllMineTotalInfo;
import com.calvetor.entitys.AppealDetailInfo;
import com.calvetor.entitys.AppealOrderInfo;
import com.calvetor.entitys.ArUploadingPictureInfo;
import com.calvetor.entitys.AttentionOrFansListInfo;
import com.calvetor.entitys.BTCInfo;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.BossDepositBtcInfo;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.entitys.BuyRecordInfo;
import com.calvetor.entitys.CarnivalInfo;
import com.calvetor.entitys.ChainPaiInfo;
import com.calvetor.entitys.ChangeMapInfo;
import com.calvetor.entitys.CheckAccountInfo;
import com.calvetor.entitys.CheckEntrustInfo;
import com.calvetor.entitys.CheckVersionInfo;
import com.calvetor.entitys.ConfirmFinishTaskInfo;
import com.calvetor.entitys.ContactInformation;
import com.calvetor.entitys.EntrustListInfo;
import com.calvetor.entitys.ExpressionDetailsInfo;
import com.calvetor.entitys.ExpressionPackageInfo;
import com.calvetor.entitys.FeedBackDetailInfo;
import com.calvetor.entitys.FeedbackListInfo;
import com.calvetor.entitys.FractionInfo;
import com.calvetor.entitys.GetGroupUserListInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.entitys.GoogleSearchInfo;
import com.calvetor.entitys.HoldLandInfo;
import com.calvetor.entitys.LastAccountListInfo;
import com.calvetor.entitys.MyEvaluateInfo;
import com.calvetor.entitys.MyExpeteListOfChildInfo;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.MyMineListInfo;
import com.calvetor.entitys.OrderDetailInfo;
import com.calvetor.entitys.PayDownLineOrderInfo;
import com.calvetor.entitys.PayStockOrderInfo;
import com.calvetor.entitys.PaymentInfo;
import com.calvetor.entitys.PaymentParameters;
import com.calvetor.entitys.PiDepositInfo;
import com.calvetor.entitys.PiDepositListInfo;
import com.calvetor.entitys.PiDepositRateInfo;
import com.calvetor.entitys.PropCardsInfo;
import com.calvetor.entitys.PullRedPageInfo;
import com.calvetor.entitys.QiNiuTokenInfo;
import com.calvetor.entitys.QueryCommentDetailInfo;
import com.calvetor.entitys.QueryGuideListInfo;
import com.calvetor.entitys.QueryMerchantCommentListInfo;
import com.calvetor.entitys.QueryMyWorldMapDetailInfo;
import com.calvetor.entitys.QueryMyWorldMapProfitListInfo;
import com.calvetor.entitys.QueryMyWorldMapProfitOfYesterdayListInfo;
import com.calvetor.entitys.QueryStatusInfo;
import com.calvetor.entitys.RegisterInfo;
import com.calvetor.entitys.SearchFriendInfo;
import com.calvetor.entitys.SearchPublicNumberInfo;
import com.calvetor.entitys.SetValidateWayInfo;
import com.calvetor.entitys.SmsCodeInfo;
import com.calvetor.entitys.TradeOrderDetailInfo;
import com.calvetor.entitys.TradePriceInfo;
import com.calvetor.entitys.TradeValueInfo;
import com.calvetor.entitys.TransactionLogListInfo;
import com.calvetor.entitys.TreasureMapDetailInfo;
import com.calvetor.entitys.UnreadListInfo;
import com.calvetor.entitys.UpLoadPictureInfo;
import com.calvetor.entitys.UploadHeadInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.entitys.WorldMapDetailInfo;
import com.calvetor.entitys.ar.ArCanExploreInfo;
import com.calvetor.entitys.ar.ArExploreInfo;
import com.calvetor.entitys.ar.ArExploreRecordDetailInfo;
import com.calvetor.entitys.ar.ArExploreRecordInfo;
import com.calvetor.entitys.ar.ArTreasureDetailInfo;
import com.calvetor.entitys.ar.ArTreasureInfo;
import com.calvetor.entitys.heromeeting.LineTranscationRecordListInfo;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.entitys.heromeeting.NearMerchantInfo;
import com.calvetor.entitys.heromeeting.OrderPresentTotalRecordListInfo;
import com.calvetor.entitys.heromeeting.OrderTotalInfo;
import com.calvetor.entitys.heromeeting.ReturnTreasureMapDetailInfo;
import com.calvetor.entitys.heromeeting.ReturnTreasureMapListInfo;
import com.calvetor.entitys.heromeeting.RewardRuleInfo;
import com.calvetor.entitys.heromeeting.TranscationRecordDetailInfo;
import com.calvetor.entitys.heropost.HeroPostDetailInfo;
import com.calvetor.entitys.heropost.HeroPostFriendInfo;
import com.calvetor.entitys.heropost.HeroPostListInfo;
import com.calvetor.entitys.heropost.SendHeroCardInfo;
import com.calvetor.entitys.heropost.SetOnOffInfo;
import com.calvetor.entitys.heropost.UpLoadVoiceInfo;
import com.calvetor.entitys.paiworld.MyLandInfo;
import com.calvetor.entitys.paiworld.SnatchLandInfo;
import com.calvetor.entitys.paiworld.TradeLandInfo;
import com.calvetor.entitys.publicnumber.PublicNumberListInfo;
import com.calvetor.entitys.publicnumber.PublicNumberMenuInfo;
import com.calvetor.entitys.publicnumber.PublicNumberNewListInfo;
import com.calvetor.entitys.sharetransaction.ChooseShareTradingInfo;
import com.calvetor.entitys.sharetransaction.CreateDepositOrderInfo;
import com.calvetor.entitys.sharetransaction.CreateWithdrawOrderInfo;
import com.calvetor.entitys.sharetransaction.DepositOrderInfo;
import com.calvetor.entitys.sharetransaction.JoinShareTransactionInfo;
import com.calvetor.entitys.sharetransaction.QueryBossDetailInfo;
import com.calvetor.entitys.sharetransaction.WithdrawOrderInfo;
import com.calvetor.entitys.shop.AddressDetailInfo;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.entitys.shop.CreateOnLineOrderInfo;
import com.calvetor.entitys.shop.GetMerchantProductCatListInfo;
import com.calvetor.entitys.shop.GoodRequestInfo;
import com.calvetor.entitys.shop.LogisticsDetailsInfo;
import com.calvetor.entitys.shop.ShopOrderDetailInfo;
import com.calvetor.entitys.shop.UserGetProductRecordListInfo;
import com.calvetor.entitys.weibo.CheckOrderInfo;
import com.calvetor.entitys.weibo.HeroPostCountInfo;
import com.calvetor.entitys.weibo.MyWeiboListInfo;
import com.calvetor.entitys.weibo.PublishWeiBoInfo;
import com.calvetor.entitys.weibo.UnReadMessageInfo;
import com.calvetor.entitys.weibo.WeiBoCommentMessageInfo;
import com.calvetor.entitys.weibo.WeiBoForwardingMessageInfo;
import com.calvetor.entitys.weibo.WeiBoGetCommentsInfo;
import com.calvetor.entitys.weibo.WeiBoStatisticsInfo;
import com.calvetor.entitys.weibo.WeiboDetailInfo;
import com.calvetor.entitys.weibo.WeiboGetReplyListInfo;
import com.calvetor.entitys.weibo.WeiboSearchInfo;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MyMineDetails;
import com.calvetor.utils.JsonUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.UserCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method is static and the class declares no fields, so calls do not depend on each other's
 * order. The int passed to RequestHelper after the tag string is named requestType, type,
 * lastUpdateDate, smsType or coin_message depending on the method. Whatever its name, it fills the
 * same argument slot and is passed through unchanged.
 */
public class NetRequests {

    /**
     * Password and token are each optional and are put only when non-empty, so one call can log in
     * with either or both. The username is put unconditionally, even when it is null.
     */
    public static void login(String username, String pwd, String token, String rid,int type, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        if (!TextUtils.isEmpty(pwd)) {
            params.put("password", pwd);
        }
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        // Version name and device id are read from AppUtils on every call rather than cached here,
        // so they reflect the app state at the moment of login.
        params.put("clientVersion", AppUtils.getInstance().getVersionName());
        params.put("androidDeviceToken", AppUtils.getInstance().getDeviceId());
        // String.format("%s", 1) yields the text "1", so noticePlatform and clientType are both
        // always sent as the literal "1".
        params.put("noticePlatform", String.format("%s", 1));
        params.put("clientType", String.format("%s", 1));
        // The reply is parsed into UserInfo. The caller's rid and type pass through unchanged, and
        // the final flag is true, unlike the false used by getBalance and getBaseEntity.
        RequestHelper.sendRequestWithParams(UserInfo.class, callback, ApiConfig.LOGIN, params, rid, type,true);
    }

    /**
     * There are no parameters, so sendRequest is used instead of sendRequestWithParams. The parsed
     * BalanceInfo goes to callback.
     */
    public static void getBalance(String rid,int type,RequestCallback callback) {
        RequestHelper.sendRequest(BalanceInfo.class, callback, ApiConfig.BALANCE, rid, type,false);
    }


    public static void getBaseEntity(String rid,int type,RequestCallback callback){
        RequestHelper.sendRequest(BaseEntity.class, callback, ApiConfig.BASE_ENTITY, rid, type,false);
    }

    /**
     * Every field is put unconditionally, so a null argument becomes a null map value rather than
     * a missing key. gender is turned into text by concatenation, so 2 becomes "2". outer is
     * always the fixed text "android-send".
     */
    public static void register(String phoneCode, String phoneNumber, String userName, String password, String payPwd, int gender, String verifyCode, String email, int requestType, String rid, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("phoneCode", phoneCode);
        params.put("phoneNumber", phoneNumber);
        params.put("username", userName);
        params.put("password", password);
        params.put("pay_pwd", payPwd);
        params.put("verifyCode", verifyCode);
        params.put("email", email);
        params.put("outer", "android-send");
        params.put("gender", "" + gender);
        RequestHelper.sendRequestWithParams(RegisterInfo.class, callback, ApiConfig.REGISTER, params, rid, requestType, true);
    }

    /**
     * Chooses which keys go into the JSON payload by what is filled in. A non-empty nick wins
     * first, then any phone field, and otherwise only type and nick are sent. Example: nick empty,
     * phoneCode "1", phoneNumber empty takes the second branch and sends phoneCode, phoneNumber
     * and type.
     */
    public static void sendSmsCode(String phoneCode, String phoneNumber, String type,String nick,int smsType, String rid, RequestCallback callback) {
        JSONObject jsonObject=null;
        if(!TextUtils.isEmpty(nick)){
            // With a nick present all four keys are sent, even when both phone fields are empty.
            jsonObject = RequestHelper.toJsonObject(new String[]{"phoneCode", "phoneNumber", "type","nick"},
                    new String[]{phoneCode, phoneNumber, type,nick});
        }else{
            // Either phone field being non-empty is enough for this branch, and both are then
            // sent, so one of them may be empty.
            if(!TextUtils.isEmpty(phoneCode)||!TextUtils.isEmpty(phoneNumber)){
                jsonObject = RequestHelper.toJsonObject(new String[]{"phoneCode", "phoneNumber", "type"},
                        new String[]{phoneCode, phoneNumber, type});
            }else{
                // Reached only when nick, phoneCode and phoneNumber are all empty, so the nick put
                // here is itself empty or null.
                jsonObject=RequestHelper.toJsonObject(new String[]{"type","nick"},
                        new String[]{type,nick});
            }

        }
        Map<String,String> params=new HashMap<>();
        // The whole JSON object travels as a single form field named json, not as separate form
        // fields. The server side must therefore parse that one value.
        params.put("json",jsonObject.toString());
        RequestHelper.sendRequestWithParams(SmsCodeInfo.class, callback, ApiConfig.SMS_CODE, params, rid,smsType, true);
    }

    /**
     * Blocking call that returns only after the response arrives, handing back the parsed
     * BaseEntity; request failures surface as AppException. lan and payPassword are sent only when
     * non-empty, and flag only when above zero, so flag 0 leaves the key out entirely.
     */
    public static BaseEntity updateNickname(String nickname, String lan, int flag, String payPassword) throws AppException {
        BaseEntity entity;
        Map<String, String> params = new HashMap<>();
        params.put("nick", nickname);
        if (!TextUtils.isEmpty(lan)) {
            params.put("lan", lan);
        }
        if(flag>0){
            params.put("flag",""+flag);
        }
        if(!TextUtils.isEmpty(payPassword)){
            params.put("payPassword",payPassword);
        }
        // postForm returns the raw response body as a String, which is logged and then parsed into
        // the returned entity.
        String result = RequestHelper.postForm(ApiConfig.UPDATE_NICKNAME, params);
        Logger.fatal("response--" + result);
        entity = JsonUtils.fromJson(result, BaseEntity.class);
        return entity;
    }

    /**
     * Blocking, like updateNickname. All three keys are always sent, and isLoginPwd travels as its
     * decimal text, so 1 becomes "1".
     */
    public static BaseEntity changePassword(String newPassword, String password, int isLoginPwd) throws AppException {
        BaseEntity entity;
        Map<String, String> params = new HashMap<>();
        params.put("newPassword", newPassword);
        params.put("password", password);
        params.put("isLoginPwd", "" + isLoginPwd);
        String result = RequestHelper.postForm(ApiConfig.CHANGE_PASSWORD, params);
        Logger.fatal("response：" + result);
        entity = JsonUtils.fromJson(result, BaseEntity.class);
        return entity;
    }

    /**
     * Blocking multipart upload. The local file path is put under the key file in a string map,
     * and null is passed as postMultipart's second argument. The reply body is parsed into
     * UploadHeadInfo.
     */
    public static UploadHeadInfo uploadHead(String filePath) throws AppException {
        UploadHeadInfo entity;
        Map<String, String> params = new HashMap<>();
        params.put("file", filePath);
        String result = RequestHelper.postMultipart(ApiConfig.UPLOAD_HEAD, null, params);
        Logger.fatal("response=" + result);
        entity = JsonUtils.fromJson(result, UploadHeadInfo.class);
        return entity;
    }

    /**
     * Same flow as uploadHead, but against UPLOAD_PICTURE, with the reply parsed as
     * UpLoadPictureInfo.
     */
    public static UpLoadPictureInfo uploadPicture(String filePath) throws AppException{
        UpLoadPictureInfo entity;
        Map<String, String> params = new HashMap<>();
        params.put("file", filePath);
        String result = RequestHelper.postMultipart(ApiConfig.UPLOAD_PICTURE, null, params);
        Logger.fatal("response=" + result);
        entity = JsonUtils.fromJson(result, UpLoadPictureInfo.class);
        return entity;
    }

    /**
     * Unlike the other two uploads, this one builds a one-element File list and calls postFiles
     * with an empty parameter map. It declares plain Exception rather than AppException.
     */
    public static UpLoadVoiceInfo uploadVoice(String filePath)throws Exception {
        UpLoadVoiceInfo entity;
        HashMap<String, String> params = new HashMap<>();
        Logger.fatal("files--"+filePath);
        ArrayList<File> fileList = new ArrayList<>();
        // Constructing a File does not touch the disk, so a missing path is not noticed here; only
        // postFiles would meet it.
        File file = new File(filePath);
        fileList.add(file);
        String result = RequestHelper.postFiles(fileList,ApiConfig.UPLOAD_VOICE, params);
        Logger.fatal("response=" + result);
        entity = JsonUtils.fromJson(result, UpLoadVoiceInfo.class);
        return entity;
    }

    /**
     * lastUpdateDate is sent as its decimal text, so 0 becomes "0". The int named type fills the
     * request-type slot.
     */
    public static void getGlobalParams(int lastUpdateDate,String rid,int type,RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("lastUpdateDate", lastUpdateDate + "");
        RequestHelper.sendRequestWithParams(GlobalParamInfo.class, callback, ApiConfig.GLOBAL_PARAMS, params, rid,type,true);
    }
    /**
     * Sends exactly the same parameters to the same endpoint as getGlobalParams. Only the name of
     * the int request-type argument differs.
     */
    public static void getGlobalParamsByDate(int lastUpdateDate,String rid,int coin_message,RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("lastUpdateDate", lastUpdateDate + "");
        RequestHelper.sendRequestWithParams(GlobalParamInfo.class, callback, ApiConfig.GLOBAL_PARAMS, params, rid,coin_message,true);
    }

    /**
     * Takes no parameters, uses sendRequest and passes true as the final flag.
     */
    public static void getLastAccountList(String rid,int requestType,RequestCallback callback){
        RequestHelper.sendRequest(LastAccountListInfo.class, callback, ApiConfig.LAST_ACCOUNT_LIST, rid,requestType, true);
    }
    /**
     * Each filter is optional. currency and country are sent only when non-empty, and accountType
     * only when above zero, so (null, null, 0) asks for the list with no filters at all.
     */
    public static void getAccountList(String currency,String country,int accountType, String rid,int requestType,RequestCallback callback){
        HashMap<String,String> params=new HashMap<>();
        if(!TextUtils.isEmpty(currency)){
            params.put("currency",currency);
        }
        if (!TextUtils.isEmpty(country)) {
            params.put("country",country);
        }
        if (accountType > 0) {
            params.put("accountType",""+accountType);
        }
        RequestHelper.sendRequestWithParams(AccountListInfo.class, callback, ApiConfig.ACCOUNT_LIST,params,rid,requestType,true);

    }

    /**
     * id is already a String, so appending an empty string changes nothing except turning null
     * into the text "null". The reply is parsed as plain BaseEntity.
     */
    public static void getTradeOrderDetail(String id, String rid, int requestType, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.TRADE_ORDER_DETAIL, params, rid, requestType, true);
    }

    /**
     * accountNumber, realName, currency and accountType are always sent. Every other field is
     * added only when non-empty, so bank details left blank do not appear in the request at all.
     * accountType is a String here, whereas getAccountList takes an int.
     */
    public static void addAccount(String accountNumber, String bankName, String subBankName, String country, String province, String city, String contactAddress,
                                  String realName, String accountType, String swiftCode, String remark,String currency,String iban,String rid,int requestType,RequestCallback callback){
        HashMap<String,String> params=new HashMap<>();
        params.put("accountNumber",accountNumber);
        params.put("realName",realName);
        params.put("currency",currency);
        params.put("accountType",accountType);
        if(!TextUtils.isEmpty(bankName)){
            params.put("bankName",bankName);
        }
        if (!TextUtils.isEmpty(subBankName)) {
            params.put("subBankName",subBankName);
        }
        if (!TextUtils.isEmpty(country)) {
            params.put("country",country);
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("province",province);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city",city);
        }
        if (!TextUtils.isEmpty(contactAddress)) {
            params.put("contactAddress",contactAddress);
        }
        if (!TextUtils.isEmpty(swiftCode)) {
            params.put("swiftCode",swiftCode);
        }
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark",remark);
        }
        if (!TextUtils.isEmpty(iban)) {
            params.put("iban",iban);
        }
        RequestHelper.sendRequestWithParams(AddAccountInfo.class,callback,ApiConfig.ADD_ACCOUNT,params,rid,requestType,true);
    }
    public static void joinShareTransaction(String realname,String phoneCode,String phone,String referenceUsername,String address,String currency,String supportAccount,String depositRate,String drawRate,List<String[]> contacts, String rid, int requestType, RequestCallback callback){
        // A raw Map is used, so the values read back inside the contact loop need a cast to
        // String.
        Map map=new HashMap();
        map.put("realname",realname);
        // supportDeposit, supportDraw, idType and idNumber are fixed values ("1", "1", "3", "0")
        // whatever the caller passes; only the other fields come from the arguments.
        map.put("supportDeposit","1");
        map.put("supportDraw","1");
        map.put("idType","3");
        map.put("idNumber","0");
        map.put("phoneCode",phoneCode);
        map.put("phoneNumber",phone);
        map.put("referenceUsername",referenceUsername);
        map.put("contactAddress",address);
        map.put("depositRate",depositRate);
        map.put("drawRate",drawRate);
        map.put("supportCurrency",currency);
        map.put("supportAccount",supportAccount);
        // several entries of the same contact type are joined with commas
        for (String[] contact:contacts){
            // Each contact is an array whose element 0 is a label and element 1 a value. The label
            // is compared case-insensitively with the localized string resource for each service,
            // so matching follows the current app language. A label that matches none of the seven
            // services is dropped silently, and an empty array throws on contact[0].
            if(PWalletApplication.getInstance().getString(R.string.QQ).equalsIgnoreCase(contact[0])){
                // Example: contacts [QQ, 111] then [QQ, 222] leave qq as "111" after the first
                // pass and "111,222" after the second.
                String qq  = (String) map.get("qq");
                if(TextUtils.isEmpty(qq)){
                    map.put("qq", contact[1]);
                }else{
                    map.put("qq", qq+","+contact[1]);
                }
            }
            // The same start-or-append rule repeats for each service, always under a lowercase key
            // such as wechat, skype or whatsapp.
            if(PWalletApplication.getInstance().getString(R.string.WeChat).equalsIgnoreCase(contact[0])){
                String wechat  = (String) map.get("wechat");
                if(TextUtils.isEmpty(wechat)){
                    map.put("wechat", contact[1]);
                }else{
                    map.put("wechat", wechat+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Skype).equalsIgnoreCase(contact[0])){
                String skype  = (String) map.get("skype");
                if(TextUtils.isEmpty(skype)){
                    map.put("skype", contact[1]);
                }else{
                    map.put("skype", skype+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Facebook).equalsIgnoreCase(contact[0])){
                String facebook  = (String) map.get("facebook");
                if(TextUtils.isEmpty(facebook)){
                    map.put("facebook", contact[1]);
                }else{
                    map.put("facebook", facebook+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Twitter).equalsIgnoreCase(contact[0])){
                String twitter  = (String) map.get("twitter");
                if(TextUtils.isEmpty(twitter)){
                    map.put("twitter", contact[1]);
                }else{
                    map.put("twitter", twitter+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.WhatsApp).equalsIgnoreCase(contact[0])){
                String whatsapp  = (String) map.get("whatsapp");
                if(TextUtils.isEmpty(whatsapp)){
                    map.put("whatsapp", contact[1]);
                }else{
                    map.put("whatsapp", whatsapp+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Line).equalsIgnoreCase(contact[0])){
                String line  = (String) map.get("line");
                if(TextUtils.isEmpty(line)){
                    map.put("line", contact[1]);
                }else{
                    map.put("line", line+","+contact[1]);
                }
            }
        }
        // contacts must be non-null, since the for-each above would throw NullPointerException on
        // null before this send is reached.
        RequestHelper.sendRequestWithParams(JoinShareTransactionInfo.class,callback,ApiConfig.JOIN_SHARE_TRANSACTION,map,rid,requestType,true);
    }

    /**
     * id is sent as decimal text. The int named lastUpdateDate fills the request-type slot.
     */
    public static void getBossDetail(int id, String rid, int lastUpdateDate, RequestCallback callback){
        HashMap<String,String> params=new HashMap<>();
        params.put("id",id+"");
        RequestHelper.sendRequestWithParams(QueryBossDetailInfo.class,callback,ApiConfig.BOSS_DETAIL,params,rid,lastUpdateDate,true);
    }

    /**
     * The flags and rate are turned into text by concatenation, so a btcRate of 0.5 becomes "0.5".
     * The single btcAddress string is sent under the plural key btcAddresses.
     */
    public static void setBossDepositBtc(int isOpenBTC, int isOpenBTCdraw, double btcRate, String btcAddress, String rid, int requestType,RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("isOpenBTC",isOpenBTC+"");
        params.put("isOpenBTCdraw",isOpenBTCdraw+"");
        params.put("btcRate",btcRate+"");
        params.put("btcAddresses",btcAddress);
        RequestHelper.sendRequestWithParams(BossDepositBtcInfo.class, callback, ApiConfig.BOSS_DEPOSIT_BTC, params, rid, requestType, true);
    }

    /**
     * Sends an empty map, not null, to sendRequestWithParams.
     */
    public static void getBtcInfo(String rid, int requestType,RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        RequestHelper.sendRequestWithParams(BTCInfo.class, callback, ApiConfig.BTC_INFO, params, rid, requestType, true);
    }

    /**
     * Every argument is optional and is dropped when zero or negative, and type is sent under the
     * key orderType. Example: page 1, pageSize 20, type 0, paymentType 3 sends page "1", pageSize
     * "20" and paymentType "3" only.
     */
    public static void getTransactionLogList(int page, int pageSize, int type,int paymentType, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        if(page > 0) {
            params.put("page",page+"");
        }
        if(pageSize > 0) {
            params.put("pageSize",pageSize+"");
        }
        if(type > 0) {
            params.put("orderType", type + "");
        }
        if (paymentType > 0) {
            params.put("paymentType", paymentType + "");
        }
        RequestHelper.sendRequestWithParams(TransactionLogListInfo.class, callback, ApiConfig.TRANSACTION_LOG_LIST, params, rid, lastUpdateDate, true);
    }

    /**
     * account is passed through unchanged, and the reply is parsed as CheckAccountInfo.
     */
    public static void checkAccount(String account, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("account",account);
        RequestHelper.sendRequestWithParams(CheckAccountInfo.class,callback,ApiConfig.CHECK_ACCOUNT,params,rid,lastUpdateDate,true);
    }
    /**
     * count is sent as decimal text. This call passes false as the final flag, unlike most calls
     * in this class.
     */
    public static void getBookOffers(int count, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params = new HashMap<>();
        params.put("count",count+"");
        RequestHelper.sendRequestWithParams(TradePriceInfo.class,callback,ApiConfig.TRADE_PRICE,params,rid,lastUpdateDate,false);
    }

    /**
     * No parameters. The TradeValueInfo reply goes to callback.
     */
    public static void getTradeValue(String rid, int lastUpdateDate, RequestCallback callback) {
        RequestHelper.sendRequest(TradeValueInfo.class,callback,ApiConfig.TRADE_VALUE,rid,lastUpdateDate,true);
    }

    /**
     * Float values are converted with Float.toString, so 2.5f becomes "2.5", but magnitudes of
     * 10^7 or more come out in scientific form such as "1.0E7". The endpoint must accept that form
     * for large amounts.
     */
    public static void entrust(float amount, int eType, float price, String rid, int requestType, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("amount",amount+"");
        params.put("eType",eType+"");
        params.put("price",price+"");
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.SUBMIT_TRADE,params,rid,requestType,true);
    }

    /**
     * currency, amount, desAccount and tradePwd are always copied from the PaymentParameters
     * fields, while paymentType and mobileCode go in only when non-empty. paymentParameters must
     * be non-null, or the first field read throws.
     */
    public static void submitPaymentRequest(PaymentParameters paymentParameters, String rid, int requestType, RequestCallback callback){
        Map<String,String> params=new HashMap<>();
        params.put("currency",paymentParameters.currency);
        params.put("amount",paymentParameters.amount);
        params.put("desAccount",paymentParameters.desAccount);
        if(!TextUtils.isEmpty(paymentParameters.paymentType)){
            // paymentType is tested with TextUtils.isEmpty, so it is a string field, and appending
            // "" leaves its value unchanged.
            params.put("paymentType",paymentParameters.paymentType+"");
        }
        if(!TextUtils.isEmpty(paymentParameters.mobileCode)){
            params.put("mobileCode",paymentParameters.mobileCode);
        }
        params.put("tradePwd",paymentParameters.tradePwd);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.SUBMIT_PAYMENT,params,rid,requestType,true);
    }

    public static void verifyTradePwd(String tradePwd,String mobileCode,String rid,int requestType,RequestCallback callback){
        Map<String,String> params=new HashMap<>();
        if(!TextUtils.isEmpty(tradePwd)){

        }
        // Both tradePwd and mobileCode are put whether or not they are empty, so an empty code is
        // still sent as a key. The final flag is false.
        params.put("tradePwd",tradePwd);
        if(!TextUtils.isEmpty(mobileCode)){

        }
        params.put("mobileCode",mobileCode);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.VERIFY_TRADE_PWD,params,rid,requestType,false);
    }

    /**
     * No parameters. The reply is parsed as FractionInfo.
     */
    public static void getFraction(String rid,int lastUpdateDate,RequestCallback callback){
        RequestHelper.sendRequest(FractionInfo.class,callback,ApiConfig.FRACTION,rid,lastUpdateDate,true);
    }

    /**
     * type and amount are both always sent, and amount follows the same Float.toString rule as in
     * entrust.
     */
    public static void checkTrust(int type, float amount, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("type",type+"");
        params.put("amount",amount+"");
        RequestHelper.sendRequestWithParams(CheckEntrustInfo.class,callback,ApiConfig.CHECK_ENTRUST,params,rid,lastUpdateDate,true);
    }

    /**
     * Paging uses the keys pageIndex and pageSize. Other endpoints in this class use page/pageSize
     * or page/pagesize, so the key spelling has to match each endpoint, not a shared convention.
     */
    public static void chooseShareTrading(String id, int sortBy, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("id",id);
        params.put("sortBy",sortBy+"");
        params.put("pageIndex",page+"");
        params.put("pageSize",pageSize+"");
        RequestHelper.sendRequestWithParams(ChooseShareTradingInfo.class,callback,ApiConfig.CHOOSE_SHARE_TRADING,params,rid,lastUpdateDate,true);
    }

    /**
     * Sends the same four parameters as chooseShareTrading; only the endpoint differs.
     */
    public static void chooseShareTradingSecond(String id, int sortBy, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("id",id);
        params.put("sortBy",sortBy+"");
        params.put("pageIndex",page+"");
        params.put("pageSize",pageSize+"");
        RequestHelper.sendRequestWithParams(ChooseShareTradingInfo.class,callback,ApiConfig.CHOOSE_SHARE_TRADING_SECOND,params,rid,lastUpdateDate,true);
    }

    /**
     * The int orderType goes out as orderState, and the string type goes out as orderType.
     * Example: orderType 3, isFinish 0, type "all" sends orderState "3" plus the paging keys,
     * while orderType 6 or 0 would leave orderState out.
     */
    public static void getDepositOrderList(String id, int orderType,int isFinish,String type, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        // id and isFinish are each optional: id needs to be non-empty and isFinish above zero.
        if(!TextUtils.isEmpty(id)){
            params.put("id",id);
        }
        if(isFinish > 0) {
            params.put("isFinish", isFinish + "");
        }
        if(orderType > 0&&orderType<=5) {
            params.put("orderState", orderType + "");
        }
        if(type.equals("pigame")||type.equals("match")) {
            if (!TextUtils.isEmpty(type)) {
                params.put("orderType", type);
            }
        }
        // Paging keys are always sent, even when page or pageSize is zero.
        params.put("pageIndex",page+"");
        params.put("pageSize",pageSize+"");
        RequestHelper.sendRequestWithParams(DepositOrderInfo.class,callback,ApiConfig.DEPOSIT_ORDERS,params,rid,lastUpdateDate,true);
    }

    /**
     * Uses the same filtering rules as getDepositOrderList: orderState only for 1 to 5, orderType
     * only for "pigame" or "match", and a non-null type is required.
     */
    public static void getWithdrawOrderList(String id, int orderType, int isFinish, String type, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        if(!TextUtils.isEmpty(id)){
            params.put("id",id);
        }
        if(isFinish > 0) {
            params.put("isFinish", isFinish + "");
        }
        if(orderType > 0&&orderType<=5) {
            params.put("orderState", orderType + "");
        }
        if(type.equals("pigame")||type.equals("match")) {
            if (!TextUtils.isEmpty(type)) {
                params.put("orderType", type);
            }
        }
        params.put("pageIndex",page+"");
        params.put("pageSize",pageSize+"");
        // Differs from getDepositOrderList only in endpoint and reply class.
        RequestHelper.sendRequestWithParams(WithdrawOrderInfo.class,callback,ApiConfig.WITHDRAW_ORDERS,params,rid,lastUpdateDate,true);
    }

    /**
     * The callback comes first in this signature, unlike most methods here. orderId is sent under
     * id, and bossId under its own name.
     */
    public static void confirmBossTask(RequestCallback callback, int orderId,int bossId, String rid, int lastUpdateDate) {
        HashMap<String,String> params=new HashMap<>();
        params.put("id",orderId+"");
        params.put("bossId",bossId+"");
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.CONFIRM_BOSS_TASK,params,rid,lastUpdateDate,true);
    }

    /**
     * Same parameters and argument order as confirmBossTask, sent to CANCEL_BOSS_TASK.
     */
    public static void cancelBossTask(RequestCallback callback, int orderId,int bossId, String rid, int lastUpdateDate) {
        HashMap<String,String> params=new HashMap<>();
        params.put("id",orderId+"");
        params.put("bossId",bossId+"");
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.CANCEL_BOSS_TASK,params,rid,lastUpdateDate,true);
    }

    /**
     * bankId is sent under bankAccountId. The remark is always sent, even as null, while
     * taomWallet goes under address only when non-empty.
     */
    public static void createWithdrawOrder(String amount, String currency, String bankId, String reamrk,String taomWallet,String rid,int lastUpdateDate,RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("amount",amount);
        params.put("currency",currency);
        params.put("bankAccountId",bankId);
        params.put("remark",reamrk);
        if(!TextUtils.isEmpty(taomWallet)){
            params.put("address",taomWallet);
        }

        RequestHelper.sendRequestWithParams(CreateWithdrawOrderInfo.class,callback,ApiConfig.CREATE_WITHDRAW_ORDER,params,rid,lastUpdateDate,true);
    }

    /**
     * Mirrors createWithdrawOrder: address is optional, remark is always sent, and the int type
     * travels as text.
     */
    public static void createDepositOrder(String amount, String currency,int type,String remark,String address,String rid,int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("amount",amount);
        params.put("currency",currency);
        params.put("type",type+"");
        params.put("remark",remark);
        if(!TextUtils.isEmpty(address)){
            params.put("address",address);
        }
        RequestHelper.sendRequestWithParams(CreateDepositOrderInfo.class,callback,ApiConfig.CREATE_DEPOSIT_ORDER,params,rid,lastUpdateDate,true);
    }


    /**
     * The int id is sent under orderId as decimal text.
     */
    public static void getOrderDetail(RequestCallback callback, int id, String rid, int lastUpdateDate) {
        HashMap<String,String> params=new HashMap<>();
        params.put("orderId",id+"");
        RequestHelper.sendRequestWithParams(OrderDetailInfo.class,callback,ApiConfig.ORDER_DETAIL,params,rid,lastUpdateDate,true);
    }

    /**
     * id goes under id, and this call passes false as the final flag.
     */
    public static void cancelOrder(RequestCallback callback, String id, String rid, int lastUpdateDate) {
        HashMap<String,String> params=new HashMap<>();
        params.put("id",id);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.CANCEL_ORDER,params,rid,lastUpdateDate,false);
    }

    /**
     * Same shape as cancelOrder but with the final flag true.
     */
    public static void confirmOrder(RequestCallback callback, String id, String rid, int lastUpdateDate) {
        HashMap<String,String> params=new HashMap<>();
        params.put("id",id);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.CONFIRM_ORDER,params,rid,lastUpdateDate,true);
    }

    /**
     * id is already a String, so appending "" only turns null into "null". confirmState becomes
     * its decimal text.
     */
    public static void updateOrderConfirmState(String id, int confirmState, String rid, int requestType, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("orderId",id+"");
        params.put("confirmState",confirmState+"");
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.UPDATE_ORDER_CONFIRM_STATE, params, rid, requestType, true);
    }

    /**
     * The verification code is sent under code and the new password under password.
     */
    public static void resetPassword(String username, String verifyCode, String pwd, String rid, int type, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username",username);
        params.put("code",verifyCode);
        params.put("password",pwd);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.RESET_PASSWORD, params, rid, type, true);
    }

    /**
     * Old and new passwords use the all-lowercase keys oldpassword and newpassword; the code goes
     * under code.
     */
    public static void updateLoginPwd(String verifyCode, String oldPwd, String newPwd, String rid, int type, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code",verifyCode);
        params.put("oldpassword",oldPwd);
        params.put("newpassword",newPwd);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.CHANGE_LOGIN_PASSWORD, params, rid, type, true);
    }

    /**
     * verifyCode goes out under phoneCode and oldPwd under tradePwd, each only when non-empty,
     * while newTradePwd is always sent. So the change can be authorised by the old password, the
     * code, or both.
     */
    public static void updatePayPwd(String oldPwd, String newPwd1, String verifyCode, String rid, int type, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(verifyCode)) {
            params.put("phoneCode", verifyCode);
        }
        if(!TextUtils.isEmpty(oldPwd)) {
            params.put("tradePwd", oldPwd);
        }
        params.put("newTradePwd", newPwd1);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.CHANGE_TRADE_PASSWORD, params, rid, type, true);
    }

    /**
     * Same orderId parameter as getOrderDetail, but sent to ORDER_DETAIL_BY_ID.
     */
    public static void getOrderDetailById(RequestCallback callback, int id, String rid, int lastUpdateDate) {
        HashMap<String,String> params=new HashMap<>();
        params.put("orderId",id+"");
        RequestHelper.sendRequestWithParams(OrderDetailInfo.class,callback,ApiConfig.ORDER_DETAIL_BY_ID,params,rid,lastUpdateDate,true);
    }

    /**
     * Sends the same keys as updateOrderConfirmState, orderId and confirmState. The endpoint and
     * the argument order differ, with the callback first here.
     */
    public static void confirmOrderState(RequestCallback callback, String id,int type, String rid, int lastUpdateDate) {
        HashMap<String,String> params=new HashMap<>();
        params.put("orderId",id+"");
        params.put("confirmState",type+"");
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.CONFIRM_ORDER_STATE,params,rid,lastUpdateDate,true);
    }

    /**
     * img is one string sent as reqImgList, so several images have to be packed into this single
     * value by the caller. type and reson go under reqType and remark.
     */
    public static void appealDeposit(String id, String type, String reson, String img, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("orderId",id);
        params.put("reqType",type);
        params.put("remark",reson);
        params.put("reqImgList",img);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.SUBMIT_APPEAL,params,rid,lastUpdateDate,true);
    }

    /**
     * Same four keys as appealDeposit, sent to SUBMIT_APPEAL_REPLY instead of SUBMIT_APPEAL.
     */
    public static void submitDepositAppeal(String id, String type, String reson, String img, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("orderId",id);
        params.put("reqType",type);
        params.put("remark",reson);
        params.put("reqImgList",img);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.SUBMIT_APPEAL_REPLY,params,rid,lastUpdateDate,true);
    }

    /**
     * The argument named orderType is sent under isFinish. Paging uses pageIndex and pageSize.
     */
    public static void getAppealList(int orderType,int page,int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("isFinish",orderType+"");
        params.put("pageIndex",page+"");
        params.put("pageSize",pageSize+"");
        RequestHelper.sendRequestWithParams(AppealOrderInfo.class,callback,ApiConfig.APPEAL_ORDERS,params,rid,lastUpdateDate,true);
    }

    /**
     * id and tradePwd are always sent, and mobileCode only when non-empty. The reply is parsed as
     * PaymentInfo.
     */
    public static void submitPayOrderRequest(String id, String tradePassword, String mobileCode, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("id",id);
        params.put("tradePwd",tradePassword);
        if(!TextUtils.isEmpty(mobileCode)){
            params.put("mobileCode",mobileCode);
        }
        RequestHelper.sendRequestWithParams(PaymentInfo.class,callback,ApiConfig.CONFIRM_PAYMENT,params,rid,lastUpdateDate,true);
    }

    /**
     * All three values are always sent, so a state of 0 is sent as "0" rather than omitted.
     */
    public static void getEntrustList(int page,int pageSize,int state, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("page",page+"");
        params.put("pageSize",pageSize+"");
        params.put("state",state+"");
        RequestHelper.sendRequestWithParams(EntrustListInfo.class,callback,ApiConfig.ENTRUST_LIST,params,rid,lastUpdateDate,true);
    }

    /**
     * Merges contacts the same way as joinShareTransaction, but with a typed map, so no casts are
     * needed. btcAccount is optional, and the final flag is false.
     */
    public static void submitShareSetting(String btcAccount,String depositRate,String drawRate,String supportAccount,String currency,List<String[]> contacts, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("depositRate", depositRate);
        params.put("drawRate",drawRate);
        params.put("supportAccount", supportAccount);
        params.put("supportCurrency", currency);

        if(!TextUtils.isEmpty(btcAccount)){
            params.put("btcAccount", btcAccount);
        }

        // Example: [WeChat, a] and [WeChat, b] end up as wechat "a,b", while an unrecognised label
        // adds nothing.
        for(String[] contact:contacts){
            if(PWalletApplication.getInstance().getString(R.string.QQ).equalsIgnoreCase(contact[0])){
                String qq  = params.get("qq");
                if(TextUtils.isEmpty(qq)){
                    params.put("qq", contact[1]);
                }else{
                    params.put("qq", qq+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.WeChat).equalsIgnoreCase(contact[0])){
                String wechat  = params.get("wechat");
                if(TextUtils.isEmpty(wechat)){
                    params.put("wechat", contact[1]);
                }else{
                    params.put("wechat", wechat+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Skype).equalsIgnoreCase(contact[0])){
                String skype  = params.get("skype");
                if(TextUtils.isEmpty(skype)){
                    params.put("skype", contact[1]);
                }else{
                    params.put("skype", skype+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Facebook).equalsIgnoreCase(contact[0])){
                String facebook  = params.get("facebook");
                if(TextUtils.isEmpty(facebook)){
                    params.put("facebook", contact[1]);
                }else{
                    params.put("facebook", facebook+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Twitter).equalsIgnoreCase(contact[0])){
                String twitter  = params.get("twitter");
                if(TextUtils.isEmpty(twitter)){
                    params.put("twitter", contact[1]);
                }else{
                    params.put("twitter", twitter+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.WhatsApp).equalsIgnoreCase(contact[0])){
                String whatsapp  = params.get("whatsapp");
                if(TextUtils.isEmpty(whatsapp)){
                    params.put("whatsapp", contact[1]);
                }else{
                    params.put("whatsapp", whatsapp+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Line).equalsIgnoreCase(contact[0])){
                String line  = params.get("line");
                if(TextUtils.isEmpty(line)){
                    params.put("line", contact[1]);
                }else{
                    params.put("line", line+","+contact[1]);
                }
            }
        }
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.UPDATE_SHARE_TRANSACTION,params,rid,lastUpdateDate,false);
    }

    /**
     * Both arbitration queries send only orderId and parse AppealDetailInfo; they differ only in
     * endpoint.
     */
    public static void queryDepositArbitration(String id, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("orderId",id);
        RequestHelper.sendRequestWithParams(AppealDetailInfo.class, callback, ApiConfig.APPEAL_DETAIL, params, rid, lastUpdateDate, true);
    }

    public static void queryWithdrawArbitration(String id, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("orderId",id);
        RequestHelper.sendRequestWithParams(AppealDetailInfo.class, callback, ApiConfig.APPEAL_ORDER_DETAIL, params, rid, lastUpdateDate, true);
    }

    /**
     * id is put unchanged and the reply is parsed as BaseEntity.
     */
    public static void removeOrder(String id, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("id",id);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.REMOVE_ORDER, params, rid, lastUpdateDate, true);
    }

    /**
     * ends is sent as type and id as entrustId.
     */
    public static void getEntrustDetail(String id, int ends, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("entrustId",id);
        params.put("type",ends+"");
        RequestHelper.sendRequestWithParams(TradeOrderDetailInfo.class, callback, ApiConfig.ENTRUST_ORDER_DETAIL, params, rid, lastUpdateDate, true);
    }

    /**
     * Appending "" to the String id only turns null into "null".
     */
    public static void deleteRecord(String id, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("id",id+"");
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.DELETE_RECORD, params, rid, lastUpdateDate, true);
    }

    /**
     * The request carries an empty rid and no parameters besides the endpoint itself. The caller's
     * requestType fills the type slot.
     */
    public static void checkVersion(int requestType, RequestCallback callback) {
        PWalletApplication.getInstance();
        RequestHelper.sendRequest(CheckVersionInfo.class,callback,ApiConfig.CHECK_VERSION,"",requestType,true);
    }

    /**
     * Sends only the merged contact fields, with the same matching rules as joinShareTransaction.
     * A list with no recognised labels sends an empty map, and an empty list sends nothing beyond
     * the endpoint.
     */
    public static void saveOtherInfo(List<String[]> contacts, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        for(String[] contact:contacts){
            if(PWalletApplication.getInstance().getString(R.string.QQ).equalsIgnoreCase(contact[0])){
                String qq  = params.get("qq");
                if(TextUtils.isEmpty(qq)){
                    params.put("qq", contact[1]);
                }else{
                    params.put("qq", qq+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.WeChat).equalsIgnoreCase(contact[0])){
                String wechat  = params.get("wechat");
                if(TextUtils.isEmpty(wechat)){
                    params.put("wechat", contact[1]);
                }else{
                    params.put("wechat", wechat+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Skype).equalsIgnoreCase(contact[0])){
                String skype  = params.get("skype");
                if(TextUtils.isEmpty(skype)){
                    params.put("skype", contact[1]);
                }else{
                    params.put("skype", skype+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Facebook).equalsIgnoreCase(contact[0])){
                String facebook  = params.get("facebook");
                if(TextUtils.isEmpty(facebook)){
                    params.put("facebook", contact[1]);
                }else{
                    params.put("facebook", facebook+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Twitter).equalsIgnoreCase(contact[0])){
                String twitter  = params.get("twitter");
                if(TextUtils.isEmpty(twitter)){
                    params.put("twitter", contact[1]);
                }else{
                    params.put("twitter", twitter+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.WhatsApp).equalsIgnoreCase(contact[0])){
                String whatsapp  = params.get("whatsapp");
                if(TextUtils.isEmpty(whatsapp)){
                    params.put("whatsapp", contact[1]);
                }else{
                    params.put("whatsapp", whatsapp+","+contact[1]);
                }
            }
            if(PWalletApplication.getInstance().getString(R.string.Line).equalsIgnoreCase(contact[0])){
                String line  = params.get("line");
                if(TextUtils.isEmpty(line)){
                    params.put("line", contact[1]);
                }else{
                    params.put("line", line+","+contact[1]);
                }
            }
        }
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.UPDATE_CONTACT_INFO,params,rid,lastUpdateDate,true);
    }

    /**
     * address is passed through unchanged, and the reply is parsed as ContactInformation.
     */
    public static void getBossInfoByAddress(String address, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("address",address);
        RequestHelper.sendRequestWithParams(ContactInformation.class,callback,ApiConfig.CONTACT_INFORMATION,params,rid,lastUpdateDate,true);
    }

    public static void getDepositRate(String rid, int lastUpdateDate, RequestCallback callback) {
        // This call passes null instead of a map to sendRequestWithParams.
        RequestHelper.sendRequestWithParams(PiDepositRateInfo.class, callback, ApiConfig.DEPOSIT_RATE, null, rid, lastUpdateDate, true);
    }
    /**
     * page and pageSize are always sent, even when zero.
     */
    public static void getPiDepositList(int page,int pageSize,String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("page",page+"");
        param.put("pageSize",pageSize+"");
        RequestHelper.sendRequestWithParams(PiDepositListInfo.class,callback,ApiConfig.DEPOSIT_LIST,param,rid,lastUpdateDate,true);
    }

    /**
     * pwd is optional and goes under payPwd only when non-empty. currency, amount and depositType
     * are always sent.
     */
    public static void placeDeposit(String pwd, String currency, String amount,int depositType, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        if(!TextUtils.isEmpty(pwd)){
            params.put("payPwd",pwd);
        }
        params.put("currency",currency);
        params.put("amount",amount);
        params.put("depositType",depositType+"");
        RequestHelper.sendRequestWithParams(PiDepositInfo.class,callback,ApiConfig.CREATE_DEPOSIT,params,rid,lastUpdateDate,true);
    }

    /**
     * status is always sent. The coordinates go in only when strictly positive, so a longitude of
     * -0.12 or exactly 0 is left out.
     */
    public static void getMyMapList(double currentLon, double currentLat, int status, int isComplaint, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("status",status+"");
        if(currentLon > 0){
            params.put("currentLon",currentLon+"");
        }
        if(currentLat > 0){
            params.put("currentLat",currentLat+"");
        }
        if(isComplaint > 0){
            params.put("isComplaint",isComplaint+"");
        }
        // page and pageSize are optional. Note that pageSize goes out under the lowercase key
        // pagesize.
        if(page > 0){
            params.put("page",page+"");
        }
        if(pageSize > 0){
            params.put("pagesize",pageSize+"");
        }
        RequestHelper.sendRequestWithParams(MyMapListInfo.class, callback, ApiConfig.MY_MAP_LIST, params, rid, lastUpdateDate,true);
    }

    /**
     * mineMapId is sent under the all-lowercase key minemapid.
     */
    public static void getMapDetail(String mineMapId, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("minemapid",mineMapId);
        RequestHelper.sendRequestWithParams(TreasureMapDetailInfo.class, callback, ApiConfig.TREASURE_MAP_DETAIL, params, rid, lastUpdateDate,true);
    }

    /**
     * Unlike getMyMapList, both coordinates are always sent here, negative values included, as
     * decimal text.
     */
    public static void changeMap(String mineMapId, double longitude, double latitude, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("mineMapId",mineMapId);
        params.put("currentLon",longitude+"");
        params.put("currentLat",latitude+"");
        RequestHelper.sendRequestWithParams(ChangeMapInfo.class, callback, ApiConfig.CHANGE_MAP, params, rid, lastUpdateDate, true);
    }

    /**
     * accountAddress is sent under phone and address under merchatUserAddress. mapId is optional
     * and type is sent only when above zero. imglist, content and source are always sent.
     */
    public static void submitMapPost(String mapId, String imgList, String desc, String accountAddress, int type,int source, String address,String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        if(!TextUtils.isEmpty(mapId)) {
            params.put("mineMapId", "" + mapId);
        }
        params.put("imglist",imgList);
        params.put("content",desc);
        params.put("source",""+source);
        if(!TextUtils.isEmpty(address)){
            params.put("merchatUserAddress",address);
        }
        if(type > 0) {
            params.put("type", type + "");
        }
        if(!TextUtils.isEmpty(accountAddress) ) {
                params.put("phone", accountAddress);
        }

        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.SUBMIT_MAP_POST, params, rid, lastUpdateDate, true);
    }

    /**
     * The String order fills the tag slot that other methods give to rid. Coordinates and scores
     * arrive as strings and are sent only when non-empty, while type is always sent.
     */
    public static void confirmFinishTask(String longitude,String latitude,String wabaoscore,String maibaoscore,int type,String mineMapId,String order,int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        if(!TextUtils.isEmpty(longitude)){
            params.put("longitude",longitude);
        }
        if(!TextUtils.isEmpty(latitude)){
            params.put("latitude",latitude);
        }
        params.put("type",type+"");
        if(!TextUtils.isEmpty(mineMapId)) {
            params.put("mineMapId", "" + mineMapId);
        }
        if(!TextUtils.isEmpty(wabaoscore)){
            params.put("wabaoscore",wabaoscore);
        }
        if(!TextUtils.isEmpty(maibaoscore)){
            params.put("maibaoscore",maibaoscore);
        }

        Logger.fatal("map--"+params.toString());
        RequestHelper.sendRequestWithParams(ConfirmFinishTaskInfo.class, callback, ApiConfig.CONFIRM_FINISH_TASK, params, order, lastUpdateDate, true);
    }

    /**
     * invitorId is sent as firstId and userId as secondId, in that order.
     */
    public static void mergeTreasure(String invitorId, String userId, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("firstId",invitorId);
        params.put("secondId",userId);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.LINK_USERS, params, rid, lastUpdateDate, true);
    }

    /**
     * Both filters are strings sent as given, and the page size uses the lowercase key pagesize.
     */
    public static void requestTreasureList(String payState, String status, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("paystate",payState);
        params.put("status",status);
        params.put("page",""+page);
        params.put("pagesize",""+pageSize);
        RequestHelper.sendRequestWithParams(MyMineListInfo.class, callback, ApiConfig.MY_MINE_LIST, params, rid, lastUpdateDate, true);
    }
    /**
     * Paging uses pageIndex and pageSize, and the reply is parsed as plain BaseEntity.
     */
    public static void getUserAddressPage(String userAddress, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("userAddress",userAddress);
        params.put("pageIndex",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.USER_ADDRESS_PAGE, params, rid, lastUpdateDate, true);
    }

    /**
     * mineId is sent under the lowercase key mineid, and the reply is parsed straight into
     * MyMineDetails.
     */
    public static void requestMineDetail(String mineId, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("mineid",""+mineId);
        RequestHelper.sendRequestWithParams(MyMineDetails.class, callback, ApiConfig.MY_MINE_DETAILS, param, rid, lastUpdateDate, true);
    }

    /**
     * Paging uses page and the lowercase pagesize. Both values are logged before sending.
     */
    public static void getTreasureList(int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("page",""+page);
        param.put("pagesize",""+pageSize);
        Logger.event("page=="+page);
        Logger.event("pagesize=="+pageSize);
        RequestHelper.sendRequestWithParams(MyMapListInfo.class, callback, ApiConfig.MAP_LIST_PAGE, param, rid, lastUpdateDate, true);
    }

    /**
     * Sends an empty map; the reply is parsed as AllMineTotalInfo.
     */
    public static void getAllMineTotal(String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        RequestHelper.sendRequestWithParams(AllMineTotalInfo.class, callback, ApiConfig.ALL_MINE_TOTAL, param, rid, lastUpdateDate, true);
    }

    /**
     * The double coordinates are always sent as decimal text. total, address, time and date are
     * always sent, with time and date going under minetime and minedate. realAddress, expiryDate,
     * task, img and firstUser are sent only when non-empty.
     */
    public static void buryMine(double longitude,double latitude,String total,String address,String time,String date,String realAddress,String task,String img,String expiryDate,String firstUser,
                                String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        params.put("total",total);
        params.put("address",address);
        params.put("minetime",time);
        params.put("minedate",date);
        if (!TextUtils.isEmpty(realAddress)) {
            params.put("realAddress",realAddress);
        }
        if (!TextUtils.isEmpty(expiryDate)) {
            params.put("expiryDate",expiryDate);
        }
        if (!TextUtils.isEmpty(task)) {
            params.put("task",""+task);
        }
        if(!TextUtils.isEmpty(img)) {
            params.put("imglist", img);
        }
        if(!TextUtils.isEmpty(firstUser)) {
            params.put("firstUser",firstUser);
        }

        RequestHelper.sendRequestWithParams(BuryMineInfo.class,callback,ApiConfig.BURY_MINE,params,rid,lastUpdateDate,true);
    }

    public static void getUnreadList(String type,String id, RequestCallback callback) {
        // The query string is built by hand: page is fixed at 1, type goes in as lastUpdateAt and
        // id as lastMessageId. Example: type "0" and id "15" give
        // UNREAD_LIST?page=1&lastUpdateAt=0&lastMessageId=15. Values are not encoded here.
        RequestHelper.sendRequest(UnreadListInfo.class, callback, ApiConfig.UNREAD_LIST+"?page=1&lastUpdateAt="+type+"&lastMessageId="+id, "", 1, false);
    }

    /**
     * nSearchKey is sent under account, and a null key becomes the text "null". The rid is empty
     * and the request type is fixed at 1.
     */
    public static void searchFriendsByText(String nSearchKey, RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("account",""+nSearchKey);
        RequestHelper.sendRequestWithParams(SearchFriendInfo.class, callback, ApiConfig.SEARCH_FRIEND, param, "", 1, true);
    }

    /**
     * content, type and imglist are always sent, with an empty rid and request type 1.
     */
    public static void submitFeedback(String content, String imgList, int type,RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("content",""+content);
        param.put("type",""+type);
        param.put("imglist",imgList);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.SUBMIT_FEEDBACK, param, "", 1, true);
    }
    /**
     * Removes by guideid; appending "" turns a null id into "null".
     */
    public static void removeGuide(String guideid,RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("guideid",""+guideid);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.REMOVE_GUIDE, param, "", 1, true);
    }
    /**
     * Sends guideid, content and imglist unconditionally to UPDATE_GUIDE.
     */
    public static void updateGuide(String guideid,String content,String imgList,RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("guideid",""+guideid);
        param.put("content",""+content);
        param.put("imglist",imgList);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.UPDATE_GUIDE, param, "", 1, true);
    }

    /** Saves a new hunt mission template; type is the picture limit of the screen that wrote it (3 for a hero post). */
    public static void addMission(String content,String imgList,int type,RequestCallback callback) {
        // Unlike updateGuide there is no guideid; content, imglist and type are sent to ADD_GUIDE.
        HashMap<String,String> param=new HashMap<>();
        param.put("content",""+content);
        param.put("imglist",imgList);
        param.put("type",""+type);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.ADD_GUIDE, param, "", 1, true);
    }

    /**
     * Sends an empty map; the reply is parsed as QueryGuideListInfo.
     */
    public static void getGuideList(RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        RequestHelper.sendRequestWithParams(QueryGuideListInfo.class, callback, ApiConfig.GUIDE_LIST, param, "", 1, true);
    }

    /**
     * verifyCode is sent under code.
     */
    public static void bindGoogleCode(String verifyCode,String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("code",""+verifyCode);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.VERIFY_CODE,params,rid,lastUpdateDate,true);
    }

    /**
     * type is sent as decimal text, and the reply is parsed as SetValidateWayInfo.
     */
    public static void operateGoogleCode(int type,String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("type",""+type);
        RequestHelper.sendRequestWithParams(SetValidateWayInfo.class,callback,ApiConfig.SET_VALIDATE_WAY,params,rid,lastUpdateDate,true);
    }

    /**
     * Concatenation turns a null tradePwd or mobileCode into the text "null" rather than leaving
     * the key out.
     */
    public static void resetGoogleCode(String tradePwd,String mobileCode,String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("tradePwd",""+tradePwd);
        params.put("mobileCode",""+mobileCode);
        RequestHelper.sendRequestWithParams(SetValidateWayInfo.class,callback,ApiConfig.SET_VALIDATE_WAY_WITH_CODE,params,rid,lastUpdateDate,true);
    }

    /**
     * Sends an empty map; the reply is parsed as MyExpeteListOfChildInfo.
     */
    public static void getChildExpediteList(String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        RequestHelper.sendRequestWithParams(MyExpeteListOfChildInfo.class,callback,ApiConfig.EXPERT_CHILD_LIST,params,rid,lastUpdateDate,true);
    }

    /**
     * address is sent under userAddress, and paging uses pageIndex and pageSize.
     */
    public static void getAccelerateRecords(String address, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("userAddress",""+address);
        params.put("pageIndex",""+page);
        params.put("pageSize",""+pageSize);
        Logger.event("pageIndex=="+page+"=="+"pageSize=="+pageSize);
        RequestHelper.sendRequestWithParams(AccelerateRecordInfo.class,callback,ApiConfig.ACCELERATE_RECORDS,params,rid,lastUpdateDate,true);
    }

    /**
     * All four values are forced to text, so a null imgUrl is sent as "null" under imageUrl.
     */
    public static void postComment(String account, String userName, String content, String imgUrl,String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("userAddress",""+account);
        params.put("userName",""+userName);
        params.put("content",""+content);
        params.put("imageUrl",""+imgUrl);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.POST_COMMENT,params,rid,lastUpdateDate,true);
    }

    /**
     * status is always sent, including 0, and it is also logged.
     */
    public static void getFeedbackList(String userAddress, int status, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("userAddress",""+userAddress);
        params.put("status",""+status);
        Logger.verbose("status=="+status);
        RequestHelper.sendRequestWithParams(FeedbackListInfo.class,callback,ApiConfig.FEEDBACK_LIST,params,rid,lastUpdateDate,true);
    }

    /**
     * id is sent as text, and the reply is parsed as FeedBackDetailInfo.
     */
    public static void getFeedbackDetail(String id, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("id",""+id);
        RequestHelper.sendRequestWithParams(FeedBackDetailInfo.class,callback,ApiConfig.FEEDBACK_DETAIL,params,rid,lastUpdateDate,true);
    }

    /**
     * Like postComment, but it adds parentId, which links the reply to an existing feedback entry.
     */
    public static void submitReply(String userAddress, String userName, String content, String parentId, String imgUrl, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("userAddress",""+userAddress);
        params.put("userName",""+userName);
        params.put("content",""+content);
        params.put("parentId",""+parentId);
        params.put("imageUrl",""+imgUrl);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.REPLY_FEEDBACK,params,rid,lastUpdateDate,true);
    }

    /**
     * mineId goes under mineid, and paging uses page and pagesize. The reply reuses MyMapListInfo.
     */
    public static void getScoreList(String mineId,int page,int pageSize,String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> param=new HashMap<>();
        param.put("mineid",""+mineId);
        param.put("page",""+page);
        param.put("pagesize",""+pageSize);

        RequestHelper.sendRequestWithParams(MyMapListInfo.class, callback, ApiConfig.MY_MAP_LIST_BY_MINE_ID, param, rid, lastUpdateDate,true);
    }

    /**
     * The address is read from UserCache when the call is made, not passed in by the caller.
     */
    public static void updateSessionAddress(long sessionId, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> param=new HashMap<>();
        param.put("sessionId",""+sessionId);
        param.put("address",UserCache.getAddress());
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.UPDATE_SESSION_ADDRESS, param, rid, lastUpdateDate,true);
    }
    /**
     * The long messageId is sent as its decimal text.
     */
    public static void markMessageRead(long messageId, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> param=new HashMap<>();
        param.put("messageId",""+messageId);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.MARK_MESSAGE_READ, param, rid, lastUpdateDate,true);
    }

    /**
     * type is sent under proptype, and pageSize keeps its camel-case key here.
     */
    public static void getPropCards(int type, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> param=new HashMap<>();
        param.put("proptype",type+"");
        param.put("page",page+"");
        param.put("pageSize",pageSize+"");
        RequestHelper.sendRequestWithParams(PropCardsInfo.class, callback, ApiConfig.PROP_CARDS, param, rid, lastUpdateDate,true);
    }

    /**
     * Same optional-field rules as buryMine, plus mineid, but the coordinates arrive as strings.
     * The request goes to ADD_MINE_RECORD.
     */
    public static void modifyMine(String mineId,String longitude,String latitude,String amount,String address,String realAddress,String time,String date,String task,String img,String expiryDate,String firstUser,
                                String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("mineid",mineId);
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        params.put("total",amount);
        params.put("address",address);

        params.put("minetime",time);
        params.put("minedate",date);
        if (!TextUtils.isEmpty(realAddress)) {
            params.put("realAddress",realAddress);
        }
        if (!TextUtils.isEmpty(expiryDate)) {
            params.put("expiryDate",expiryDate);
        }
        if (!TextUtils.isEmpty(task)) {
            params.put("task",""+task);
        }
        if(!TextUtils.isEmpty(img)) {
            params.put("imglist", img);
        }
        if(!TextUtils.isEmpty(firstUser)) {
            params.put("firstUser",firstUser);
        }
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.ADD_MINE_RECORD,params,rid,lastUpdateDate,true);
    }

    /**
     * getType, page and pageSize are always sent and logged before sending.
     */
    public static void getWeiboList(int getType, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback){
        Log.e("微博列表参数",getType+",,,,"+page+",,,,,"+pageSize);
        Map<String,String> params=new HashMap<>();
        params.put("getType",""+getType);
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(WeibolistInfo.class,callback,ApiConfig.WEIBO_LIST,params,rid,lastUpdateDate,true);
    }

    /**
     * Like getWeiboList but without getType, sent to WEIBO_LIST_PAGE.
     */
    public static void getWeiboListPage(int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(WeibolistInfo.class,callback,ApiConfig.WEIBO_LIST_PAGE,params,rid,lastUpdateDate,true);
    }

    /**
     * userAddress is always sent, while page and pageSize are sent only when above zero.
     */
    public static void getMyWeiboList(String userAddress, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("userAddress",""+userAddress);
        if(page>0) {
            params.put("page", "" + page);
        }
        if(pageSize>0) {
            params.put("pageSize", "" + pageSize);
        }
        RequestHelper.sendRequestWithParams(MyWeiboListInfo.class,callback,ApiConfig.MY_WEIBO_LIST,params,rid,lastUpdateDate,true);
    }

    /**
     * The boxed blogId is concatenated, so null becomes "null".
     */
    public static void deleteWeibo(Long blogId, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("blogId",""+blogId);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.FAVORITE_WEIBO,params,rid,lastUpdateDate,true);
    }

    /**
     * type is sent as operType and id as followSourceUserId.
     */
    public static void followUser(int type, long id, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("operType",""+type);
        params.put("followSourceUserId",""+id);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.FOLLOW_USER,params,rid,lastUpdateDate,true);
    }
    /**
     * The second long is sent under userAddress.
     */
    public static void forwardWeibo(long id, long id2, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("blogId",""+id);
        params.put("userAddress",""+id2);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.FORWARD_WEIBO,params,rid,lastUpdateDate,true);
    }

    /**
     * Paging uses page and pageSize, and the reply is parsed as WeiBoGetCommentsInfo.
     */
    public static void getWeiboComments(long id, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("blogId",""+id);
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(WeiBoGetCommentsInfo.class,callback,ApiConfig.WEIBO_COMMENTS,params,rid,lastUpdateDate,true);
    }

    /**
     * blogId is sent under weiboId here, whereas other post calls use blogId.
     */
    public static void getWeiBoDetail(long blogId, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("weiboId",""+blogId);
        RequestHelper.sendRequestWithParams(WeiboDetailInfo.class,callback,ApiConfig.WEIBO_DETAIL,params,rid,lastUpdateDate,true);
    }

    /**
     * id and type go under blogId and operType.
     */
    public static void setWeiboOperation(Long id, int type, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("blogId",""+id);
        params.put("operType",""+type);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.WEIBO_OPERATION,params,rid,lastUpdateDate,true);
    }

    /**
     * Argument names and server keys cross over: beReplyId goes to commentUserId, commentUserId
     * goes to commentSourceUserId, and commentId goes to commnetSourceId. Keep this mapping intact
     * when reordering parameters.
     */
    public static void replyComment(long blogId, long beReplyId, long commentUserId, long commentId, String content, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("blogId",""+blogId);
        params.put("commentUserId",""+beReplyId);
        params.put("commentSourceUserId",""+commentUserId);
        params.put("commnetSourceId",""+commentId);
        params.put("commentContent",""+content);
        Logger.event("blogId="+blogId+"=commentUserId="+beReplyId+"==commentSourceUserId="+commentUserId+"=commnetSourceId="+commentId+"=commentContent="+content);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.COMMENT_WEIBO,params,rid,lastUpdateDate,true);
    }

    /**
     * messType, page and pageSize are all sent to MESSAGE_LIST.
     */
    public static void getForwardingMessages(int messType, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        params.put("messType",""+messType);
        RequestHelper.sendRequestWithParams(WeiBoForwardingMessageInfo.class,callback,ApiConfig.MESSAGE_LIST,params,rid,lastUpdateDate,true);
    }
    /**
     * Sends the same parameters to the same endpoint as getForwardingMessages; only the reply
     * class differs.
     */
    public static void getCommentMessages(int messType, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        params.put("messType",""+messType);
        RequestHelper.sendRequestWithParams(WeiBoCommentMessageInfo.class,callback,ApiConfig.MESSAGE_LIST,params,rid,lastUpdateDate,true);
    }

    /**
     * No parameters; the reply is parsed as UnReadMessageInfo.
     */
    public static void getUnreadMessageCount(String rid, int lastUpdateDate, RequestCallback callback) {
        RequestHelper.sendRequest(UnReadMessageInfo.class,callback,ApiConfig.UNREAD_MESSAGE_COUNT,rid,lastUpdateDate,true);
    }

    /**
     * commentId is sent under commId, and null becomes "null".
     */
    public static void deleteComment(Long commentId, String rid, int lastUpdateDate, RequestCallback callback){
        Map<String,String> params=new HashMap<>();
        params.put("commId",""+commentId);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.DELETE_COMMENT,params,rid,lastUpdateDate,true);
    }

    /**
     * id is sent under blogId to REPLY_LIST, and the reply is parsed as WeiboGetReplyListInfo.
     */
    public static void getWeiboForwards(Long id, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("blogId",""+id);
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(WeiboGetReplyListInfo.class,callback,ApiConfig.REPLY_LIST,params,rid,lastUpdateDate,true);
    }

    public static void publishWeibo(String blogContent, String blogAddress, String imgList, int viewAuthFlag,int weiboType,String relaySourceId, String rid, int lastUpdateDate, RequestCallback callback) {
        // The JSON object is sent whole as the single form field json, as in sendSmsCode.
        // blogContent is always put. blogAddress, imgList and relaySourceId are put only when
        // non-empty, and the two ints become strings.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("blogContent", blogContent);
            if(!TextUtils.isEmpty(blogAddress)) {
                jsonObject.put("blogAddress", blogAddress);
            }
            if(!TextUtils.isEmpty(imgList)) {
                jsonObject.put("imgList", imgList);
            }
            jsonObject.put("viewAuthFlag", ""+viewAuthFlag);
            jsonObject.put("weiboType",""+weiboType);
            if(!TextUtils.isEmpty(relaySourceId)) {
                jsonObject.put("relaySourceId", relaySourceId);
            }
        } catch (JSONException e) {
            // The catch only prints the stack trace, so whatever keys were put before a failure
            // are still sent.
            e.printStackTrace();
        }
        Logger.fatal("jsonObject"+jsonObject.toString());
        Map<String,String> params=new HashMap<>();
        params.put("json", jsonObject.toString());
        RequestHelper.sendRequestWithParams(PublishWeiBoInfo.class,callback,ApiConfig.PUBLISH_WEIBO,params,rid,lastUpdateDate,true);
    }

    /**
     * commId is sent as text to DELETE_REPLY_COMMENT.
     */
    public static void deleteReplyComment(long commId, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("commId",""+commId);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.DELETE_REPLY_COMMENT,params,rid,lastUpdateDate,true);
    }


    /**
     * type and userId are always sent, and a null userId becomes "null". page and pageSize are
     * sent only when above zero.
     */
    public static void requestFollowList(int type, Long userId, int page,int pageSize,String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("operType",""+type);
        params.put("userId",""+userId);
        if(page>0){
            params.put("page",""+page);
        }
        if(pageSize>0){
            params.put("pageSize",""+pageSize);
        }
        Logger.event("operType=="+type+"=userId="+userId+"=page="+page+"=pageSize="+pageSize);
        RequestHelper.sendRequestWithParams(AttentionOrFansListInfo.class,callback,ApiConfig.ATTENTION_OR_FANS_LIST,params,rid,lastUpdateDate,true);
    }

    /**
     * blogId is sent under weiboId, as in getWeiBoDetail.
     */
    public static void getWeiBoStatistics(long blogId, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("weiboId",""+blogId);
        RequestHelper.sendRequestWithParams(WeiBoStatisticsInfo.class,callback,ApiConfig.WEIBO_STATISTICS,params,rid,lastUpdateDate,true);
    }

    /**
     * Google Places nearby search around the given point within the given radius.
     */
    public static void searchNearbyPlaces(RequestCallback callback, LatLng latLng, int radius) {
        Class<GoogleSearchInfo> clazz = GoogleSearchInfo.class;
        // Example: latitude 10.5, longitude 20.25 and radius 500 give
        // nearbysearch/json?location=10.5,20.25&radius=500&language=zh-CN&key=... The radius is
        // used as given, with no range check here.
        String url = ServerUrls.GOOGLE_MAPS_HOST + "/maps/api/place/nearbysearch/json?location=" + latLng.latitude + "," + latLng.longitude;
        url += "&radius=" + radius;
        url += "&language=zh-CN";
        url += "&key=" + ApiConfig.GOOGLE_MAP_KEY;
        // A full URL is passed, with an empty rid and request type 1.
        RequestHelper.sendRequest(clazz, callback, url, "", 1, true);
    }

    /**
     * Google Places text search for the given keywords.
     *
     * @param callback
     * @param keywords
     */
    public static void searchPlaceByText(RequestCallback callback, String keywords) {
        Class<GoogleSearchInfo> clazz = GoogleSearchInfo.class;
        // keywords go into the query string exactly as passed. Any URL encoding, for spaces for
        // example, has to be done by the caller.
        String url = ServerUrls.GOOGLE_MAPS_HOST + "/maps/api/place/textsearch/json?query=" + keywords;
        url += "&key=" + ApiConfig.GOOGLE_MAP_KEY;
        RequestHelper.sendRequest(clazz, callback, url, "", 1, true);
    }


    /**
     * Google Geocoding API: looks up the address of the given coordinates.
     *
     * @param callback
     */
    public static void geocodeLatLng(RequestCallback callback, LatLng latln) {
        Class<GoogleSearchInfo> clazz = GoogleSearchInfo.class;
        // Latitude comes first, then longitude, separated by a comma. The key is appended in the
        // sendRequest call below.
        String url = ServerUrls.GOOGLE_MAPS_HOST + "/maps/api/geocode/json?latlng="+latln.latitude+","+latln.longitude;
        RequestHelper.sendRequest(clazz, callback, url+"&key=" + ApiConfig.GOOGLE_MAP_KEY, "", 1, true);
    }

    /**
     * All three values are put as given and sent to UPDATE_LOCATION, with an empty rid and request
     * type 1.
     */
    public static void publishTreasure(String latitude, String longitude,String address, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("latitude",latitude);
        params.put("longitude",longitude);
        params.put("address",address);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.UPDATE_LOCATION,params,"",1,true);
    }

    /**
     * The search text is sent under the key username.
     */
    public static void search(String contetn, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("username",contetn);
        RequestHelper.sendRequestWithParams(WeiboSearchInfo.class,callback,ApiConfig.SEARCH_WEIBO,params,rid,lastUpdateDate,true);
    }

    /**
     * Paging uses page and the lowercase pagesize.
     */
    public static void getHeroPostList( int page, int pageSize,String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("pagesize",""+pageSize);
        RequestHelper.sendRequestWithParams(HeroPostListInfo.class,callback,ApiConfig.HERO_POST_LIST,params,rid,lastUpdateDate,true);
    }

    public static void getHeroCardDetail(long id, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        // Uses the same key as heroCardDetails. Only the endpoint differs.
        params.put("heroCardId",""+id);
        RequestHelper.sendRequestWithParams(HeroPostDetailInfo.class,callback,ApiConfig.HERO_POST_DETAIL,params,rid,lastUpdateDate,true);

    }

    /**
     * Sends the same heroCardId key as getHeroCardDetail, but to HERO_POST_DETAIL_BY_ID.
     */
    public static void heroCardDetails(long id, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("heroCardId",""+id);
        RequestHelper.sendRequestWithParams(HeroPostDetailInfo.class,callback,ApiConfig.HERO_POST_DETAIL_BY_ID,params,rid,lastUpdateDate,true);
    }

    /**
     * readyStatus is sent under type, and the coordinates are always sent as decimal text.
     */
    public static void confirmHeroPost(double longitude, double latitude, int readyStatus, int heroCardId, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        params.put("type",""+readyStatus);
        params.put("heroCardId",""+heroCardId);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.REPORT_HERO_CARD_LOCATION,params,rid,lastUpdateDate,true);
    }

    /**
     * confirmStatus is sent only when postType is below 2, so 0 or 1 filters the list while 2 or
     * more asks without that filter. isSysGive is sent only when positive.
     */
    public static void requestHeroCardList(int postType,int isSysGive, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        if(postType<2) {
            params.put("confirmStatus", "" + postType);
        }
        if(isSysGive >0) {
            params.put("isSysGive", "" + isSysGive);
        }
        params.put("page",""+page);
        params.put("pagesize",""+pageSize);
        RequestHelper.sendRequestWithParams(HeroPostListInfo.class,callback,ApiConfig.HERO_POST_LIST_BY_STATUS,params,rid,lastUpdateDate,true);

    }

    /**
     * closingStatus is sent as activeStatus. Each of the three filters is sent only when above
     * zero, while paging is always sent.
     */
    public static void requestUserHeroCardList(int payState, int closingStatus, int cardType, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        if(payState>0) {
            params.put("paystate", "" + payState);
        }
        if(closingStatus>0) {
            params.put("activeStatus", "" + closingStatus);
        }

        if(cardType>0) {
            params.put("cardType", "" + cardType);
        }
        params.put("page",""+page);
        params.put("pagesize",""+pageSize);
        RequestHelper.sendRequestWithParams(HeroPostListInfo.class,callback,ApiConfig.HERO_POST_LIST_BY_FILTER,params,rid,lastUpdateDate,true);
    }

    /**
     * orderType is sent under currency. Prefixing with "" turns null into "null" for the
     * always-sent keys total, sumtotal, address and friendAddress. is_open goes out as isopen.
     */
    public static void sendHeroCard(String orderType, double longitude, double latitude, String total, String sumTotal, String address, String realAddress, String mineTime, String mineDate, String task, String remarks, String imgList, String friendAddr, String cutoffTime, String maxnum, int is_open, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("currency",""+orderType);
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        params.put("total",""+total);
        params.put("sumtotal",""+sumTotal);
        params.put("address",""+address);
        params.put("friendAddress",""+friendAddr);
        // From here on each text field is sent only when non-empty, apart from isopen below, which
        // is always sent.
        if(!TextUtils.isEmpty(realAddress)) {
            params.put("realAddress", "" + realAddress);
        }
        if(!TextUtils.isEmpty(mineTime)) {
            params.put("minetime", "" + mineTime);
        }
        if(!TextUtils.isEmpty(mineDate)) {
            params.put("minedate", "" + mineDate);
        }
        if(!TextUtils.isEmpty(task)) {
            params.put("task", "" + task);
        }
        if(!TextUtils.isEmpty(remarks)) {
            params.put("remark", "" + remarks);
        }
        if(!TextUtils.isEmpty(imgList)) {
            params.put("imglist", "" + imgList);
        }
        if(!TextUtils.isEmpty(cutoffTime)) {
            params.put("cutoffTime", "" + cutoffTime);
        }
        if(!TextUtils.isEmpty(maxnum)) {
            params.put("maxnum", maxnum);
        }
        params.put("isopen",""+is_open);

        RequestHelper.sendRequestWithParams(SendHeroCardInfo.class,callback,ApiConfig.SEND_HERO_CARD,params,rid,lastUpdateDate,true);
    }

    /**
     * commId and operType are sent as decimal text.
     */
    public static void setCommentOperation(long commId, int operType, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("commId",""+commId);
        params.put("operType",""+operType);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.COMMENT_OPERATION,params,rid,lastUpdateDate,true);

    }

    /**
     * imgCode is always sent, as "null" when null, while redpagekey is optional. Note the
     * latitude-then-longitude argument order.
     */
    public static void pullRedPage(double latitude, double longitude, String imgCode, String redpagekey,RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        params.put("imgCode",""+imgCode);
        if(!TextUtils.isEmpty(redpagekey)) {
            params.put("redpagekey",""+redpagekey);
        }
        RequestHelper.sendRequestWithParams(PullRedPageInfo.class, callback, ApiConfig.PULL_RED_PAGE, params, "", 1, true);
    }

    public static void queryMyAndRefGuild(String rid, int lastUpdateDate,RequestCallback callback) {
        // A fresh empty map is passed, and the reply is parsed as MissionModelInfo.
        RequestHelper.sendRequestWithParams(MissionModelInfo.class,callback,ApiConfig.MISSION_MODEL,new HashMap<String,String>(),rid,lastUpdateDate,true);
    }

    /**
     * Most fields are forced to text and always sent, so a null task or remark becomes "null".
     * Only realAddress and imgList are optional, and tradePassword is put as given.
     */
    public static void sendHeroPost(int id, String order_type, double longitude, double latitude, String address, String realAddress, String mineTime, String mineDate, String task, String remarks, String friendAddr, String cutoffTime,String imgList,String tradePassword, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("cardId",""+id);
        params.put("currency",""+order_type);
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        params.put("address",""+address);
        params.put("minetime",""+mineTime);
        params.put("minedate",""+mineDate);
        params.put("task",""+task);
        params.put("remark",""+remarks);
        params.put("friendAddress",""+friendAddr);
        params.put("cutoffTime",""+cutoffTime);
        params.put("tradePassword",tradePassword); //交易密码
        if(!TextUtils.isEmpty(realAddress)) {
            params.put("realAddress", "" + realAddress);
        }
        if(!TextUtils.isEmpty(imgList)) {
            params.put("imglist", imgList);
        }

        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.PUBLISH_HERO_CARD,params,rid,lastUpdateDate,true);
    }

    /**
     * Sends an empty map; the reply is parsed as HeroPostFriendInfo.
     */
    public static void getFriendList(String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();

        RequestHelper.sendRequestWithParams(HeroPostFriendInfo.class,callback,ApiConfig.HERO_POST_FRIENDS,params,rid,lastUpdateDate,true);
    }

    public static void getSystemHeroCard(String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();

        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.DELETE_HERO_POST,params,rid,lastUpdateDate,true);
    }

    /**
     * imgCode is an int here, unlike the String in pullRedPage.
     */
    public static void uploadHeroImgCode(double longitude, double latitude, int imgCode, String rid, int lastUpdateDate,RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        params.put("imgCode",""+imgCode);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.UPLOAD_HERO_IMG_CODE,params,rid,lastUpdateDate,true);
    }

    /**
     * Sends an empty map; the reply is parsed as GetHeroPostNumPost.
     */
    public static void getSystemGiftHeroPost(String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();

        RequestHelper.sendRequestWithParams(GetHeroPostNumPost.class,callback,ApiConfig.HERO_POST_NUM,params,rid,lastUpdateDate,true);
    }

    /**
     * When name is empty the map stays empty, so the request carries no nickName at all.
     */
    public static void updateNickName(String name, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(name)){
            params.put("nickName",name);
        }
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.UPDATE_NICK_NAME, params, rid, lastUpdateDate, true);
    }

    public static void getOnOffStatus(String rid, int lastUpdateDate, RequestCallback callback) {
        RequestHelper.sendRequestWithParams(SetOnOffInfo.class, callback, ApiConfig.ON_OFF_STATUS, new HashMap<String, String>(), rid, lastUpdateDate, true);
    }

    /**
     * open is sent under onoroff as its decimal text.
     */
    public static void updateSwitch(int open, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("onoroff",""+open);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.SET_ON_OFF_STATUS, params, rid, lastUpdateDate, true);
    }

    /**
     * A fresh empty map is passed; the reply is parsed as HeroPostCountInfo.
     */
    public static void requestHeroCardCount(String rid, int lastUpdateDate, RequestCallback callback) {
        RequestHelper.sendRequestWithParams(HeroPostCountInfo.class, callback, ApiConfig.HERO_POST_COUNT, new HashMap<String, String>(), rid, lastUpdateDate, true);
    }

    /**
     * latitude is the first argument and goes under currentLat. The rid is empty, and
     * lastUpdateDate fills the type slot.
     */
    public static void updateCurrentLocation(String latitude, String longitude, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> param=new HashMap<>();
        param.put("currentLat",latitude);
        param.put("currentLon",longitude);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.UPDATE_CURRENT_LOCATION,param,"",lastUpdateDate,true);

    }

    /**
     * fileType and key are put as given, and the reply is parsed as QiNiuTokenInfo.
     */
    public static void requestQiniuToken(String fileType,String key,String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("filetype",fileType);
        params.put("key",key);
        RequestHelper.sendRequestWithParams(QiNiuTokenInfo.class,callback,ApiConfig.QINIU_TOKEN,params,rid,lastUpdateDate,true);
    }

    /**
     * type is sent under status.
     */
    public static void getArExploreList(int type,int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("status",""+type);
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(ArExploreInfo.class,callback,ApiConfig.AR_EXPLORE_LIST,params,rid,lastUpdateDate,true);

    }

    /**
     * Coordinates are always sent; the reply is parsed as ArCanExploreInfo.
     */
    public static void requestByLocation(double longitude, double latitude, String rid, int lastUpdateDate,RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        RequestHelper.sendRequestWithParams(ArCanExploreInfo.class,callback,ApiConfig.AR_CAN_EXPLORE,params,rid,lastUpdateDate,true);
    }

    /**
     * peopleNum goes under peoplenum and finishTime under endTime. realAddress, message and
     * finishTime are optional, and everything else is always sent.
     */
    public static void createArTreasure(String currency, String total, String peopleNum, int type, double longitude, double latitude, String address, String realAddress, String message, String finishTime, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("currency",currency);
        params.put("total",total);
        params.put("peoplenum",peopleNum);
        params.put("type",""+type);
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        params.put("address",address);
        if(!TextUtils.isEmpty(realAddress)) {
            params.put("realAddress", realAddress);
        }
        if(!TextUtils.isEmpty(message)){
            params.put("message",message);
        }
        if(!TextUtils.isEmpty(finishTime)){
            params.put("endTime",finishTime);
        }
        RequestHelper.sendRequestWithParams(ArTreasureInfo.class,callback,ApiConfig.CREATE_AR_TREASURE,params,rid,lastUpdateDate,true);
    }

    /**
     * redpagekey is sent under giveRedPageId, and a null Long becomes "null".
     */
    public static void submitArUploadingPicture(Long redpagekey, String img, String rid, int lastUpdateDate, RequestCallback callback){
        Map<String,String> params=new HashMap<>();
        params.put("giveRedPageId",""+redpagekey);
        params.put("imglist",img);
        RequestHelper.sendRequestWithParams(ArUploadingPictureInfo.class,callback,ApiConfig.UPLOAD_AR_PICTURE,params,rid,lastUpdateDate,true);
    }

    /**
     * page and pageSize are always sent.
     */
    public static void getArExploreRecords(int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(ArExploreRecordInfo.class,callback,ApiConfig.AR_EXPLORE_RECORDS,params,rid,lastUpdateDate,true);
    }

    /**
     * id is sent under getRedEnvelopeId.
     */
    public static void getEnvelopeDetail(int id, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("getRedEnvelopeId",""+id);
        RequestHelper.sendRequestWithParams(ArExploreRecordDetailInfo.class,callback,ApiConfig.AR_EXPLORE_RECORD_DETAIL,params,rid,lastUpdateDate,true);
    }

    /**
     * The Long id is sent under giveRedPageId, and null becomes "null".
     */
    public static void abandonTreasure(Long id, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("giveRedPageId",""+id);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.CANCEL_AR_RED_PAGE,params,rid,lastUpdateDate,true);
    }


    /**
     * The id is sent under giveRedEnvelopeId, a different key from the giveRedPageId used by
     * abandonTreasure.
     */
    public static void getArTreasureDetail(long giveRedPageId, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("giveRedEnvelopeId",""+giveRedPageId);
        RequestHelper.sendRequestWithParams(ArTreasureDetailInfo.class,callback,ApiConfig.AR_TREASURE_DETAIL,params,rid,lastUpdateDate,true);
    }
    /**
     * All three ints are sent as decimal text to UPDATE_BOSS_DEPOSIT.
     */
    public static void updateShareSetting(int bossinfoid,int takeOrderDeposit,int takeOrderDraw,String rid,int lastUpdateDate,RequestCallback callback){
        Map<String,String> params=new HashMap<>();
        params.put("bossinfoid", ""+bossinfoid);
        params.put("takeOrderDeposit", ""+takeOrderDeposit);
        params.put("takeOrderDraw", ""+takeOrderDraw);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.UPDATE_BOSS_DEPOSIT,params,rid,lastUpdateDate,true);
    }

    /**
     * Paging uses page and the lowercase pagesize.
     */
    public static void getExpressionPackages(int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("pagesize",""+pageSize);
        RequestHelper.sendRequestWithParams(ExpressionPackageInfo.class,callback,ApiConfig.EXPRESSION_PACKAGES,params,rid,lastUpdateDate,true);
    }

    /**
     * packId selects the package, with the same lowercase pagesize key.
     */
    public static void getExpressionDetails(int packId, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("packId",""+packId);
        params.put("page",""+page);
        params.put("pagesize",""+pageSize);
        RequestHelper.sendRequestWithParams(ExpressionDetailsInfo.class,callback,ApiConfig.EXPRESSION_DETAILS,params,rid,lastUpdateDate,true);
    }

    /**
     * state is always the fixed "2", and ids is one string sent as given. The final flag is false.
     */
    public static void reportRead(String ids, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("state","2");
        params.put("ids",ids);
        RequestHelper.sendRequestWithParams(QueryStatusInfo.class,callback,ApiConfig.QUERY_STATUS,params,"",1,false);
    }

    /**
     * ids is passed as given, and the final flag is false.
     */
    public static void deleteByIds(String ids, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("ids",ids);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.DELETE_BY_IDS,params,"",1,false);
    }

    public static void sendFriendRequest(String winUser, final String content, int type, RequestCallback callback) {
        // The message is put only when non-empty, and the whole JSON is sent as the single field
        // jsonMessage.
        JSONObject jsonObject=new JSONObject();
        try {
            if(!TextUtils.isEmpty(content)) {
                jsonObject.put("message", content);
            }
            jsonObject.put("receiveAddress", winUser);
            jsonObject.put("messageFlag", "0");
            // The leading "" makes this string concatenation, not addition. For example, user id
            // 42 and time 1000 give "421000". UserCache must hold a user here, otherwise the
            // lookup throws and is caught below.
            jsonObject.put("clientFlag",""+UserCache.getUserInfo().data.user.id + new Date().getTime());
            jsonObject.put("messageType","" + type);
        }catch (Exception e){}
        Map<String,String> map=new HashMap<>();
        map.put("jsonMessage",jsonObject.toString());
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.SEND_JSON_MESSAGE,map,"",1,true);
    }

    public static void getGroupMembers(long id, RequestCallback callback) {
        // sessionId and lastUpdateAt=0 are appended straight onto GROUP_USER_LIST with no
        // separator added here. The request type is fixed at 1211.
        RequestHelper.sendRequest(GetGroupUserListInfo.class,callback,ApiConfig.GROUP_USER_LIST+"sessionId="+id+"&lastUpdateAt=0","",1211,true);
    }

    /**
     * All three values are forced to text, so a null messageId becomes "null".
     */
    public static void updateMessageState(int messageType, int operType, String messageId, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("messageType",""+messageType);
        params.put("operType",""+operType);
        params.put("messageId",""+messageId);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.UPDATE_MESSAGE_STATE,params,"",1,true);
    }

    /**
     * Paging uses pageIndex and pageSize. The empty rid and the caller's requestType are passed
     * through.
     */
    public static void getLineTranscationRecords(int page, int pageSize, int requestType,RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("pageIndex",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(LineTranscationRecordListInfo.class,callback,ApiConfig.LINE_TRANSCATION_RECORDS,params,"",requestType,true);
    }

    /**
     * The long id is sent as text, with request type 1.
     */
    public static void getTranscationRecordDetail(long id, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("id",""+id);
        RequestHelper.sendRequestWithParams(TranscationRecordDetailInfo.class,callback,ApiConfig.TRANSCATION_RECORD_DETAIL,params,"",1,true);
    }

    /**
     * type is sent under profitUserType.
     */
    public static void getReturnTreasureMapList(int page, int pageSize, int type, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        params.put("profitUserType",""+type);
        RequestHelper.sendRequestWithParams(ReturnTreasureMapListInfo.class,callback,ApiConfig.RETURN_TREASURE_MAP_LIST,params,rid,lastUpdateDate,true);
    }

    /**
     * Every filter is optional. page and pageSize are sent only when above zero, address goes
     * under merchantName only when non-empty, and type goes under merType only when above zero.
     */
    public static void getMerchantList(int page, int pageSize,int type, String address, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        if(page > 0){
            params.put("pageIndex",""+page);
        }
        if(pageSize > 0) {
            params.put("pageSize", "" + pageSize);
        }
        if(!TextUtils.isEmpty(address)){
            params.put("merchantName",""+address);
        }
        if(type > 0){
            params.put("merType", "" + type);
        }
        Logger.event("pageIndex="+page+"=pageSize="+pageSize+"=merchantName="+address+"=merType=merType");
        RequestHelper.sendRequestWithParams(MerchantListInfo.class,callback,ApiConfig.MERCHANT_LIST,params,rid,lastUpdateDate,true);
    }

    /**
     * The order number is sent under code, with the fixed request type 1002.
     */
    public static void getPipayOrder(String orderNum, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("code",orderNum);
        RequestHelper.sendRequestWithParams(PayDownLineOrderInfo.class,callback,ApiConfig.PAY_DOWN_LINE_ORDER,params,"",1002,true);
    }
    /**
     * Same code key and request type as getPipayOrder, but a different endpoint and reply class.
     */
    public static void getStockpayOrder(String orderNum, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("code",orderNum);
        RequestHelper.sendRequestWithParams(PayStockOrderInfo.class,callback,ApiConfig.PAY_STOCK_ORDER,params,"",1002,true);
    }
    /**
     * Coordinates are always sent. sort goes under merType only when above zero, and paging is
     * optional.
     */
    public static void getNearMerchants(int page, int pageSize, double longitude, double latitude, int sort, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        if(page>0){
            params.put("pageIndex",""+page);
        }
        if(pageSize > 0) {
            params.put("pageSize", "" + pageSize);
        }
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        if(sort > 0){
            params.put("merType", "" + sort);
        }
        RequestHelper.sendRequestWithParams(NearMerchantInfo.class,callback,ApiConfig.NEAR_MERCHANTS,params,rid,lastUpdateDate,true);
    }

    /**
     * orderNum is sent as orderId and orderType as profitUserType. confirmState goes under status
     * only when above zero.
     */
    public static void getReturnTreasureMapDetail(int orderNum, int confirmState,int page,int pageSize,int orderType, String rid, int lastUpdateDate, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("orderId",""+orderNum);
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        params.put("profitUserType",""+orderType);
        if(confirmState>0) {
            params.put("status", "" + confirmState);
        }
        RequestHelper.sendRequestWithParams(ReturnTreasureMapDetailInfo.class,callback,ApiConfig.RETURN_TREASURE_MAP_DETAIL,params,rid,lastUpdateDate,true);
    }

    /**
     * sessionId is put as given and sent to END_SESSION, with the final flag false.
     */
    public static void exitGroup(String sessionId, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("sessionId",sessionId);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.END_SESSION,params,"",1,false);
    }

    /**
     * title fills the tag slot, and paging uses pageIndex and pageSize.
     */
    public static void getWorldMapBuyList(String title, int requestType, int page, int pageSize, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        params.put("pageSize", "" + pageSize);
        RequestHelper.sendRequestWithParams(BuyRecordInfo.class,callback,ApiConfig.BUY_RECORDS,params,title,requestType,true);
    }

    /**
     * Same shape as getWorldMapBuyList, but with the final flag false.
     */
    public static void getWorldMapSaleList(String title, int requestType, int page, int pageSize, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        params.put("pageSize", "" + pageSize);
        RequestHelper.sendRequestWithParams(TradeLandInfo.class,callback,ApiConfig.TRADE_LANDS,params,title,requestType,false);
    }

    /**
     * status is always sent, as bidStatus.
     */
    public static void getWorldMapBidList(String title, int requestType, int status, int page, int pageSize, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        params.put("pageSize", "" + pageSize);
        params.put("bidStatus", "" + status);
        RequestHelper.sendRequestWithParams(SnatchLandInfo.class,callback,ApiConfig.SNATCH_LANDS,params,title,requestType,true);
    }

    /**
     * Same paging keys as the buy and sale lists; the reply is parsed as HoldLandInfo.
     */
    public static void getMyWorldMapList(String title, int requestType, int page, int pageSize, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        params.put("pageSize", "" + pageSize);
        RequestHelper.sendRequestWithParams(HoldLandInfo.class,callback,ApiConfig.HOLD_LANDS,params,title,requestType,true);
    }

    /**
     * worldMapId is already a String, so appending "" only turns null into "null".
     */
    public static void getWorldMapProfitList(String worldMapId, int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("worldMapId",""+worldMapId);
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(QueryMyWorldMapProfitListInfo.class,callback,ApiConfig.WORLD_MAP_PROFIT_LIST,params,rid,lastUpdateDate,true);
    }

    /**
     * page and pageSize are always sent.
     */
    public static void queryYesterdayProfitList(int page, int pageSize, String rid, int lastUpdateDate, RequestCallback callback) {
        HashMap<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(QueryMyWorldMapProfitOfYesterdayListInfo.class,callback,ApiConfig.WORLD_MAP_PROFIT_YESTERDAY,params,rid,lastUpdateDate,true);
    }

    public static void getMyWorldMapDetail(long id, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        // String.format("%s", id) gives the decimal text of the long, so 12 becomes "12". The
        // request type is fixed at 121.
        params.put("worldMapBuyId", String.format("%s", id));
        RequestHelper.sendRequestWithParams(QueryMyWorldMapDetailInfo.class, callback, ApiConfig.MY_WORLD_MAP_DETAIL, params, "", 121, true);
    }

    /**
     * The caller's type fills the request-type slot.
     */
    public static void getWorldMapDetail(long id, int type, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("worldMapId", String.format("%s", id));
        RequestHelper.sendRequestWithParams(WorldMapDetailInfo.class, callback, ApiConfig.WORLD_MAP_DETAIL, params, "", type, true);
    }

    /**
     * price and password are sent as given under userBid and tradePassword.
     */
    public static void bidLand(long id, String price, String password, int requestType, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("worldMapId", String.format("%s", id));
        params.put("userBid", price);
        params.put("tradePassword", password);
        RequestHelper.sendRequestWithParams(BaseEntity.class, callback, ApiConfig.BUY_WORLD_MAP, params, "", requestType, true);
    }

    public static void getMyLandList(int requestType, RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        // The fixed string "queryMyWorldMap" fills the tag slot, and the map is empty.
        RequestHelper.sendRequestWithParams(MyLandInfo.class,callback,ApiConfig.MY_LAND,param,"queryMyWorldMap",requestType,true);
    }

    public static void queryPublicNumberList(int requestType, RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        // Empty map, with the fixed tag "offcialAccountList".
        RequestHelper.sendRequestWithParams(PublicNumberListInfo.class,callback,ApiConfig.PUBLIC_NUMBER_LIST,param,"offcialAccountList",requestType,true);
    }

    /**
     * id is sent as text under the tag "officialAccountDetail".
     */
    public static void getPublicNumberMenu(int requestType, long id, RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("id",""+id);
        RequestHelper.sendRequestWithParams(PublicNumberMenuInfo.class,callback,ApiConfig.PUBLIC_NUMBER_MENU,param,"officialAccountDetail",requestType,true);
    }
    /**
     * Uses the same tag as getPublicNumberMenu. All five values are always sent.
     */
    public static void getPublicNumberNewList(int requestType, String address, String code, String isOne, int page, int pageSize, RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("address",address);
        param.put("code",code);
        param.put("isOne",isOne);
        param.put("page",""+page);
        param.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(PublicNumberNewListInfo.class,callback,ApiConfig.PUBLIC_NUMBER_NEW_LIST,param,"officialAccountDetail",requestType,true);
    }

    /**
     * Empty map; the reply is parsed as OrderTotalInfo.
     */
    public static void getOrderPresentTotal(int requestType, RequestCallback callback) {
        HashMap<String,String> param=new HashMap<>();
        RequestHelper.sendRequestWithParams(OrderTotalInfo.class,callback,ApiConfig.ORDER_PRESENT_TOTAL,param,"orderPresentTotal",requestType,true);
    }

    /**
     * amount is already a String and is sent as assignAmount. The reply reuses OrderTotalInfo.
     */
    public static void assignOrderPresent(String amount, int requestType, RequestCallback callback) {
        Map<String,String> param=new HashMap<>();
        param.put("assignAmount",""+amount); //分配金额
        RequestHelper.sendRequestWithParams(OrderTotalInfo.class,callback,ApiConfig.ASSIGN_ORDER_PRESENT,param,"assignOrderPresent",requestType,true);
    }

    /**
     * assignType, page and pageSize are always sent.
     */
    public static void getOrderPresentTotalRecord(int assignType, int page, int pageSize, int requestType, RequestCallback callback) {
        Map<String,String> param=new HashMap<>();
        param.put("assignType",""+assignType);
        param.put("page",""+page);
        param.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(OrderPresentTotalRecordListInfo.class,callback,ApiConfig.ORDER_PRESENT_TOTAL_RECORD,param,"queryOrderPresentTotalRecord",requestType,true);
    }

    /**
     * Uses the same tag string as getOrderPresentTotalRecord, but a different endpoint and reply
     * class.
     */
    public static void getChainPai(int requestType, RequestCallback callback){
        HashMap<String,String> param=new HashMap<>();
        RequestHelper.sendRequestWithParams(ChainPaiInfo.class,callback,ApiConfig.CHAIN_PAI,param,"queryOrderPresentTotalRecord",requestType,true);
    }

    /**
     * The URL is built from ServerUrls.AD_HOST rather than an ApiConfig constant. The tag is
     * "getAdvertisingInfo" and the final flag is false.
     */
    public static void getAdvertisingInfo(int requestType,RequestCallback requestCallback){
        // The advertising data sits beside the backend, outside the API paths.
        RequestHelper.sendRequest(AdvertisingEntity.class,requestCallback,ServerUrls.AD_HOST + "/appdownload/adimg.json","getAdvertisingInfo",requestType,false);
    }

    /**
     * Empty map, with the fixed tag "ENVELOPERULEDETAIL".
     */
    public static void getRewardRule(int requestType,RequestCallback requestCallback){
        HashMap<String,String> param=new HashMap<>();
        RequestHelper.sendRequestWithParams(RewardRuleInfo.class,requestCallback,ApiConfig.REWARD_RULE,param,"ENVELOPERULEDETAIL",requestType,true);
    }
    /**
     * Empty map; the reply is parsed as CheckOrderInfo.
     */
    public static void getRedPackageKey(int requestType,RequestCallback requestCallback){
        HashMap<String,String> param=new HashMap<>();
        RequestHelper.sendRequestWithParams(CheckOrderInfo.class,requestCallback,ApiConfig.CHECK_ORDER,param,"CHECKORDER",requestType,true);
    }

    /**
     * The key is logged before sending and put under redpagekey.
     */
    public static void saveRedPackageKey(String key, int requestType, RequestCallback requestCallback) {
        Map<String,String> param=new HashMap<>();
        param.put("redpagekey",key);
        Logger.event("redpagekey="+key);
        RequestHelper.sendRequestWithParams(BaseEntity.class,requestCallback,ApiConfig.SET_RED_PAGE_KEY,param,"SETREDPAFEKEY",requestType,true);
    }
    /**
     * The long id is sent as text to UPDATE_FEEDBACK.
     */
    public static void solveFeedback(long id, int requestType, RequestCallback requestCallback) {
        Map<String,String> param=new HashMap<>();
        param.put("id",""+id);
        RequestHelper.sendRequestWithParams(BaseEntity.class,requestCallback,ApiConfig.UPDATE_FEEDBACK,param,"FEEDBACK_UPDATE",requestType,true);
    }

    /**
     * All six values are put unconditionally, so unused ones are sent as null values. step goes
     * under operStep, and areaCode under phoneCode.
     */
    public static void modifyMobile(String payPassword, String newPhone, String areaCode, String newVerifyCode, String oldCode, String step, int requestType, RequestCallback requestCallback) {
        Map<String,String> param=new HashMap<>();
        param.put("payPassword",payPassword);
        param.put("newPhoneNumber",newPhone);
        param.put("phoneCode",areaCode);
        param.put("verifyCode",newVerifyCode);
        param.put("oldVerifyCode",oldCode);
        param.put("operStep",step);
        RequestHelper.sendRequestWithParams(BaseEntity.class,requestCallback,ApiConfig.UPDATE_USER_MOBILE,param,"updateUserMobile",requestType,true);
    }

    public static void markMessagesRead(String messageIds, RequestCallback requestCallback) {
        // messageIds is appended to the URL as given, after a "?" added here.
        RequestHelper.sendRequest(BaseEntity.class,requestCallback,ApiConfig.MARK_MESSAGES_READ+"?messageIds="+messageIds,"",1,true);
    }

    /**
     * merchantId is always sent. parentId and productName are optional, with productName going
     * under catName.
     */
    public static void getMerchantProductCatList(String merchantId, String parentId, String productName, int page, int pageSize, int requestType, RequestCallback requestCallback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("merchantId",merchantId);
        if(!TextUtils.isEmpty(parentId)) {
            param.put("parentId", parentId);
        }
        if(!TextUtils.isEmpty(productName)) {
            param.put("catName", productName);
        }
        param.put("page",""+page);
        param.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(GetMerchantProductCatListInfo.class,requestCallback,ApiConfig.MERCHANT_PRODUCT_CAT_LIST,param,"",requestType,true);

    }

    /**
     * All three filters are optional here. parentId goes under catId and productName keeps its own
     * key.
     */
    public static void getUserProductRecordList(String merchantId, String parentId, String productName, int page, int pageSize, int requestType, RequestCallback requestCallback) {
        HashMap<String,String> param=new HashMap<>();
        if(!TextUtils.isEmpty(merchantId)){
            param.put("merchantId",merchantId);
        }
        if(!TextUtils.isEmpty(parentId)){
            param.put("catId",parentId);
        }
        if(!TextUtils.isEmpty(productName)){
            param.put("productName",productName);
        }
        param.put("page",""+page);
        param.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(UserGetProductRecordListInfo.class,requestCallback,ApiConfig.USER_PRODUCT_RECORD_LIST,param,"",requestType,true);
    }

    /**
     * page and size are Strings and are put as given. status is sent under type.
     */
    public static void getAddressManageList(String page, String size, int status, int requestType, RequestCallback requestCallback) {
        HashMap<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty("pageIndex")) {
            param.put("pageIndex", page);
        }
        if (!TextUtils.isEmpty("pageSize")) {
            param.put("pageSize", size);
        }
        param.put("type", status + "");
        RequestHelper.sendRequestWithParams(AddressManageInfo.class, requestCallback, ApiConfig.ADDRESS_MANAGE_LIST, param, "", requestType,true);
    }

    /**
     * id is sent under receiptId, with request type 1.
     */
    public static void getAddressDetail(String id,RequestCallback requestCallback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("receiptId",id);
        RequestHelper.sendRequestWithParams(AddressDetailInfo.class, requestCallback, ApiConfig.ADDRESS_DETAIL, param, "", 1,true);
    }

    /**
     * The int i fills the request-type slot.
     */
    public static void deleteAddress(String id, int i, RequestCallback requestCallback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("receiptId",id);
        RequestHelper.sendRequestWithParams(BaseEntity.class, requestCallback, ApiConfig.DELETE_ADDRESS, param, "", i,true);
    }

    /**
     * id is sent under receiptId, and the final flag is false.
     */
    public static void setDefaultAddress(String id, int type, RequestCallback requestCallback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("receiptId",id);
        RequestHelper.sendRequestWithParams(BaseEntity.class, requestCallback, ApiConfig.SET_DEFAULT_ADDRESS, param, "", type,false);
    }

    /**
     * city is sent as district. The int type goes under operateType, while the String title goes
     * under type; keep this crossover intact.
     */
    public static void saveAddress(String userName, String phoneCode,String phone, String postCode, String country, String city, String realAddress, String addressId,int type,String title,RequestCallback requestCallback) {
        HashMap<String,String> param=new HashMap<>();
        param.put("realName",userName);
        param.put("phoneCode",phoneCode);
        param.put("phone",phone);
        param.put("postCode",postCode);
        param.put("country",country);
        param.put("district",city);
        param.put("realAddress",realAddress);
        param.put("receiptId",addressId);
        param.put("operateType",type+"");
        param.put("type", title);
        RequestHelper.sendRequestWithParams(BaseEntity.class, requestCallback, ApiConfig.SAVE_ADDRESS, param, "", 1,true);

    }

    /**
     * orderType is always sent, and status only when above zero. The endpoint is the same as
     * getLineTranscationRecords.
     */
    public static void getLineTranscationRecordsByType(int orderType, int status, int page, int pageSize, int requestType, RequestCallback requestCallback) {
        Map<String,String> params=new HashMap<>();
        params.put("orderType",""+orderType);
        if(status>0) {
            params.put("status", "" + status);
        }
        params.put("pageIndex",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(LineTranscationRecordListInfo.class,requestCallback,ApiConfig.LINE_TRANSCATION_RECORDS,params,"",requestType,true);

    }

    public static void createOnLineOrder(ArrayList<GoodRequestInfo> mOrderProductList, String receiptId,RequestCallback requestCallback) {
        HashMap<String,String> param=new HashMap<>();
        Gson gson=new Gson();
        // Gson serialises the whole list into one JSON array string, for example "[{...},{...}]",
        // which travels as a single form field.
        param.put("orderProductJson",gson.toJson(mOrderProductList));
        param.put("receiptPlaceId",receiptId);
        RequestHelper.sendRequestWithParams(CreateOnLineOrderInfo.class, requestCallback, ApiConfig.CREATE_ON_LINE_ORDER, param, "", 1,true);
    }

    /**
     * orderId is sent as text, and the reply is parsed as ShopOrderDetailInfo.
     */
    public static void getShopOrderDetail(long orderId, int requestType, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("orderId",""+orderId);
        RequestHelper.sendRequestWithParams(ShopOrderDetailInfo.class,callback,ApiConfig.SHOP_ORDER_DETAIL,params,"",requestType,true);
    }

    /**
     * 物流详情
     */
    public static void getLogisticsDetails(long orderId, int requestType, RequestCallback callback) {
        // orderId is sent under the fixed tag "queryOrderExpress".
        Map<String,String> params=new HashMap<>();
        params.put("orderId",""+orderId);
        RequestHelper.sendRequestWithParams(LogisticsDetailsInfo.class,callback,ApiConfig.LOGISTICS_DETAILS,params,"queryOrderExpress",requestType,true);
    }

    /**
     * orderId and flagType are both sent as decimal text.
     */
    public static void updateOrderFlag(long orderId, int flagType, int requestType, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("orderId",""+orderId);
        params.put("flagType",""+flagType);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.UPDATE_ORDER_FLAG,params,"",requestType,true);
    }

    /**
     * The id goes under seeOfficialAccountId, with the tag "seeOfficialAccount".
     */
    public static void attentionPublicNumber(long seeOfficialAccountId, int requestType, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("seeOfficialAccountId",""+seeOfficialAccountId);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.SEE_OFFICIAL_ACCOUNT,params,"seeOfficialAccount",requestType,true);
    }

    /**
     * Same key as attentionPublicNumber, sent to CANCEL_SEE_OFFICIAL_ACCOUNT.
     */
    public static void cancelSeeOfficialAccount(long seeOfficialAccountId, int requestType, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("seeOfficialAccountId",""+seeOfficialAccountId);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.CANCEL_SEE_OFFICIAL_ACCOUNT,params,"cancelSeeOfficialAccount",requestType,true);
    }

    /**
     * page and pageSize are always sent, and the reply is parsed as plain BaseEntity.
     */
    public static void querySeeOfficialAccount(int page, int pageSize, int requestType, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.QUERY_SEE_OFFICIAL_ACCOUNT,params,"querySeeOfficialAccount",requestType,true);
    }

    /**
     * name is sent as given, and paging is always sent.
     */
    public static void searchPublicNumbers(int page, int pageSize, String name, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        params.put("name",name);
        RequestHelper.sendRequestWithParams(SearchPublicNumberInfo.class, callback, ApiConfig.SEARCH_PUBLIC_NUMBER, params, "", 1,true);
    }

    /**
     * The arguments are logged, and address is sent as merchantAddress.
     */
    public static void queryMerchantCommentList(int page, int pageSize, String address, RequestCallback callback) {
        Log.e("xxxxxxx","page="+page+",pageSize="+pageSize+",merchantAddress="+address);
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        params.put("merchantAddress",address);
        RequestHelper.sendRequestWithParams(QueryMerchantCommentListInfo.class, callback, ApiConfig.QUERY_MERCHANT_COMMENT_LIST, params, "", 1,true);
    }

    /**
     * Appending "" to commentId only turns null into "null".
     */
    public static void queryCommentDetail(String commentId, RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("commentId", "" + commentId);
        RequestHelper.sendRequestWithParams(QueryCommentDetailInfo.class, callback, ApiConfig.QUERY_COMMENT_DETAIL, params, "", 1,true);
    }

    /**
     * Paging uses page and the lowercase pagesize, plus type.
     */
    public static void queryMyCommentList(int page, int pageSize, int type,RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("pagesize",""+pageSize);
        params.put("type",""+type);
        RequestHelper.sendRequestWithParams(MyEvaluateInfo.class,callback,ApiConfig.MY_COMMENT_LIST,params,"queryMyCommentList",1,true);
    }

    /**
     * oderId goes under orderId, commentSourceId under commnetSourceId, and replyType under star.
     * content, address, userName and imgs are put as given.
     */
    public static void sendComment(long oderId, long commentSourceId, String content, int type, int replyType, String address, String userName, String imgs,RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("orderId",""+oderId);
        params.put("commnetSourceId",""+commentSourceId);
        params.put("commentContent",content);
        params.put("sourceUserAdd", address);
        params.put("sourceUserName",userName);
        params.put("imgurls", imgs);
        params.put("type",""+type);

        params.put("star", "" + replyType);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.SEND_COMMENT,params,"sendComment",1,true);
    }

    /**
     * messageType is always the fixed "1". The type argument only fills the request-type slot.
     */
    public static void sendPublicNumberMessage(String merchantAddress, String content, int type, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("receiveAddress",merchantAddress);
        params.put("content",content);
        params.put("messageType","1");
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.SEND_MESSAGE,params,"sendMessage",type,true);
    }

    /**
     * merchatUserAddress is sent as officialAccountAddress, and the reply is parsed as plain
     * BaseEntity.
     */
    public static void getPublicNumberMessages(String merchatUserAddress, int page, int pageSize, int type, RequestCallback callback) {
        Map<String,String> params=new HashMap<>();
        params.put("officialAccountAddress",merchatUserAddress);
        params.put("page",""+page);
        params.put("pageSize",""+pageSize);
        RequestHelper.sendRequestWithParams(BaseEntity.class,callback,ApiConfig.REFURBISH_MESSAGE,params,"refurbishMessage",type,true);
    }

    /**
     * No parameters. It reuses the tag "refurbishMessage" from getPublicNumberMessages.
     */
    public static void getCarnivalInfo(int type, RequestCallback callback) {
        RequestHelper.sendRequest(CarnivalInfo.class,callback,ApiConfig.CARNIVAL_INFO,"refurbishMessage",type,true);
    }
}
