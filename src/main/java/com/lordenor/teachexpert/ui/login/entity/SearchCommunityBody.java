package com.lordenor.teachexpert.ui.login.entity;

/**
 * Body of searchCommunity: name filter and the deepest chosen region id, or null.
 */
public class SearchCommunityBody {
    private String name;
    private Integer regionId;

    public SearchCommunityBody(String name, Integer regionId) {
        this.name = name;
        this.regionId = regionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }
}
