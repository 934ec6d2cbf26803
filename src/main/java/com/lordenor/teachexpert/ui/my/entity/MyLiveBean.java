/*
 * Holds one live's id, name, start time, end time and status. The times are Strings kept as
 * received, and nothing here checks that the end comes after the start.
 */
package com.lordenor.teachexpert.ui.my.entity;

/**
 * One of the expert's lives; status 3 has not started yet. id opens its detail.
 */
public class MyLiveBean {
    /**
     * There is no setter and no constructor, so id stays 0 unless filled by reflection. Any detail
     * lookup that uses it depends on the value arriving that way.
     */
    private int id;
    private String name;
    private String startTime;
    private String endTime;
    /**
     * An int, so an unset status reads as 0, the same as a status sent as 0.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
