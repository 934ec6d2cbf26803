package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.CourseDetailConstract;
import com.lordenor.teachexpert.ui.home.entity.LearnedChapterBody;

import javax.inject.Inject;

public class CourseDetailPresenter extends BasePresenter<CourseDetailConstract.CourseDetailIView, CourseDetailConstract.CourseDetailIModel> {

    @Inject
    public CourseDetailPresenter(CourseDetailConstract.CourseDetailIView baseView, CourseDetailConstract.CourseDetailIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getCourseById(int courseId) {
        Requests.run(baseModel.getCourseById(courseId), () -> baseView,
                CourseDetailConstract.CourseDetailIView::getCourseByIdSuccess, CourseDetailConstract.CourseDetailIView::getCourseByIdError);
    }

    public void joinCourse(int courseId) {
        Requests.run(baseModel.joinCourse(courseId), () -> baseView,
                CourseDetailConstract.CourseDetailIView::joinCourseSuccess, CourseDetailConstract.CourseDetailIView::joinCourseError);
    }

    public void addLearnedChapter(int courseId, int chapterId) {
        Requests.run(baseModel.addLearnedChapter(new LearnedChapterBody(courseId, chapterId)), () -> baseView,
                CourseDetailConstract.CourseDetailIView::addLearnedChapterSuccess, CourseDetailConstract.CourseDetailIView::addLearnedChapterError);
    }
}
