/*
 * Gathers the lines an OkHttp logging interceptor emits, unescapes each one and formats it as
 * JSON, and writes one log entry per exchange when the END HTTP line arrives.
 */
package app.callback2;

import assess.ebicom.com.util.JsonUtil;
import assess.ebicom.com.util.StringUtil;

import org.apache.commons.text.StringEscapeUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    public StringBuffer buffer = new StringBuffer();

    @Override
    public void log(String message) {
        // POST and GET request lines clear the buffer to start a fresh block; any other line
        // appends to it.
        if (message.startsWith("--> POST")) {
            buffer.setLength(0);
            buffer.append(" ");
            buffer.append("\r\n");
        }
        if (message.startsWith("--> GET")) {
            buffer.setLength(0);
            buffer.append(" ");
            buffer.append("\r\n");
        }

        //长数据的解析
        String result = JsonUtil.formatJson(StringEscapeUtils.unescapeJava(message));
        buffer.append(result.concat("\n"));

        //一次完整请求解析后输出
        if (result.startsWith("<-- END HTTP")) {
            StringUtil.w("RxHttpLog", buffer.toString());
        }
    }
}
