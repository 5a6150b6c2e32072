/*
 * A node of a recursive menu tree, where child holds nested MenuBean entries and MenuParentAdapter
 * shows one group's children as a grid. The id and type are read-only here, while the name,
 * action, child list and select flag can be changed after loading.
 */
package com.aldato.spf.start.bean;

import java.util.List;

/**
 * A menu entry of the menu tree; action names the screen it opens, child holds the sub-menus.
 */
public class MenuBean {
    private String id;
    private String name;
    private String type;
    private String action;
    /**
     * MenuParentAdapter hands this list straight to MenuChildAdapter. The same list object is
     * returned and stored, so it is not copied.
     */
    private List<MenuBean> child;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<MenuBean> getChild() {
        return child;
    }

    public void setChild(List<MenuBean> child) {
        this.child = child;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
