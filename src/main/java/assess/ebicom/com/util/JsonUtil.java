/*
 * Pretty-prints JSON for logs in one pass that tracks nesting depth and whether it is inside a
 * string literal. Brackets and commas inside strings are copied unchanged, and whitespace already
 * in the input is copied too.
 */
package assess.ebicom.com.util;

/**
 * 日志里的 JSON 加上缩进和换行
 */
public class JsonUtil {

    public static String formatJson(String json) {
        if (json == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int indent = 0;
        boolean inString = false;
        char last = 0;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            // A quote after a backslash is escaped and does not end the string.
            if (c == '"' && last != '\\') {
                inString = !inString;
            }
            if (inString) {
                sb.append(c);
            } else if (c == '{' || c == '[') {
                sb.append(c).append('\n');
                indent++;
                addIndent(sb, indent);
            } else if (c == '}' || c == ']') {
                sb.append('\n');
                indent--;
                addIndent(sb, indent);
                sb.append(c);
            } else if (c == ',') {
                sb.append(c).append('\n');
                addIndent(sb, indent);
            } else {
                sb.append(c);
            }
            // Two backslashes in a row reset last, so in "a\\" the closing quote still toggles
            // inString.
            last = (last == '\\' && c == '\\') ? 0 : c;
        }
        return sb.toString();
    }

    private static void addIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append("    ");
        }
    }
}
