/*
 * Three private strings with no methods, so no code in this class reads or writes them.
 */
package assess.ebicom.com.model.field;

public class EarNumberBean {
    private String pigId;
    /**
     * 耳号
     */
    private String earNumber;
    // 猪只个体编号
    private String individualNumber;
}
