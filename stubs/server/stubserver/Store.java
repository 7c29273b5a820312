package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in backend's memory, shared by the areas: the accounts and their sessions, SMS codes,
 * stored files, and what only an operator would set (global params, the published app version,
 * billing, ipArea). An area keeps its own lists in its own file. Every request runs while holding
 * this object's lock.
 */
public final class Store {

    /** A registered account. */
    public static final class User {
        public int id;
        public String username;
        public String password;
        public String payPassword;
        public String phoneCode;
        public String mobile;
        public String email;
        public int gender;
        public String nickname;
        /** The wallet address others send to. */
        public String address;
        /** Kept by the app for switching accounts; logs in instead of the password. */
        public String loginToken;
        /** JSON of the user's contact ways, "" when none. */
        public String contactWay = "";
        /** Share-trading boss state: 8 none (the Mine tile opens the agreement), 2 checking, 3 rejected, 1 boss. */
        public int isboss = 8;
        /** 2FA flags: 2 = on. */
        public int openGoogleCode = 1;
        public int openMobileCode = 1;
        /** The Google Authenticator secret (base32), set while 2FA is being bound or is on. */
        public String googleSecret;
        /** Locked (reply code ACCOUNT_LOCK) until the pay password unlocks it (VERIFY_TRADE_PWD); tests lock it. */
        public boolean locked;
        /** Changing the phone: step 1 (pay password and old phone's code) passed. */
        public boolean mobileChangeAllowed;
        /** The message reminder switch: "1" on, "2" off. */
        public String onoff = "1";
        public String latitude;
        public String longitude;
        public String locationAddress;
        public double piBalance;
        public double usdBalance;
        public long createAt;
    }

    private final SecureRandom random = new SecureRandom();
    private int lastId;

    /** The areas registered on this store, by their class. */
    final Map<Class<?>, StubServer.Area> areas = new HashMap<>();
    public final List<User> users = new ArrayList<>();
    /** Session id (the SID cookie) → user. */
    public final Map<String, User> sessions = new HashMap<>();
    /** phoneKey → the last code sent there. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public String lastSmsCode;
    /** Stored files by key (Qiniu uploads, avatars). */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Upload tokens this server handed out. */
    public final Set<String> uploadTokens = new HashSet<>();

    /** Billing: unpaid unless a test sets it (StubServer.setPaid). */
    public boolean paid;
    /** 1 = AMap screens, else Google Maps. */
    public int ipArea = 1;

    /** Global params: phone codes {code, value}, currencies {currency, showName}, pay methods {name}; cn and en lists. */
    public final List<Map<String, Object>> phoneCodesCn = new ArrayList<>();
    public final List<Map<String, Object>> phoneCodesEn = new ArrayList<>();
    public final List<Map<String, Object>> currenciesCn = new ArrayList<>();
    public final List<Map<String, Object>> currenciesEn = new ArrayList<>();
    public final List<Map<String, Object>> payMethodsCn = new ArrayList<>();
    public final List<Map<String, Object>> payMethodsEn = new ArrayList<>();

    /** The published app version: the app offers an update when versionCode exceeds its own. */
    public int versionCode;
    public String version = "";
    public String versionUrl = "";
    public boolean mustUpdate;

    /** Prices of the π trades made (the exchange area adds them), and the π sold in all. */
    public final List<Double> tradePrices = new ArrayList<>();
    public double soldTotal;
    public boolean carnivalActive;

    public int nextId() {
        return ++lastId;
    }

    /** Random letters and digits. */
    public String token(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** A random numeric code. */
    public String digits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** The user with this username, address or mobile, or null. */
    public User user(String account) {
        if (account == null) {
            return null;
        }
        for (User u : users) {
            if (account.equals(u.username) || account.equals(u.address) || account.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    /** The key SMS codes are kept under: "+86 13800000000" whatever the spacing. */
    public static String phoneKey(String phoneCode, String phoneNumber) {
        String code = phoneCode == null ? "" : phoneCode.replaceAll("[^0-9]", "");
        String number = phoneNumber == null ? "" : phoneNumber.replaceAll("[^0-9]", "");
        return "+" + code + " " + number;
    }

    /** Makes and keeps a new SMS code for the phone. */
    public String sendSmsCode(String phoneKey) {
        String code = digits(6);
        smsCodes.put(phoneKey, code);
        lastSmsCode = code;
        return code;
    }

    /** True when the code is the last one sent to the phone. */
    public boolean checkSmsCode(String phoneKey, String code) {
        return code != null && code.equals(smsCodes.get(phoneKey));
    }

    /** Adds a phone code to the global params (code e.g. "86"; the row text per language). */
    public void addPhoneCode(String code, String cnText, String enText) {
        phoneCodesCn.add(StubServer.obj("code", code, "value", cnText));
        phoneCodesEn.add(StubServer.obj("code", code, "value", enText));
    }

    /** Adds a currency to the global params (e.g. "USD", "美元", "USD"). */
    public void addCurrency(String currency, String cnShowName, String enShowName) {
        currenciesCn.add(StubServer.obj("currency", currency, "showName", cnShowName));
        currenciesEn.add(StubServer.obj("currency", currency, "showName", enShowName));
    }

    /** Adds a CNY pay method to the global params. */
    public void addPayMethod(String cnName, String enName) {
        payMethodsCn.add(StubServer.obj("name", cnName));
        payMethodsEn.add(StubServer.obj("name", enName));
    }
}
