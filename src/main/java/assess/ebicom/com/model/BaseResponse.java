package assess.ebicom.com.model;

/**
 * The reply of every backend call: code 200 is success, 401 or 0 means the login has expired,
 * any other code is a refusal explained by message. refreshToken, when present, replaces the
 * stored token.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;
    private String refreshToken;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
