package app.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

  /**
   * Subclasses pass the context the Dialog is built with.
   */
  protected BaseDialog(Context context) {
    super(context);
  }

}
