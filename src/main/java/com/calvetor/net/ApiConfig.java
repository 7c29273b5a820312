package com.calvetor.net;

/**
 * Every backend address the app calls, built on ServerUrls.BASE_URL.
 */
public class ApiConfig {
    private static final String API = ServerUrls.BASE_URL + "/api/";

    // user/account
    public static final String LOGIN = API + "login";
    public static final String REGISTER = API + "register";
    public static final String SMS_CODE = API + "smsCode";
    public static final String BASE_ENTITY = API + "baseEntity";
    public static final String BALANCE = API + "balance";
    public static final String UPDATE_NICKNAME = API + "updateNickname";
    public static final String UPDATE_NICK_NAME = API + "updateNickName";
    public static final String CHANGE_PASSWORD = API + "changePassword";
    public static final String CHANGE_LOGIN_PASSWORD = API + "changeLoginPassword";
    public static final String CHANGE_TRADE_PASSWORD = API + "changeTradePassword";
    public static final String RESET_PASSWORD = API + "resetPassword";
    public static final String VERIFY_TRADE_PWD = API + "verifyTradePwd";
    public static final String VERIFY_CODE = API + "verifyCode";
    public static final String SET_VALIDATE_WAY = API + "setValidateWay";
    public static final String SET_VALIDATE_WAY_WITH_CODE = API + "setValidateWayWithCode";
    public static final String UPDATE_USER_MOBILE = API + "updateUserMobile";
    public static final String UPLOAD_HEAD = API + "uploadHead";
    public static final String UPLOAD_PICTURE = API + "uploadPicture";
    public static final String UPDATE_CONTACT_INFO = API + "updateContactInfo";
    public static final String CONTACT_INFORMATION = API + "contactInformation";
    public static final String CHECK_ACCOUNT = API + "checkAccount";
    public static final String UPDATE_LOCATION = API + "updateLocation";
    public static final String UPDATE_CURRENT_LOCATION = API + "updateCurrentLocation";
    public static final String ON_OFF_STATUS = API + "onOffStatus";
    public static final String SET_ON_OFF_STATUS = API + "setOnOffStatus";
    public static final String FRACTION = API + "fraction";
    public static final String EXPERT_CHILD_LIST = API + "expertChildList";
    public static final String ACCELERATE_RECORDS = API + "accelerateRecords";
    public static final String LINK_USERS = API + "linkUsers";
    public static final String USER_ADDRESS_PAGE = API + "userAddressPage";

    // wallet/transfer/deposit
    public static final String ACCOUNT_LIST = API + "accountList";
    public static final String LAST_ACCOUNT_LIST = API + "lastAccountList";
    public static final String ADD_ACCOUNT = API + "addAccount";
    public static final String TRANSACTION_LOG_LIST = API + "transactionLogList";
    public static final String SUBMIT_PAYMENT = API + "submitPayment";
    public static final String CONFIRM_PAYMENT = API + "confirmPayment";
    public static final String PAY_DOWN_LINE_ORDER = API + "payDownLineOrder";
    public static final String PAY_STOCK_ORDER = API + "payStockOrder";
    public static final String DEPOSIT_RATE = API + "depositRate";
    public static final String DEPOSIT_LIST = API + "depositList";
    public static final String CREATE_DEPOSIT = API + "createDeposit";
    public static final String BTC_INFO = API + "btcInfo";
    public static final String TRADE_ORDER_DETAIL = API + "tradeOrderDetail";
    public static final String REMOVE_ORDER = API + "removeOrder";
    public static final String DELETE_RECORD = API + "deleteRecord";

