/*
 * Home-screen module record: a numeric id, a display name, a subscription flag, an image resource
 * and two optional counts. Every field except the two counts has a setter.
 */
package assess.ebicom.com.model.v2;

/**
 * A module of the home screen (menu/my-sub-menu). id picks the module, subIf says whether the user subscribes it.
 */
public class MySubMenuBean {
    private int id;
    private String menuTypeName;
    private boolean subIf;
    private int image;
    /**
     * machineTotal and towerTotal are Integer, so a count missing from the data stays null rather
     * than zero, and callers must check for null before unboxing.
     */
    private Integer machineTotal;
    private Integer towerTotal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMenuTypeName() {
        return menuTypeName;
    }

    public void setMenuTypeName(String menuTypeName) {
        this.menuTypeName = menuTypeName;
    }

    public boolean isSubIf() {
        return subIf;
    }

    public void setSubIf(boolean subIf) {
        this.subIf = subIf;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public Integer getMachineTotal() {
        return machineTotal;
    }

    public Integer getTowerTotal() {
        return towerTotal;
    }
}
