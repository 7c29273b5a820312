package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, wallet: transfers between accounts (SUBMIT_PAYMENT) and payments of the orders
 * other areas make (CONFIRM_PAYMENT hands each to the area whose payment id it is), both behind the
 * pay password and the second factor the account has switched on; the records they leave
 * (transaction log, recent contacts, and the exchange's lines: ExchangeArea writes them); the withdrawal accounts (bank card, Alipay, WeChat, PayPal,
 * Paike, BTC) and their removal; the referral speed-up lists (the speed-ups kept are those tests add);
 * share purchases a shares platform hands its buyers to pay by code (those tests add).
 */
public final class WalletArea implements StubServer.Area {

    /** Record kinds as the bill filter numbers them (orderType). */
    static final int TRANSFERS = 1;
    static final int PAYMENTS = 2;
    static final int TRADES = 4;

    /** Payment types the record screens label: 1 sent, 2 received, 81 paid online. */
    static final int SENT = 1;
    static final int RECEIVED = 2;
    static final int PAID = 81;

    /** One line of a user's transaction log. */
    public static final class Record {
        public int id;
        public transient Store.User owner;
        /** 0 to be paid, 2 settled, as the bills and the record's detail read it. */
        public int state = 2;
        public int orderType;
        public int paymentType;
        public String sendAddress;
        public String receiveAddress;
        public String otherAddress;
        public String otherNick;
        public String currency;
        public double amount;
        public String amountStr;
        public double fee;
        public String orderId;
        public String remark = "";
        public long createAt;
        public long updateAt;
    }

    /** A withdrawal account: accountType 1 bank card, 2 Alipay, 3 WeChat, 4 PayPal, 5 Paike, 6 BTC. */
    public static final class Account {
        public String id;
        public transient Store.User user;
        public String accountNumber;
        public String realName;
        public String currency;
        public int accountType;
        public String bankName;
        public String subBankName;
        public String country;
        public String province;
        public String city;
        public String contactAddress;
        public String swiftCode;
        public String remark;
        public String iban;
    }

    /** Days of speed-up a referred user (child) gave the user who referred them (parent). */
    public static final class Expedite {
        public transient Store.User parent;
        public transient Store.User child;
        public double days;
        public long createAt;
    }

    /** A share purchase paid in π by its code: status 1 unpaid, 2 paid. */
    public static final class SharePurchase {
        public int id;
        public String code;
        public String payId;
        public transient Store.User buyer;
        public double count;
        public double price;
        public int status = 1;
        public long createAt;
    }


    private Store store;
    public final List<Record> records = new ArrayList<>();
    public final List<Account> accounts = new ArrayList<>();
    public final List<Expedite> expedites = new ArrayList<>();
    public final List<SharePurchase> sharePurchases = new ArrayList<>();

