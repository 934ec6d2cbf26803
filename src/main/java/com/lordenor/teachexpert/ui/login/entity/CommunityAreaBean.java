/*
 * Id-and-name holder for a region or community, where identity depends only on the id. For
 * example, id 12 named X and id 12 named Y are equal and collapse to one element in a HashSet.
 */
package com.lordenor.teachexpert.ui.login.entity;

/**
 * One region or community; equal when the ids match.
 */
public class CommunityAreaBean {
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
        if (!(o instanceof CommunityAreaBean)) {
            return false;
        }
        // The instanceof test means an AreaBean with the same id is never equal to this type.
        return id == ((CommunityAreaBean) o).id;
    }

    @Override
    public int hashCode() {
        // Uses the id as the hash, which matches the id-only equals.
        return id;
    }
}
