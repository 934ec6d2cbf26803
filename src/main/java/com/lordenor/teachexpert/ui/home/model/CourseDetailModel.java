/*
 * Implements the course detail requests (fetch, join, and mark a chapter learned), each by calling
 * the matching Api method through MResponseManager with the SPUtils token as the first argument.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.teachexpert.ui.home.contract.CourseDetailConstract;
import com.lordenor.teachexpert.ui.home.entity.ClassEntity;
import com.lordenor.teachexpert.ui.home.entity.LearnedChapterBody;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CourseDetailModel extends BaseModel implements CourseDetailConstract.CourseDetailIModel {
    /**
     * An empty injectable constructor; the class holds no state, so each call is independent.
     */
    @Inject
    public CourseDetailModel() {
    }

    @Override
    public Observable<ClassEntity> getCourseById(int courseId) {
        return MResponseManager.obtainRetrofit(Api.class).getCourseById(SPUtils.getSPUtils().getToken(), courseId);
    }

    @Override
    public Observable<BaseResult> joinCourse(int courseId) {
        // Only the course id is sent, and the joined flag on a loaded ClassBean is not changed
        // here.
        return MResponseManager.obtainRetrofit(Api.class).joinCourse(SPUtils.getSPUtils().getToken(), courseId);
    }

    /**
     * POST /miniapp/guardian/addLearnedChapter.
     */
    @Override
    public Observable<ObjectBaseResult> addLearnedChapter(LearnedChapterBody body) {
        // The body passes through exactly as the caller built it, so its course and chapter ids
        // must already be set.
        return MResponseManager.obtainRetrofit(Api.class).addLearnedChapter(SPUtils.getSPUtils().getToken(), body);
    }
}
