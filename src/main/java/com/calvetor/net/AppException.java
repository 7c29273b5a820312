package com.calvetor.net;

/**
 * A failed blocking request (RequestHelper.postForm/postMultipart, JsonUtils). getType tells the
 * kind: callers show the json_parse_error text for 2 (JSON), the no_internet text for 4 (IO) and
 * the generic text for the HTTP kinds.
 */
public class AppException extends Exception {
    private static final int TYPE_HTTP_CODE = 1;
    private static final int TYPE_JSON = 2;
    private static final int TYPE_HTTP_ERROR = 3;
    private static final int TYPE_IO = 4;

    private final int type;

    private AppException(int type, String message, Exception cause) {
        super(message, cause);
        this.type = type;
    }

    public static AppException http(int statusCode) {
        return new AppException(TYPE_HTTP_CODE, "HTTP " + statusCode, null);
    }

    public static AppException http(Exception e) {
        return new AppException(TYPE_HTTP_ERROR, String.valueOf(e), e);
    }

    public static AppException json(Exception e) {
        return new AppException(TYPE_JSON, String.valueOf(e), e);
    }

    public static AppException io(Exception e) {
        return new AppException(TYPE_IO, String.valueOf(e), e);
    }

    public int getType() {
        return type;
    }
}
