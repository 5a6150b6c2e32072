/*
 * Where BaseDialogFragment places its window: top, centre or bottom of the screen.
 */
package assess.ebicom.com.apk;

/**
 * 对话框在屏幕中的位置
 */
public enum Local {
    TOP,
    CENTER,
    BOTTOM
}
