/*
 * Holds the code, message and exception names handed to ResultCallback.onFailure. toString returns
 * only the message, so the object prints as its user-facing text.
 */
package app.net.rx;

import java.util.List;

public class ApiError {
    public String code;
    public String message;
    public List<String> errors;

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
