package app.dialog;

import android.app.Dialog;

public class BaseDialog extends Dialog {

  /**
   * Subclasses get a Dialog built with a null context.
   */
  protected BaseDialog() {
    super(null);
  }

}
