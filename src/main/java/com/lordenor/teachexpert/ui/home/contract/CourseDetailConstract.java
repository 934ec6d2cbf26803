/*
 * Declares three course requests (fetch by id, join, and mark a chapter learned), each with a
 * success and an error callback in the view named after its model method.
 */
package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.home.entity.ClassEntity;
import com.lordenor.teachexpert.ui.home.entity.LearnedChapterBody;

import io.reactivex.Observable;

// 课程详情
public interface CourseDetailConstract {
    interface CourseDetailIView extends IView {
        void getCourseByIdSuccess(ClassEntity entity);
        void getCourseByIdError(String msg);
        void joinCourseSuccess(BaseResult result);
        void joinCourseError(String msg);
        void addLearnedChapterSuccess(ObjectBaseResult result);
        void addLearnedChapterError(String msg);
    }

    interface CourseDetailIModel extends IModel {
        Observable<ClassEntity> getCourseById(int courseId);
        /**
         * joinCourse yields a plain BaseResult, while addLearnedChapter yields an
         * ObjectBaseResult, and the matching view callbacks take those same types.
         */
        Observable<BaseResult> joinCourse(int courseId);
        Observable<ObjectBaseResult> addLearnedChapter(LearnedChapterBody body);
    }
}
