/*
 * Turns an error thrown during a network call into a ResponseThrowable that carries a numeric code
 * and a message for the user. toResponseThrowable tests the throwable against a fixed chain of
 * types, and the first match decides the result. HTTP errors keep their status code.
 * ServerResultException copies its own code and message. Local failures get codes from 1000 to
 * 1005, and anything unmatched falls through to 1000.
 */
package assess.ebicom.com.rx;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    public static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Created with code 0, but each switch branch overwrites it with the HTTP status. A
            // 403, for example, takes the default branch and returns code 403 with the generic
            // network-error text.
            ResponseThrowable ex = new ResponseThrowable(e, 0);
            switch (httpException.code()) {
                case 401:
                    ex.code = 401;
                    ex.message = "当前登录已失效，请重新登录！";
                    break;
                case 404:
                    ex.code = 404;
                    ex.message = "HTTP 404 Not Found";
                    break;
                case 408:
                    ex.code = 408;
                    ex.message = "网络连接超时，请重试";
                    break;
                case 500:
                    ex.code = 500;
                    ex.message = "500: Internal Server Error";
                    break;
                case 504:
                    ex.code = 504;
                    ex.message = "网络异常，请检查您的网络状态";
                    break;
                default:
                    ex.code = httpException.code();
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(e, 1004);
            ex.message = "服务器响应超时";
            return ex;
        } else if (e instanceof ServerResultException) {
            ServerResultException resultException = (ServerResultException) e;
            // The server's own code and message pass through unchanged. Both may still hold their
            // defaults, 0 and null, if the thrower never set them.
            ResponseThrowable ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            ResponseThrowable ex = new ResponseThrowable(e, 1001);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ResponseThrowable ex = new ResponseThrowable(e, 1002);
            ex.message = "网络连接超时";
            return ex;
        } else if (e instanceof SSLHandshakeException){
            ResponseThrowable ex = new ResponseThrowable(e, 1005);
            ex.message = "证书验证失败";
            return ex;
        } else {
            ResponseThrowable ex = new ResponseThrowable(e, 1000);
            ex.message = "当前无网络连接，请检查网络设置";
            return ex;
        }
    }

    /**
     * A non-static inner class, so creating one needs an enclosing ExceptionHandle instance.
     */
    public class ServerResultException extends RuntimeException {
        public int code = 0;
        public String message;
    }

    public static class ResponseThrowable extends Exception {
        public int code;
        /**
         * This is separate from Throwable.getMessage(). That method returns text taken from the
         * wrapped cause through super(throwable), so callers must read this field to get the
         * mapped text.
         */
        public String message;

        /**
         * The message field stays null here. toResponseThrowable fills it in after construction.
         */
        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

}