    /** This area of the running server. */
    public static WalletArea current() {
        return StubServer.area(WalletArea.class);
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        // A transfer: currency PAI or USD, the amount, the receiver's address (or name or phone).
        server.on("SUBMIT_PAYMENT", call -> {
            Store.User from = call.user;
            checkPay(from, call.param("tradePwd"), call.param("mobileCode"));
            Store.User to = store.user(call.need("desAccount"));
            if (to == null) {
                throw new Fail("Account not found", "ACCOUNT_NOT_EXIST");
            }
            if (to == from) {
                throw new Fail("You can't transfer to yourself", "PARAM_ERROR");
            }
            String currency = call.need("currency");
            double amount = call.number("amount");
            if (amount <= 0) {
                throw new Fail("The amount must be more than 0", "PARAM_ERROR");
            }
            if ("USD".equals(currency)) {
                if (from.usdBalance < amount) {
                    throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
                }
                from.usdBalance -= amount;
                to.usdBalance += amount;
            } else if ("PAI".equals(currency)) {
                if (from.piBalance < amount) {
                    throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
                }
                from.piBalance -= amount;
                to.piBalance += amount;
            } else {
                throw new Fail("Unknown currency", "PARAM_ERROR");
            }
            String orderId = String.valueOf(store.nextId());
            record(from, TRANSFERS, SENT, from, to, currency, amount, orderId);
            record(to, TRANSFERS, RECEIVED, from, to, currency, amount, orderId);
            return null;
        });

        // Paying an order another area made (shop, merchant, treasure, share trading, AR, hero post)
        // or a share purchase, by its payment id or by the id of its unpaid line in the log; the log
        // keeps what it cost.
        server.on("CONFIRM_PAYMENT", call -> {
            Store.User payer = call.user;
            checkPay(payer, call.param("tradePwd"), call.param("mobileCode"));
            String payId = call.need("id");
            // An unpaid line of the log names its order by the line's id (its detail's pay button).
            Record line = null;
            for (Record r : records) {
                if (r.owner == payer && r.state == 0 && (payId.equals(String.valueOf(r.id)) || payId.equals(r.orderId))) {
                    line = r;
                }
            }
            if (line != null) {
                payId = line.orderId;
            }
            double pi = payer.piBalance;
            double usd = payer.usdBalance;
            if (payId.startsWith("shop")) {
                ShopArea.current().pay(payId, payer);
            } else if (!TreasureArea.current().pay(payId, payer)
                    && !ShareTradingArea.current().pay(payId, payer)
                    && !ArArea.current().pay(payId, payer)
                    && !HeroPostArea.current().pay(payId, payer)
                    && !payShares(payId, payer)) {
                MerchantArea.current().pay(payId, payer);
            }
            boolean usdPaid = payer.usdBalance < usd && payer.piBalance >= pi;
            double amount = usdPaid ? usd - payer.usdBalance : pi - payer.piBalance;
            Record r = line != null ? line : record(payer, PAYMENTS, PAID, payer, null, usdPaid ? "USD" : "PAI", amount, payId);
            r.state = 2;
            r.updateAt = System.currentTimeMillis();
            return paymentView(r);
        });

        // A share purchase's order by the code the buyer scanned (PayActivity's stockpayCode).
        server.on("PAY_STOCK_ORDER", call -> {
            String code = call.need("code");
            for (SharePurchase p : sharePurchases) {
                if (p.code.equals(code)) {
                    return obj("id", p.id, "code", p.code, "payId", p.payId, "status", p.status,
                            "buyCount", String.valueOf(p.count), "buyPrice", String.valueOf(p.price),
                            "buyAmount", String.valueOf(p.count * p.price), "buyUserAddress", p.buyer.address,
                            "remark", "", "createAt", p.createAt, "updateAt", p.createAt);
                }
            }
            throw new Fail("Order not found", "ORDER_NOT_EXIST");
        });

        // Page of the user's log, newest first; orderType and paymentType filter when sent.
        server.on("TRANSACTION_LOG_LIST", call -> {
            int orderType = call.intParam("orderType", 0);
            int paymentType = call.intParam("paymentType", 0);
            List<Record> mine = new ArrayList<>();
            for (Record r : records) {
                if (r.owner == call.user && (orderType <= 0 || r.orderType == orderType)
                        && (paymentType <= 0 || r.paymentType == paymentType)) {
                    mine.add(r);
                }
            }
            Collections.reverse(mine);
            return page(mine, call.intParam("page", 1), call.intParam("pageSize", 10));
        });

        // The people the user last sent to, latest first, once each.
        server.on("LAST_ACCOUNT_LIST", call -> {
            List<Object> list = new ArrayList<>();
            List<Store.User> seen = new ArrayList<>();
            for (int i = records.size() - 1; i >= 0; i--) {
                Record r = records.get(i);
                if (r.owner == call.user && r.paymentType == SENT) {
                    Store.User to = store.user(r.receiveAddress);
                    if (to != null && !seen.contains(to)) {
                        seen.add(to);
                        list.add(obj("time", r.createAt, "address", to.address, "mobile", to.mobile,
                                "email", to.email, "nickname", to.nickname, "username", to.username));
                    }
                }
            }
            return list;
        });

        server.on("ACCOUNT_LIST", call -> {
            String currency = call.param("currency");
            int type = call.intParam("accountType", 0);
            List<Account> list = new ArrayList<>();
            for (Account a : accounts) {
                if (a.user == call.user && (currency == null || currency.equals(a.currency))
                        && (type <= 0 || a.accountType == type)) {
                    list.add(a);
                }
            }
            return obj("list", list);
        });

        server.on("ADD_ACCOUNT", call -> {
            Account a = new Account();
            a.id = String.valueOf(store.nextId());
            a.user = call.user;
            a.accountNumber = call.need("accountNumber");
            a.realName = call.param("realName");
            a.currency = call.param("currency");
            a.accountType = Integer.parseInt(call.need("accountType"));
            a.bankName = call.param("bankName");
            a.subBankName = call.param("subBankName");
            a.country = call.param("country");
            a.province = call.param("province");
            a.city = call.param("city");
            a.contactAddress = call.param("contactAddress");
            a.swiftCode = call.param("swiftCode");
            a.remark = call.param("remark");
            a.iban = call.param("iban");
            accounts.add(a);
            return a;
        });

        // Removing a withdrawal account: NetRequests.getTradeOrderDetail's one caller is
        // AddAccountActivity's delete, which sends the account's id and reads a plain envelope.
        server.on("TRADE_ORDER_DETAIL", call -> {
            String id = call.need("id");
            for (Iterator<Account> it = accounts.iterator(); it.hasNext(); ) {
                Account a = it.next();
                if (a.user == call.user && id.equals(a.id)) {
                    it.remove();
                    return null;
                }
            }
            throw new Fail("Account not found", "PARAM_ERROR");
        });

        // Referral speed-up: each user the caller referred, with the days gained from them today
        // and in all; and today's days in all.
        server.on("EXPERT_CHILD_LIST", call -> {
            Map<Store.User, double[]> byChild = new LinkedHashMap<>();
            double today = 0;
            for (Expedite e : expedites) {
                if (e.parent == call.user) {
                    double[] days = byChild.computeIfAbsent(e.child, c -> new double[2]);
                    days[1] += e.days;
                    if (isToday(e.createAt)) {
                        days[0] += e.days;
                        today += e.days;
                    }
                }
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Store.User, double[]> c : byChild.entrySet()) {
                list.add(obj("childUserAddress", c.getKey().address, "childUserName", c.getKey().username,
                        "expediteDay", c.getValue()[0], "expediteSumDay", c.getValue()[1]));
            }
            return obj("expediteList", list, "sumExpediteDayOfNow", today);
        });

        // A page of the speed-ups one referred user gave the caller, newest first, and their days in all.
        server.on("ACCELERATE_RECORDS", call -> {
            String child = call.need("userAddress");
            List<Object> list = new ArrayList<>();
            double sum = 0;
            for (int i = expedites.size() - 1; i >= 0; i--) {
                Expedite e = expedites.get(i);
                if (e.parent == call.user && child.equals(e.child.address)) {
                    list.add(obj("expediteDay", e.days, "createAt", e.createAt));
                    sum += e.days;
                }
            }
            return obj("expediteList", page(list, call.intParam("pageIndex", 1), call.intParam("pageSize", 10)),
                    "sumExpediteDayOfNow", sum);
        });
    }

