/*
 * A house choice in a filter list: id and name identify it, type is nullable, and select records
 * whether it is currently chosen.
 */
package com.aldato.spf.early.bean;

/**
 * A house in the early-warning filters; select marks the chosen ones.
 */
public class House {
    private String id;
    private String name;
    private Integer type;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * type is an Integer and may be null; unboxing it to int would then throw.
     */
    public Integer getType() {
        return type;
    }

    /**
     * select starts false, so every house begins unchosen.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
