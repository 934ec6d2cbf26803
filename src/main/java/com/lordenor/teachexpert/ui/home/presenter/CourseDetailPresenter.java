/*
 * Drives the course detail view with three requests: loading a course, joining it, and marking a
 * chapter as learned. Each method takes the model's Observable, runs it on the IO scheduler,
 * delivers it on the Android main thread, and forwards the result to the matching success or error
 * method of the view. The three calls are independent and share only the view and model set in the
 * constructor, and none of them shows a loading dialog.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.CourseDetailConstract;
import com.lordenor.teachexpert.ui.home.entity.ClassEntity;
import com.lordenor.teachexpert.ui.home.entity.LearnedChapterBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CourseDetailPresenter extends BasePresenter<CourseDetailConstract.CourseDetailIView, CourseDetailConstract.CourseDetailIModel> {

    @Inject
    public CourseDetailPresenter(CourseDetailConstract.CourseDetailIView baseView, CourseDetailConstract.CourseDetailIModel baseModel) {
        // Both references go to BasePresenter, which exposes them to this class as baseView and
        // baseModel.
        super(baseView, baseModel);
    }

    public void getCourseById(int courseId) {
        // subscribeOn puts the request on the IO pool and observeOn brings the callbacks back to
        // the main thread, so the view can update widgets directly.
        baseModel.getCourseById(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClassEntity>(baseView) {
                    @Override
                    public void onNext(ClassEntity entity) {
                        if (baseView != null) {
                            baseView.getCourseByIdSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.getCourseByIdError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void joinCourse(int courseId) {
        baseModel.joinCourse(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResult>(baseView) {
                    @Override
                    public void onNext(BaseResult entity) {
                        if (baseView != null) {
                            // The whole BaseResult is passed through without the presenter
                            // inspecting it, so judging whether the join went through is left to
                            // the view.
                            baseView.joinCourseSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.joinCourseError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void addLearnedChapter(int courseId, int chapterId) {
        // The two ids are wrapped in a LearnedChapterBody before they reach the model, so the
        // request carries them as one object rather than as separate parameters.
        baseModel.addLearnedChapter(new LearnedChapterBody(courseId, chapterId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onNext(ObjectBaseResult entity) {
                        if (baseView != null) {
                            baseView.addLearnedChapterSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            // Errors arrive as e.toString(), the exception's class name plus its
                            // message, so the view gets only text to show and cannot branch on the
                            // exception type.
                            baseView.addLearnedChapterError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
