package com.calvetor.entitys;

/**
 * The emoji the chat keyboard offers. Messages carry them in the iOS (SoftBank) private-use codes
 * so both platforms show them; androidEmojis[i] and iosEmojis[i] are the same face.
 */
public class EmojiCodes {
    public static final String[] androidEmojis = {
            "\uD83D\uDE04", "\uD83D\uDE0A", "\uD83D\uDE03", "\uD83D\uDE09", "\uD83D\uDE0D",
            "\uD83D\uDE18", "\uD83D\uDE1A", "\uD83D\uDE33", "\uD83D\uDE0C", "\uD83D\uDE01",
            "\uD83D\uDE1C", "\uD83D\uDE1D", "\uD83D\uDE12", "\uD83D\uDE0F", "\uD83D\uDE13",
            "\uD83D\uDE14", "\uD83D\uDE1E", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE02"};

    private static final String[] iosEmojis = {
            "\uE415", "\uE056", "\uE057", "\uE405", "\uE106",
            "\uE418", "\uE417", "\uE40D", "\uE40A", "\uE404",
            "\uE105", "\uE409", "\uE40E", "\uE402", "\uE108",
            "\uE403", "\uE058", "\uE413", "\uE411", "\uE412"};

    /**
     * Text as typed, with its emoji turned into the codes that are sent.
     */
    public static String toBeIosEmojisString(String text) {
        return replaceAll(text, androidEmojis, iosEmojis);
    }

    /**
     * Text as received, with the sent codes turned back into emoji this device draws.
     */
    public static String toBeAndroidEmojisString(String text) {
        return replaceAll(text, iosEmojis, androidEmojis);
    }

    private static String replaceAll(String text, String[] from, String[] to) {
        if (text == null) {
            return null;
        }
        for (int i = 0; i < from.length; i++) {
            text = text.replace(from[i], to[i]);
        }
        return text;
    }
}
