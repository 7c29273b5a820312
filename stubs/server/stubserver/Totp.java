package stubserver;

import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Time-based one-time codes (RFC 6238: HMAC-SHA1, 30 s steps, 6 digits) over a base32 secret, as
 * Google Authenticator shows them; the stand-in backend checks the app's Google verification codes.
 */
public final class Totp {
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private Totp() {
    }

    static String newSecret(Store store) {
        StringBuilder sb = new StringBuilder();
        for (char c : store.token(16).toCharArray()) {
            sb.append(BASE32.charAt(Character.digit(c, 36) % 32));
        }
        return sb.toString();
    }

    /** True when the code is the one for now or the step before or after. */
    static boolean check(String secret, String code) {
        long now = System.currentTimeMillis() / 1000;
        for (int step = -1; step <= 1; step++) {
            if (code(secret, now + step * 30L).equals(code)) {
                return true;
            }
        }
        return false;
    }

    public static String code(String secret, long timeSeconds) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(decode(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(timeSeconds / 30).array());
            int offset = h[h.length - 1] & 0xf;
            int binary = ((h[offset] & 0x7f) << 24) | ((h[offset + 1] & 0xff) << 16)
                    | ((h[offset + 2] & 0xff) << 8) | (h[offset + 3] & 0xff);
            return String.format("%06d", binary % 1000000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] decode(String base32) {
        ByteBuffer out = ByteBuffer.allocate(base32.length() * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (char c : base32.toCharArray()) {
            buffer = (buffer << 5) | BASE32.indexOf(c);
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        return out.array();
    }
}