    /** A share purchase the shares platform made for the buyer, kept until paid in π (tests add them). */
    public SharePurchase sharePurchase(Store.User buyer, double count, double price) {
        SharePurchase p = new SharePurchase();
        p.id = store.nextId();
        p.code = "S" + p.id;
        p.payId = String.valueOf(store.nextId());
        p.buyer = buyer;
        p.count = count;
        p.price = price;
        p.createAt = System.currentTimeMillis();
        sharePurchases.add(p);
        return p;
    }

    /** Pays the buyer's unpaid share purchase of this payment id in π; false when none has it. */
    private boolean payShares(String payId, Store.User payer) throws Fail {
        for (SharePurchase p : sharePurchases) {
            if (p.payId.equals(payId) && p.buyer == payer && p.status == 1) {
                if (payer.piBalance < p.count * p.price) {
                    throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
                }
                payer.piBalance -= p.count * p.price;
                p.status = 2;
                return true;
            }
        }
        return false;
    }

    /** Keeps a speed-up of some days that a referred user (child) gave the user who referred them. */
    public Expedite expedite(Store.User parent, Store.User child, double days) {
        Expedite e = new Expedite();
        e.parent = parent;
        e.child = child;
        e.days = days;
        e.createAt = System.currentTimeMillis();
        expedites.add(e);
        return e;
    }

    private static boolean isToday(long time) {
        return LocalDate.now().equals(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate());
    }

    /**
     * The pay password, then the second factor the account has on: the Google Authenticator code if
     * switched on, else the SMS code if that is.
     */
    static void checkPay(Store.User u, String payPassword, String code) throws Fail {
        AccountArea.checkPayPassword(u, payPassword);
        if (u.openGoogleCode == 2) {
            if (u.googleSecret == null || !Totp.check(u.googleSecret, code)) {
                throw new Fail("Wrong Google verification code", "VERIFY_CODE_ERROR");
            }
        } else if (u.openMobileCode == 2) {
            AccountArea.checkCode(StubServer.store(), u, code);
        }
    }

    /** Adds a line to the user's log. */
    public Record record(Store.User owner, int orderType, int paymentType, Store.User from, Store.User to,
                         String currency, double amount, String orderId) {
        Record r = new Record();
        r.id = store.nextId();
        r.owner = owner;
        r.orderType = orderType;
        r.paymentType = paymentType;
        r.sendAddress = from == null ? "" : from.address;
        r.receiveAddress = to == null ? "" : to.address;
        Store.User other = owner == from ? to : from;
        r.otherAddress = other == null ? "" : other.address;
        r.otherNick = other == null ? "" : other.nickname != null ? other.nickname : other.username;
        r.currency = currency;
        r.amount = amount;
        r.amountStr = String.valueOf(amount);
        r.orderId = orderId;
        r.createAt = r.updateAt = System.currentTimeMillis();
        records.add(r);
        return r;
    }

    /** A line for an order the user is yet to pay (state 0), which its detail offers to pay. */
    public Record unpaid(Store.User owner, int paymentType, String currency, double amount, String payId) {
        Record r = record(owner, PAYMENTS, paymentType, owner, null, currency, amount, payId);
        r.state = 0;
        return r;
    }

    private static Map<String, Object> paymentView(Record r) {
        return obj("id", r.id, "orderId", r.orderId, "amount", r.amount, "orderState", r.state,
                "currency", r.currency, "remark", r.remark, "state", r.state, "paymentType", r.paymentType,
                "sendAddress", r.sendAddress, "receiveAddress", r.receiveAddress, "amountStr", r.amountStr,
                "createAt", r.createAt, "updateAt", r.updateAt);
    }

    static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * pageSize);
        if (pageSize <= 0 || from >= all.size()) {
            return from == 0 && pageSize <= 0 ? all : new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