    // share trading (boss/OTC orders, entrust exchange)
    public static final String JOIN_SHARE_TRANSACTION = API + "joinShareTransaction";
    public static final String BOSS_DETAIL = API + "bossDetail";
    public static final String BOSS_DEPOSIT_BTC = API + "bossDepositBtc";
    public static final String UPDATE_BOSS_DEPOSIT = API + "updateBossDeposit";
    public static final String UPDATE_SHARE_TRANSACTION = API + "updateShareTransaction";
    public static final String CHOOSE_SHARE_TRADING = API + "chooseShareTrading";
    public static final String CHOOSE_SHARE_TRADING_SECOND = API + "chooseShareTradingSecond";
    public static final String DEPOSIT_ORDERS = API + "depositOrders";
    public static final String WITHDRAW_ORDERS = API + "withdrawOrders";
    public static final String CREATE_DEPOSIT_ORDER = API + "createDepositOrder";
    public static final String CREATE_WITHDRAW_ORDER = API + "createWithdrawOrder";
    public static final String ORDER_DETAIL = API + "orderDetail";
    public static final String ORDER_DETAIL_BY_ID = API + "orderDetailById";
    public static final String CANCEL_ORDER = API + "cancelOrder";
    public static final String CONFIRM_ORDER = API + "confirmOrder";
    public static final String UPDATE_ORDER_CONFIRM_STATE = API + "updateOrderConfirmState";
    public static final String CONFIRM_ORDER_STATE = API + "confirmOrderState";
    public static final String CONFIRM_BOSS_TASK = API + "confirmBossTask";
    public static final String CANCEL_BOSS_TASK = API + "cancelBossTask";
    public static final String TRADE_PRICE = API + "tradePrice";
    public static final String TRADE_VALUE = API + "tradeValue";
    public static final String SUBMIT_TRADE = API + "submitTrade";
    public static final String CHECK_ENTRUST = API + "checkEntrust";
    public static final String ENTRUST_LIST = API + "entrustList";
    public static final String ENTRUST_ORDER_DETAIL = API + "entrustOrderDetail";

    // appeal
    public static final String SUBMIT_APPEAL = API + "submitAppeal";
    public static final String SUBMIT_APPEAL_REPLY = API + "submitAppealReply";
    public static final String APPEAL_ORDERS = API + "appealOrders";
    public static final String APPEAL_DETAIL = API + "appealDetail";
    public static final String APPEAL_ORDER_DETAIL = API + "appealOrderDetail";

    // friends/chat
    public static final String SEARCH_FRIEND = API + "searchFriend";
    public static final String UNREAD_LIST = API + "unreadList";
    public static final String GROUP_USER_LIST = API + "groupUserList?";
    public static final String SEND_JSON_MESSAGE = API + "sendJsonMessage";
    public static final String UPDATE_MESSAGE_STATE = API + "updateMessageState";
    public static final String QUERY_STATUS = API + "queryStatus";
    public static final String DELETE_BY_IDS = API + "deleteByIds";
    public static final String MARK_MESSAGES_READ = API + "markMessagesRead";
    public static final String MARK_MESSAGE_READ = API + "markMessageRead";
    public static final String UPDATE_SESSION_ADDRESS = API + "updateSessionAddress";
    public static final String END_SESSION = API + "endSession";
    public static final String UPLOAD_VOICE = API + "uploadVoice";
    public static final String EXPRESSION_PACKAGES = API + "expressionPackages";
    public static final String EXPRESSION_DETAILS = API + "expressionDetails";

    // weibo
    public static final String WEIBO_LIST = API + "weiboList";
    public static final String WEIBO_LIST_PAGE = API + "weiboListPage";
    public static final String MY_WEIBO_LIST = API + "myWeiboList";
    public static final String WEIBO_DETAIL = API + "weiboDetail";
    public static final String WEIBO_STATISTICS = API + "weiboStatistics";
    public static final String WEIBO_COMMENTS = API + "weiboComments";
    public static final String REPLY_LIST = API + "replyList";
    public static final String PUBLISH_WEIBO = API + "publishWeibo";
    public static final String FORWARD_WEIBO = API + "forwardWeibo";
    public static final String FAVORITE_WEIBO = API + "favoriteWeibo";
    public static final String WEIBO_OPERATION = API + "weiboOperation";
    public static final String COMMENT_WEIBO = API + "commentWeibo";
    public static final String COMMENT_OPERATION = API + "commentOperation";
    public static final String DELETE_COMMENT = API + "deleteComment";
    public static final String DELETE_REPLY_COMMENT = API + "deleteReplyComment";
    public static final String MESSAGE_LIST = API + "messageList";
    public static final String UNREAD_MESSAGE_COUNT = API + "unreadMessageCount";
    public static final String FOLLOW_USER = API + "followUser";
    public static final String ATTENTION_OR_FANS_LIST = API + "attentionOrFansList";
    public static final String SEARCH_WEIBO = API + "searchWeibo";

