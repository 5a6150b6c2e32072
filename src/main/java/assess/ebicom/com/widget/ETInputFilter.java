/*
 * Rebuilds the text that an edit would produce, then accepts or rejects the whole edit based on
 * that text.
 */
package assess.ebicom.com.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 小数输入过滤：只允许一个小数点，小数点后最多两位。
 */
public class ETInputFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The result is the text before the edit, then the new characters, then the text after the
        // replaced range. For example, typing "34" at the end of "1.2" gives "1.234", which has
        // three decimals and is refused.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot < 0) {
            return null;
        }
        if (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > DECIMAL_DIGITS) {
            // 拒绝本次输入，保留原内容
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
