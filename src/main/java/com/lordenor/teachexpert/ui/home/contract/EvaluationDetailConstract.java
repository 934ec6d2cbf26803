/*
 * Ties one evaluation's screen to three requests: the evaluation itself, the answer already saved
 * for it, and saving a new answer, each with a success and an error callback in the view.
 */
package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.home.entity.EvaluationBody;
import com.lordenor.teachexpert.ui.home.entity.EvaluationDetailEntity;
import com.lordenor.teachexpert.ui.home.entity.EvaluationEntity;

import io.reactivex.Observable;

// 评课详情
public interface EvaluationDetailConstract {
    interface EvaluationDetailIView extends IView {
        void getEvaluationByIdSuccess(EvaluationEntity entity);
        void getEvaluationByIdError(String msg);
        void getAnswerByEvaluationIdSuccess(EvaluationDetailEntity entity);
        void getAnswerByEvaluationIdError(String msg);
        void saveGuardianAnswerSuccess(ObjectBaseResult result);
        void saveGuardianAnswerError(String msg);
    }

    interface EvaluationDetailIModel extends IModel {
        Observable<EvaluationEntity> getEvaluationById(int evaluationId);
        /**
         * Both reads take the same evaluationId, and the answer comes back apart from the
         * evaluation's title and content.
         */
        Observable<EvaluationDetailEntity> getAnswerByEvaluationId(int evaluationId);
        /**
         * The body carries the evaluation id together with the answer text.
         */
        Observable<ObjectBaseResult> saveGuardianAnswer(EvaluationBody body);
    }
}
