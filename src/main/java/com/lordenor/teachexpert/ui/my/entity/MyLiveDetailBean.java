/*
 * Holds the full detail of one live as plain Strings: its name, the professor, the time range, the
 * grade, school and tag names, the cover, a join code, a login URL and a profile text. Every field
 * has a getter and a setter, and none is checked, so any of them may be null.
 */
package com.lordenor.teachexpert.ui.my.entity;

/**
 * Live detail.
 */
public class MyLiveDetailBean {
    private String name;
    private String professor;
    private String startTime;
    private String endTime;
    /**
     * gradeNames, schoolNames and tagNames are each a single String. Nothing here splits them into
     * separate names or joins them together.
     */
    private String gradeNames;
    private String schoolNames;
    private String tagNames;
    private String cover;
    /**
     * joinCode and loginUrl are stored as given. This class builds nothing from them and checks
     * neither one.
     */
    private String joinCode;
    private String loginUrl;
    private String profile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfessor() {
        return professor;
    }

    public void setProfessor(String professor) {
        this.professor = professor;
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

    public String getGradeNames() {
        return gradeNames;
    }

    public void setGradeNames(String gradeNames) {
        this.gradeNames = gradeNames;
    }

    public String getSchoolNames() {
        return schoolNames;
    }

    public void setSchoolNames(String schoolNames) {
        this.schoolNames = schoolNames;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getJoinCode() {
        return joinCode;
    }

    public void setJoinCode(String joinCode) {
        this.joinCode = joinCode;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
