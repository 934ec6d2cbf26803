/*
 * Plain id-and-name holder whose equality and hash use only the id. Beans with id 7 and different
 * names therefore count as one entry in a HashSet, and name plays no part in lookups.
 */
package com.lordenor.teachexpert.ui.login.entity;

/**
 * One region level of the school search; equal when the ids match.
 */
public class AreaBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AreaBean)) {
            return false;
        }
        // The name is ignored, so two beans with the same id match even if their names differ.
        return id == ((AreaBean) o).id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, so equal ids always give equal hashes, in line with equals.
        return id;
    }
}
