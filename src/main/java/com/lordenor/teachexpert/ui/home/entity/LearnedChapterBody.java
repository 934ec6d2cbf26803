/*
 * Holds the course id and chapter id sent when recording a finished chapter; the constructor sets
 * both, in that order.
 */
package com.lordenor.teachexpert.ui.home.entity;

/**
 * Body of addLearnedChapter: the finished chapter of a course.
 */
public class LearnedChapterBody {
    private int courseId;
    private int chapterId;

    /**
     * Both arguments are ints, so passing them swapped still compiles; keep the course id first.
     */
    public LearnedChapterBody(int courseId, int chapterId) {
        this.courseId = courseId;
        this.chapterId = chapterId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }
}
