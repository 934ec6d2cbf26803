/*
 * A mutable bean for one expert's profile: a numeric id plus name, title, school names, community
 * names and a photo value, each read and written through a plain getter and setter with no checks.
 */
package com.lordenor.teachexpert.ui.login.entity;

/**
 * The logged-in expert's profile, also kept as JSON in SPUtils.
 */
public class ExpertBean {
    /**
     * A primitive int, so a bean never given an id reads 0, while the String fields stay null
     * until set.
     */
    private int professorId;
    private String professorName;
    private String title;
    private String schoolNames;
    private String communityNames;
    private String photo;

    public int getProfessorId() {
        return professorId;
    }

    public void setProfessorId(int professorId) {
        this.professorId = professorId;
    }

    public String getProfessorName() {
        return professorName;
    }

    public void setProfessorName(String professorName) {
        this.professorName = professorName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSchoolNames() {
        return schoolNames;
    }

    public void setSchoolNames(String schoolNames) {
        this.schoolNames = schoolNames;
    }

    public String getCommunityNames() {
        return communityNames;
    }

    public void setCommunityNames(String communityNames) {
        this.communityNames = communityNames;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