    // heropost
    public static final String HERO_POST_LIST = API + "heroPostList";
    public static final String HERO_POST_LIST_BY_STATUS = API + "heroPostListByStatus";
    public static final String HERO_POST_LIST_BY_FILTER = API + "heroPostListByFilter";
    public static final String HERO_POST_DETAIL = API + "heroPostDetail";
    public static final String HERO_POST_DETAIL_BY_ID = API + "heroPostDetailById";
    public static final String REPORT_HERO_CARD_LOCATION = API + "reportHeroCardLocation";
    public static final String SEND_HERO_CARD = API + "sendHeroCard";
    public static final String PUBLISH_HERO_CARD = API + "publishHeroCard";
    public static final String HERO_POST_FRIENDS = API + "heroPostFriends";
    public static final String DELETE_HERO_POST = API + "deleteHeroPost";
    public static final String UPLOAD_HERO_IMG_CODE = API + "uploadHeroImgCode";
    public static final String HERO_POST_NUM = API + "heroPostNum";
    public static final String HERO_POST_COUNT = API + "heroPostCount";
    public static final String MISSION_MODEL = API + "missionModel";

    // AR (red envelopes)
    public static final String AR_EXPLORE_LIST = API + "arExploreList";
    public static final String AR_CAN_EXPLORE = API + "arCanExplore";
    public static final String CREATE_AR_TREASURE = API + "createArTreasure";
    public static final String UPLOAD_AR_PICTURE = API + "uploadArPicture";
    public static final String AR_EXPLORE_RECORDS = API + "arExploreRecords";
    public static final String AR_EXPLORE_RECORD_DETAIL = API + "arExploreRecordDetail";
    public static final String CANCEL_AR_RED_PAGE = API + "cancelArRedPage";
    public static final String AR_TREASURE_DETAIL = API + "arTreasureDetail";
    public static final String PULL_RED_PAGE = API + "pullRedPage";
    public static final String REWARD_RULE = API + "rewardRule";
    public static final String CHECK_ORDER = API + "checkOrder";
    public static final String SET_RED_PAGE_KEY = API + "setRedPageKey";

    // treasure (hide/hunt mines & maps, guides, props)
    public static final String BURY_MINE = API + "buryMine";
    public static final String ADD_MINE_RECORD = API + "addMineRecord";
    public static final String MY_MINE_LIST = API + "myMineList";
    public static final String MY_MINE_DETAILS = API + "myMineDetails";
    public static final String ALL_MINE_TOTAL = API + "allMineTotal";
    public static final String MY_MAP_LIST = API + "myMapList";
    public static final String MAP_LIST_PAGE = API + "mapListPage";
    public static final String MY_MAP_LIST_BY_MINE_ID = API + "myMapListByMineId";
    public static final String TREASURE_MAP_DETAIL = API + "treasureMapDetail";
    public static final String CHANGE_MAP = API + "changeMap";
    public static final String CONFIRM_FINISH_TASK = API + "confirmFinishTask";
    public static final String SUBMIT_MAP_POST = API + "submitMapPost";
    public static final String PROP_CARDS = API + "propCards";
    public static final String GUIDE_LIST = API + "guideList";
    public static final String UPDATE_GUIDE = API + "updateGuide";
    public static final String ADD_GUIDE = API + "addGuide";
    public static final String REMOVE_GUIDE = API + "removeGuide";
    public static final String SUBMIT_FEEDBACK = API + "submitFeedback";
    public static final String RETURN_TREASURE_MAP_LIST = API + "returnTreasureMapList";
    public static final String RETURN_TREASURE_MAP_DETAIL = API + "returnTreasureMapDetail";

    // land/paiworld
    public static final String TRADE_LANDS = API + "tradeLands";
    public static final String SNATCH_LANDS = API + "snatchLands";
    public static final String HOLD_LANDS = API + "holdLands";
    public static final String BUY_RECORDS = API + "buyRecords";
    public static final String MY_LAND = API + "myLand";
    public static final String WORLD_MAP_DETAIL = API + "worldMapDetail";
    public static final String MY_WORLD_MAP_DETAIL = API + "myWorldMapDetail";
    public static final String BUY_WORLD_MAP = API + "buyWorldMap";
    public static final String WORLD_MAP_PROFIT_LIST = API + "worldMapProfitList";
    public static final String WORLD_MAP_PROFIT_YESTERDAY = API + "worldMapProfitYesterday";

