package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, accounts: SMS codes, register, login (password or token) with the session
 * cookie, the account check, the balance, passwords, Google Authenticator, phone, nickname,
 * contact ways, location, the reminder switch, and logout.
 */
final class AccountArea implements StubServer.Area {

    @Override
    public void register(StubServer server, Store store) {
        // json={phoneCode, phoneNumber, type, nick}: "register" goes to the phone given; "code"
        // and "nick" go to the phone of the account named by nick.
        server.open("SMS_CODE", call -> {
            JsonObject json = JsonParser.parseString(call.need("json")).getAsJsonObject();
            String phoneCode = text(json, "phoneCode");
            String phoneNumber = text(json, "phoneNumber");
            String nick = text(json, "nick");
            String key;
            if (!phoneNumber.isEmpty()) {
                key = Store.phoneKey(phoneCode, phoneNumber);
            } else {
                Store.User u = store.user(nick.isEmpty() && call.user != null ? call.user.username : nick);
                if (u == null) {
                    throw new Fail("Account not found", "ACCOUNT_NOT_EXIST");
                }
                key = Store.phoneKey(u.phoneCode, u.mobile);
            }
            store.sendSmsCode(key);
            return Reply.ok("").with("success", true);
        });

        server.open("REGISTER", call -> {
            String username = call.need("username");
            String phoneCode = call.need("phoneCode");
            String phoneNumber = call.need("phoneNumber");
            String password = call.need("password");
            if (store.user(username) != null) {
                throw new Fail("Account already exists", "ACCOUNT_EXIST");
            }
            if (store.user(phoneNumber) != null) {
                throw new Fail("Phone number already registered", "MOBILE_EXIST");
            }
            if (!store.checkSmsCode(Store.phoneKey(phoneCode, phoneNumber), call.param("verifyCode"))) {
                throw new Fail("Wrong verification code", "VERIFY_CODE_ERROR");
            }
            Store.User u = new Store.User();
            u.id = store.nextId();
            u.username = username;
            u.password = password;
            u.payPassword = call.param("pay_pwd");
            u.phoneCode = phoneCode;
            u.mobile = phoneNumber;
            u.email = call.param("email");
            u.gender = call.intParam("gender", 0);
            u.nickname = username;
            u.address = "P" + store.token(33);
            u.loginToken = store.token(32);
            u.createAt = System.currentTimeMillis();
            store.users.add(u);
            Map<String, Object> data = userView(u);
            data.put("status", 1);
            data.put("activeState", 1);
            data.put("createAt", u.createAt);
            data.put("updateAt", u.createAt);
            return data;
        });

        // The only reply whose Set-Cookie the app keeps (ApiConfig.NO_COOKIE_URL).
        server.open("LOGIN", call -> {
            Store.User u = store.user(call.need("username"));
            String password = call.param("password");
            String token = call.param("token");
            boolean ok = u != null && (password != null && password.equals(u.password)
                    || password == null && token != null && token.equals(u.loginToken));
            if (!ok) {
                throw new Fail("Wrong account or password", "LOGIN_ERROR");
            }
            String session = store.token(32);
            store.sessions.put(session, u);
            return Reply.ok(obj("appLoginToken", u.loginToken, "user", userView(u)))
                    .header("Set-Cookie", StubServer.SESSION_COOKIE + "=" + session + "; Path=/");
        });

        // Success means the account exists (the register form's "name taken" check).
        server.open("CHECK_ACCOUNT", call -> {
            Store.User u = store.user(call.need("account"));
            if (u == null) {
                throw new Fail("Account not found", "ACCOUNT_NOT_EXIST");
            }
            return userView(u);
        });

        server.on("BALANCE", call -> {
            Store.User u = call.user;
            Map<String, Object> user = userView(u);
            user.put("isboss", u.isboss);
            double close = store.tradePrices.isEmpty() ? 0 : store.tradePrices.get(store.tradePrices.size() - 1);
            double low = close;
            double high = close;
            for (double p : store.tradePrices) {
                low = Math.min(low, p);
                high = Math.max(high, p);
            }
            return obj("account", obj("piBalance", u.piBalance, "usdBalance", u.usdBalance),
                    "user", user,
                    "ipArea", store.ipArea,
                    "tradeVolume", obj("closePrice", close, "lowPrice", low, "highPrice", high));
        });

        // Forgotten login password: the code sent to the account's phone ("nick" SMS).
        server.open("RESET_PASSWORD", call -> {
            Store.User u = store.user(call.need("username"));
            if (u == null) {
                throw new Fail("Account not found", "ACCOUNT_NOT_EXIST");
            }
            checkCode(store, u, call.param("code"));
            u.password = call.need("password");
            return null;
        });

        server.on("CHANGE_LOGIN_PASSWORD", call -> {
            checkCode(store, call.user, call.param("code"));
            if (!call.need("oldpassword").equals(call.user.password)) {
                throw new Fail("Wrong password", "PASSWORD_ERROR");
            }
            call.user.password = call.need("newpassword");
            return null;
        });

        // Needs the old pay password, the SMS code (sent as "phoneCode"), or both when both are given.
        server.on("CHANGE_TRADE_PASSWORD", call -> {
            String old = call.param("tradePwd");
            String code = call.param("phoneCode");
            if (old == null && code == null) {
                throw new Fail("tradePwd or phoneCode is required", "PARAM_ERROR");
            }
            if (code != null) {
                checkCode(store, call.user, code);
            }
            if (old != null) {
                checkPayPassword(call.user, old);
            }
            call.user.payPassword = call.need("newTradePwd");
            return null;
        });

        // The unlock dialog: the pay password, and the SMS code when one is given, unlock the account.
        server.on("VERIFY_TRADE_PWD", call -> {
            checkPayPassword(call.user, call.param("tradePwd"));
            String code = call.param("mobileCode");
            if (code != null && !code.isEmpty()) {
                checkCode(store, call.user, code);
            }
            call.user.locked = false;
            return null;
        });

        // Google Authenticator: type 1 hands out a new secret to bind, type 2 switches it off.
        server.on("SET_VALIDATE_WAY", call -> {
            if ("2".equals(call.param("type"))) {
                call.user.googleSecret = null;
                call.user.openGoogleCode = 3;
                return null;
            }
            call.user.googleSecret = Totp.newSecret(store);
            String qr = "otpauth://totp/" + call.user.username + "?secret=" + call.user.googleSecret;
            return obj("secret", call.user.googleSecret, "qrUrl", qr,
                    "secretkey", call.user.googleSecret, "qrcontent", qr);
        });

        // Resetting Google Authenticator: the pay password, and the SMS code for an account that
        // has SMS verification on (openMobileCode 2), as the reset dialog asks for it only then.
        server.on("SET_VALIDATE_WAY_WITH_CODE", call -> {
            checkPayPassword(call.user, call.param("tradePwd"));
            if (call.user.openMobileCode == 2) {
                checkCode(store, call.user, call.param("mobileCode"));
            }
            call.user.googleSecret = null;
            call.user.openGoogleCode = 3;
            return null;
        });

        // Binding: the Authenticator's current code for the secret handed out.
        server.on("VERIFY_CODE", call -> {
            if (call.user.googleSecret == null || !Totp.check(call.user.googleSecret, call.param("code"))) {
                throw new Fail("Wrong Google verification code", "VERIFY_CODE_ERROR");
            }
            call.user.openGoogleCode = 2;
            return null;
        });

        // Step 1: pay password and the code sent to the old phone; step 2: the new phone and its code.
        server.on("UPDATE_USER_MOBILE", call -> {
            Store.User u = call.user;
            if ("1".equals(call.param("operStep"))) {
                checkPayPassword(u, call.param("payPassword"));
                checkCode(store, u, call.param("oldVerifyCode"));
                u.mobileChangeAllowed = true;
                return null;
            }
            if (!u.mobileChangeAllowed) {
                throw new Fail("Verify the current phone first", "PARAM_ERROR");
            }
            String phoneCode = call.need("phoneCode");
            String phone = call.need("newPhoneNumber");
            Store.User other = store.user(phone);
            if (other != null && other != u) {
                throw new Fail("Phone number already registered", "MOBILE_EXIST");
            }
            if (!store.checkSmsCode(Store.phoneKey(phoneCode, phone), call.param("verifyCode"))) {
                throw new Fail("Wrong verification code", "VERIFY_CODE_ERROR");
            }
            u.phoneCode = phoneCode;
            u.mobile = phone;
            u.mobileChangeAllowed = false;
            return null;
        });

        server.on("UPDATE_NICK_NAME", call -> {
            call.user.nickname = call.need("nickName");
            return null;
        });

        // The contact ways, kept as the JSON the app reads back (contactWay).
        server.on("UPDATE_CONTACT_INFO", call -> {
            Map<String, Object> ways = obj();
            for (String way : new String[]{"qq", "wechat", "skype", "facebook", "twitter", "whatsapp", "line"}) {
                String v = call.param(way);
                if (v != null && !v.isEmpty()) {
                    ways.put(way, v);
                }
            }
            call.user.contactWay = StubServer.GSON.toJson(ways);
            return null;
        });

        server.on("UPDATE_LOCATION", call -> {
            call.user.latitude = call.need("latitude");
            call.user.longitude = call.need("longitude");
            call.user.locationAddress = call.param("address");
            return null;
        });

        // The message reminder switch (settings): onoroff 1 on, 2 off.
        server.on("SET_ON_OFF_STATUS", call -> {
            String onoff = call.need("onoroff");
            if (!"1".equals(onoff) && !"2".equals(onoff)) {
                throw new Fail("onoroff is 1 or 2", "PARAM_ERROR");
            }
            call.user.onoff = onoff;
            return null;
        });

        server.on("ON_OFF_STATUS", call -> obj("onoff", call.user.onoff));

        // Logout
        server.on("BASE_ENTITY", call -> {
            store.sessions.remove(call.session);
            return null;
        });
    }

    /** What the app reads of a user (UserInfo.data.user, RegisterInfo.data, CheckAccountInfo.data). */
    static Map<String, Object> userView(Store.User u) {
        return obj("id", u.id, "username", u.username, "nickname", u.nickname, "address", u.address,
                "mobile", u.mobile, "phoheCode", u.phoneCode, "email", u.email, "gender", u.gender,
                "openGoogleCode", u.openGoogleCode, "openMobileCode", u.openMobileCode,
                "contactWay", u.contactWay);
    }

    static void checkPayPassword(Store.User u, String payPassword) throws Fail {
        if (payPassword == null || !payPassword.equals(u.payPassword)) {
            throw new Fail("Wrong pay password", "PAY_PASSWORD_ERROR");
        }
    }

    static void checkCode(Store store, Store.User u, String code) throws Fail {
        if (!store.checkSmsCode(Store.phoneKey(u.phoneCode, u.mobile), code)) {
            throw new Fail("Wrong verification code", "VERIFY_CODE_ERROR");
        }
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }
}
