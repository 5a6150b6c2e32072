/*
 * Holds a PermissionUtils instance in a final field and declares itself as PermissionUtils' nested
 * Callback.Listener type.
 */
package app.permission;

import assess.ebicom.com.apk.PermissionUtils;

public final class PermissionBridge implements PermissionUtils.Callback.Listener {

  public final PermissionUtils permissionUtils;

  public PermissionBridge(PermissionUtils permissionUtils) {
    this.permissionUtils = permissionUtils;
  }
}