    // shop/order/merchants (heromeeting, pai_pay)
    public static final String MERCHANT_LIST = API + "merchantList";
    public static final String NEAR_MERCHANTS = API + "nearMerchants";
    public static final String MERCHANT_PRODUCT_CAT_LIST = API + "merchantProductCatList";
    public static final String USER_PRODUCT_RECORD_LIST = API + "userProductRecordList";
    public static final String ADDRESS_MANAGE_LIST = API + "addressManageList";
    public static final String ADDRESS_DETAIL = API + "addressDetail";
    public static final String SAVE_ADDRESS = API + "saveAddress";
    public static final String DELETE_ADDRESS = API + "deleteAddress";
    public static final String SET_DEFAULT_ADDRESS = API + "setDefaultAddress";
    public static final String CREATE_ON_LINE_ORDER = API + "createOnLineOrder";
    public static final String SHOP_ORDER_DETAIL = API + "shopOrderDetail";
    public static final String LOGISTICS_DETAILS = API + "logisticsDetails";
    public static final String UPDATE_ORDER_FLAG = API + "updateOrderFlag";
    public static final String LINE_TRANSCATION_RECORDS = API + "lineTranscationRecords";
    public static final String TRANSCATION_RECORD_DETAIL = API + "transcationRecordDetail";
    public static final String ORDER_PRESENT_TOTAL = API + "orderPresentTotal";
    public static final String ASSIGN_ORDER_PRESENT = API + "assignOrderPresent";
    public static final String ORDER_PRESENT_TOTAL_RECORD = API + "orderPresentTotalRecord";
    public static final String CHAIN_PAI = API + "chainPai";
    public static final String QUERY_MERCHANT_COMMENT_LIST = API + "queryMerchantCommentList";
    public static final String QUERY_COMMENT_DETAIL = API + "queryCommentDetail";
    public static final String MY_COMMENT_LIST = API + "myCommentList";
    public static final String SEND_COMMENT = API + "sendComment";

    // public number (official accounts)
    public static final String PUBLIC_NUMBER_LIST = API + "publicNumberList";
    public static final String PUBLIC_NUMBER_MENU = API + "publicNumberMenu";
    public static final String PUBLIC_NUMBER_NEW_LIST = API + "publicNumberNewList";
    public static final String SEE_OFFICIAL_ACCOUNT = API + "seeOfficialAccount";
    public static final String CANCEL_SEE_OFFICIAL_ACCOUNT = API + "cancelSeeOfficialAccount";
    public static final String QUERY_SEE_OFFICIAL_ACCOUNT = API + "querySeeOfficialAccount";
    public static final String SEARCH_PUBLIC_NUMBER = API + "searchPublicNumber";
    public static final String SEND_MESSAGE = API + "sendMessage";
    public static final String REFURBISH_MESSAGE = API + "refurbishMessage";

    // misc (feedback, config, upload token)
    public static final String GLOBAL_PARAMS = API + "globalParams";
    public static final String CHECK_VERSION = API + "checkVersion";
    public static final String CARNIVAL_INFO = API + "carnivalInfo";
    public static final String QINIU_TOKEN = API + "qiniuToken";
    public static final String FEEDBACK_LIST = API + "feedbackList";
    public static final String FEEDBACK_DETAIL = API + "feedbackDetail";
    public static final String POST_COMMENT = API + "postComment";
    public static final String REPLY_FEEDBACK = API + "replyFeedback";
    public static final String UPDATE_FEEDBACK = API + "updateFeedback";

    /**
     * The login URL: the only reply whose cookie is kept (RequestHelper, GsonRequest).
     */
    public static final String NO_COOKIE_URL = LOGIN;

    // chat requests sent by utils.request.RequestSender
    public static final String cE = API + "relationInfo?relationId=";
    public static final String cF = SEARCH_FRIEND;
    public static final String cG = API + "addFriend";
    public static final String cH = API + "setFriendNickname";
    public static final String cI = API + "createGroup";
    public static final String cJ = GROUP_USER_LIST;
    public static final String cK = API + "sendChatMessage";

    // file and image addresses; each is followed by an address, key or relative path
    public static final String HEAD_IMAGE_URL = ServerUrls.FILE_BASE_URL + "head/";
    public static final String AVATAR_URL = HEAD_IMAGE_URL;
    public static final String baseUrl = HEAD_IMAGE_URL;
    public static final String imageBaseUrl = ServerUrls.FILE_BASE_URL;
    public static final String IMAGE_URL = ServerUrls.FILE_BASE_URL;
    public static final String IMAGE_THUMB_URL = ServerUrls.FILE_BASE_URL + "thumb/";
    public static final String BG_IMAGE_URL = ServerUrls.FILE_BASE_URL + "bg/";
    public static final String BACKGROUND_IMAGE_URL = BG_IMAGE_URL;

    public static final String GOOGLE_MAP_KEY = "";
}
