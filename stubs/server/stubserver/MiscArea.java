package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, app-wide settings: global params (phone codes, currencies, pay methods, as
 * set through {@link Store}), the published app version, the carnival figures and the Qiniu
 * upload token. Feedback endpoints belong here too.
 */
final class MiscArea implements StubServer.Area {

    @Override
    public void register(StubServer server, Store store) {
        server.open("GLOBAL_PARAMS", call -> obj(
                "phonecode", obj("cn", store.phoneCodesCn, "en", store.phoneCodesEn),
                "currency", obj("cn", store.currenciesCn, "en", store.currenciesEn),
                "cny_paymethod", obj("cn", store.payMethodsCn, "en", store.payMethodsEn)));

        server.open("CHECK_VERSION", call -> obj("mustUpdate", store.mustUpdate, "version", store.version,
                "versionCode", store.versionCode, "url", store.versionUrl));

        server.open("CARNIVAL_INFO", call -> obj("total_selle_amount", String.valueOf(store.soldTotal),
                "active", store.carnivalActive ? "1" : "0"));

        // An upload token the Qiniu SDK can parse ("ak:sign:base64(policy)"), good for the key asked.
        server.on("QINIU_TOKEN", call -> {
            String key = call.need("key");
            String policy = StubServer.GSON.toJson(obj("scope", "stub:" + key,
                    "deadline", System.currentTimeMillis() / 1000 + 3600));
            String token = "stub:" + store.token(16) + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            store.uploadTokens.add(token);
            return token;
        });
    }
}
