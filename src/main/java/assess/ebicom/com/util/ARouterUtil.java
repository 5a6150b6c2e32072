/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package assess.ebicom.com.util;

public interface ARouterUtil {
}
