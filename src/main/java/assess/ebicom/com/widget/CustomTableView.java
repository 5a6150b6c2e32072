/*
 * Declares an empty class with no fields, constructors or methods.
 */
package assess.ebicom.com.widget;

public class CustomTableView {
}
