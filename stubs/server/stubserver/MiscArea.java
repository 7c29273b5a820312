package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Raw;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, app-wide settings: global params (phone codes, currencies, pay methods, as
 * set through {@link Store}), the published app version, the carnival figures and the Qiniu
 * upload token; the users' feedback questions with their follow-ups; and the start-up ad list
 * (ServerUrls.AD_HOST points here), whose ads an operator puts up through {@link #current()}.
 */
public final class MiscArea implements StubServer.Area {

    /** A feedback question (parentId "") or a follow-up to one. */
    static final class Feedback {
        long id;
        String parentId = "";
        String content;
        String imageUrl;
        String userName;
        String userAddress;
        /** 1 to be solved, 2 handling, 3 solved (the question's state). */
        int status = 1;
        int backup1;
        long createAt;
        long updateAt;
    }

    private final List<Feedback> feedbacks = new ArrayList<>();
    /** The ads put up: id and android_url, the same for every language. */
    private final List<Map<String, Object>> ads = new ArrayList<>();
    private Store store;

    /** This area of the running server, for tests that put up an ad. */
    public static MiscArea current() {
        return StubServer.area(MiscArea.class);
    }

    /** Puts up an ad: its picture is stored as a file, which the list names by its address. */
    public void addAd(String id, byte[] picture) {
        synchronized (store) {
            store.files.put("ad/" + id + ".png", picture);
            ads.add(obj("id", id, "android_url", StubServer.baseUrl() + "/files/ad/" + id + ".png"));
        }
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;
        // The ad list outside the envelope: oth is read for Chinese, en for every other language.
        server.open("/appdownload/adimg.json", call -> Raw.json(200, obj("oth", ads, "en", ads)));

        server.open("GLOBAL_PARAMS", call -> obj(
                "phonecode", obj("cn", store.phoneCodesCn, "en", store.phoneCodesEn),
                "currency", obj("cn", store.currenciesCn, "en", store.currenciesEn),
                "cny_paymethod", obj("cn", store.payMethodsCn, "en", store.payMethodsEn)));

        server.open("CHECK_VERSION", call -> obj("mustUpdate", store.mustUpdate, "version", store.version,
                "versionCode", store.versionCode, "url", store.versionUrl));

        server.open("CARNIVAL_INFO", call -> obj("total_selle_amount", String.valueOf(store.soldTotal),
                "active", store.carnivalActive ? "1" : "0"));

        // Feedback: a question, its follow-ups, and marking it solved.
        server.on("POST_COMMENT", call -> {
            feedbacks.add(feedback(store, call, ""));
            return null;
        });

        server.on("REPLY_FEEDBACK", call -> {
            Feedback question = question(call, call.need("parentId"));
            question.updateAt = System.currentTimeMillis();
            feedbacks.add(feedback(store, call, String.valueOf(question.id)));
            return null;
        });

        // status 3: the solved questions; any other: those not solved yet. Newest first.
        server.on("FEEDBACK_LIST", call -> {
            boolean solved = call.intParam("status", 1) == 3;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = feedbacks.size() - 1; i >= 0; i--) {
                Feedback f = feedbacks.get(i);
                if (f.parentId.isEmpty() && f.userAddress.equals(call.user.address) && (f.status == 3) == solved) {
                    list.add(view(f));
                }
            }
            return list;
        });

        // The question first, then its follow-ups in order.
        server.on("FEEDBACK_DETAIL", call -> {
            Feedback question = question(call, call.need("id"));
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(view(question));
            for (Feedback f : feedbacks) {
                if (f.parentId.equals(String.valueOf(question.id))) {
                    list.add(view(f));
                }
            }
            return list;
        });

        server.on("UPDATE_FEEDBACK", call -> {
            Feedback question = question(call, call.need("id"));
            question.status = 3;
            question.updateAt = System.currentTimeMillis();
            return null;
        });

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

    private Feedback feedback(Store store, Call call, String parentId) throws StubServer.Fail {
        Feedback f = new Feedback();
        f.id = store.nextId();
        f.parentId = parentId;
        f.content = call.need("content");
        f.imageUrl = call.param("imageUrl");
        f.userName = call.user.username;
        f.userAddress = call.user.address;
        f.createAt = System.currentTimeMillis();
        f.updateAt = f.createAt;
        return f;
    }

    /** The user's own question with this id. */
    private Feedback question(Call call, String id) throws StubServer.Fail {
        for (Feedback f : feedbacks) {
            if (String.valueOf(f.id).equals(id) && f.parentId.isEmpty() && f.userAddress.equals(call.user.address)) {
                return f;
            }
        }
        throw new StubServer.Fail("Feedback not found", "NOT_FOUND");
    }

    private static Map<String, Object> view(Feedback f) {
        return obj("id", f.id, "parentId", f.parentId, "content", f.content, "imageUrl", f.imageUrl,
                "userName", f.userName, "userAddress", f.userAddress, "status", f.status,
                "backup1", f.backup1, "createAt", f.createAt, "updateAt", f.updateAt);
    }
}
