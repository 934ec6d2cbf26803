/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method maps to one
 * request, and Retrofit sends it when the returned RxJava Observable is subscribed, so building
 * the call alone sends nothing. Paths begin with "/", so each resolves from the root of the
 * configured base URL rather than under any path that URL carries. Paths start with either the
 * professorApp or the miniapp prefix. Calls that need a signed-in user take the session token as
 * an explicit Authorization header argument, so callers must hold the token and pass it on each
 * call. Paged lists use pageNo and pageSize query parameters. Some methods share a path but differ
 * in parameters or result type, so the Java signature, not the URL, decides what is sent and how
 * the reply is parsed.
 */
package com.lordenor.teachexpert.constant;

import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.teachexpert.ui.home.entity.ActivityEntity;
import com.lordenor.teachexpert.ui.home.entity.ArticleEntity;
import com.lordenor.teachexpert.ui.home.entity.ArticleListEntity;
import com.lordenor.teachexpert.ui.home.entity.BulletinEntity;
import com.lordenor.teachexpert.ui.home.entity.BulletinListEntity;
import com.lordenor.teachexpert.ui.home.entity.ClassEntity;
import com.lordenor.teachexpert.ui.home.entity.ClassListEntity;
import com.lordenor.teachexpert.ui.home.entity.CommentBody;
import com.lordenor.teachexpert.ui.home.entity.CommentEntity;
import com.lordenor.teachexpert.ui.home.entity.EvaluationBody;
import com.lordenor.teachexpert.ui.home.entity.EvaluationDetailEntity;
import com.lordenor.teachexpert.ui.home.entity.EvaluationEntity;
import com.lordenor.teachexpert.ui.home.entity.EvaluationListEntity;
import com.lordenor.teachexpert.ui.home.entity.LearnedChapterBody;
import com.lordenor.teachexpert.ui.home.entity.LiveEntity;
import com.lordenor.teachexpert.ui.home.entity.PublicationEntity;
import com.lordenor.teachexpert.ui.home.entity.PublicationListEntity;
import com.lordenor.teachexpert.ui.home.entity.TabEntity;
import com.lordenor.teachexpert.ui.login.entity.AreaEntity;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.login.entity.CommunityAreaEntity;
import com.lordenor.teachexpert.ui.login.entity.CommunityEntity;
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.login.entity.LoginBody;
import com.lordenor.teachexpert.ui.login.entity.LoginEntity;
import com.lordenor.teachexpert.ui.login.entity.ModifyPasswordBody;
import com.lordenor.teachexpert.ui.login.entity.SchoolEntity;
import com.lordenor.teachexpert.ui.login.entity.SearchCommunityBody;
import com.lordenor.teachexpert.ui.login.entity.SearchSchoolBody;
import com.lordenor.teachexpert.ui.my.entity.ChangePhoneBody;
import com.lordenor.teachexpert.ui.my.entity.ExpertBody;
import com.lordenor.teachexpert.ui.my.entity.FeedbackBean;
import com.lordenor.teachexpert.ui.my.entity.FeedbackListEntity;
import com.lordenor.teachexpert.ui.my.entity.LearnProgressEntity;
import com.lordenor.teachexpert.ui.my.entity.MyLiveDetailEntity;
import com.lordenor.teachexpert.ui.my.entity.MyLiveListEntity;
import com.lordenor.teachexpert.ui.qa.entity.ActivityHallEntity;
import com.lordenor.teachexpert.ui.qa.entity.AnswerBody;
import com.lordenor.teachexpert.ui.qa.entity.AnswerEntity;
import com.lordenor.teachexpert.ui.qa.entity.MyQAEntity;
import com.lordenor.teachexpert.ui.qa.entity.MyQAListEntity;
import com.lordenor.teachexpert.ui.qa.entity.QAScrollEntity;
import com.lordenor.teachexpert.ui.qa.entity.ReplyBody;
import com.lordenor.teachexpert.ui.qa.entity.ReportBody;
import com.lordenor.teachexpert.ui.qa.entity.ReportTypeEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 接口
 */
public interface Api {

    // 登录
    @POST("/professorApp/professor/professorCodeLogin")
    Observable<ObjectBaseResult> professorCodeLogin(@Body LoginBody body);

    // 登录
    @POST("/professorApp/professor/login")
    Observable<LoginEntity> login(@Body LoginBody body);

    /**
     * 个人信息
     *
     * @return
     */
    @GET("/professorApp/professor/info")
    Observable<ExpertEntity> info(@Header("Authorization") String token);

    // 修改密码时获取验证码
    @POST("/professorApp/verification/getModifyCode")
    Observable<BaseResult> getModifyCode(@Header("Authorization") String token, @Body CodeBody codeBody);

    // 修改密码
    @POST("/professorApp/professor/modifyPasswordByCode")
    Observable<ObjectBaseResult> modifyPasswordByCode(@Header("Authorization") String token, @Body ModifyPasswordBody body);

    /**
     * 社区接口,获取省级信息
     */
    @GET("/miniapp/community/getProvince")
    Observable<CommunityAreaEntity> communityGetProvince(@Header("Authorization") String token);


    /**
     * community接口,获取子节点
     *
     * @param parentId 父节点id
     */
    @GET("/miniapp/community/getChildren/{parentId}")
    Observable<CommunityAreaEntity> communityGetChildren(@Header("Authorization") String token, @Path("parentId") int parentId);

    // 社区查询
    @POST("/miniapp/community/search")
    Observable<CommunityEntity> searchCommunity(@Header("Authorization") String token, @Body SearchCommunityBody body,
                                                @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 学校管理接口,获取省级信息
     */
    @GET("/miniapp/school/getProvince")
    Observable<AreaEntity> getProvince(@Header("Authorization") String token);

    /**
     * 学校管理接口,获取子节点
     *
     * @param parentId 父节点id
     */
    @GET("/miniapp/school/getChildren/{parentId}")
    Observable<AreaEntity> getChildren(@Header("Authorization") String token, @Path("parentId") int parentId);

    // 学校查询
    @POST("/miniapp/school/search")
    Observable<SchoolEntity> searchSchool(@Header("Authorization") String token, @Body SearchSchoolBody body,
                                          @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 首页轮播图
    @GET("/professorApp/rotation/getRotationInfoList")
    Observable<ActivityEntity> getActivityInfoList();

    // 首页轮播图
    @GET("/professorApp/rotation/getRotationInfoList")
    Observable<ActivityEntity> getActivityInfoList(@Query("number") int number);

    // 获取文章标签
    @GET("/professorApp/tag/showTags")
    Observable<TabEntity> showTags();

    // 分页获取文章
    @GET("/professorApp/article/getArticleInfoList")
    Observable<ArticleListEntity> getArticleInfoList(@Query("tagId") int tagId, @Query("pageNo") int page, @Query("pageSize") int pageSize);

    // 获取文章详情
    @GET("/professorApp/article/getArticleById")
    Observable<ArticleEntity> getArticleById(@Header("Authorization") String token, @Query("articleId") int articleId);

    // 点赞、关注 文章
    @GET("/professorApp/articleOperating/articleLike")
    Observable<BaseResult> articleLike(@Header("Authorization") String token, @Query("articleId") int articleId, @Query("type") int type);

    // 收藏文章
    @GET("/professorApp/articleOperating/articleCollection")
    Observable<ObjectBaseResult> articleCollection(@Header("Authorization") String token, @Query("articleId") int articleId, @Query("type") int type);

    // 获取公告详情
    @GET("/professorApp/bulletin/getBulletinById")
    Observable<BulletinEntity> getBulletinById(@Query("bulletinId") int bulletinId);

    // 分页获取公告
    @GET("/professorApp/bulletin/getBulletinPage")
    Observable<BulletinListEntity> getBulletinPage(@Query("pageNo") int page, @Query("pageSize") int pageSize);

    // 查询最新公告
    @GET("/professorApp/bulletin/getBulletinLatest")
    Observable<BulletinEntity> getBulletinLatest();

    // 获取文章评论
    @POST("/professorApp/articleOperating/getArticleCommentPage")
    Observable<CommentEntity> getArticleCommentPage(@Header("Authorization") String token, @Query("articleId") int articleId, @Query("parentId") int parentId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 新增文章评论
    @POST("/professorApp/articleOperating/addArticleComment")
    Observable<ObjectBaseResult> addArticleComment(@Header("Authorization") String token, @Body CommentBody body);

    // 删除文章评论
    @POST("/professorApp/articleOperating/deleteArticleComment")
    Observable<ObjectBaseResult> deleteArticleComment(@Header("Authorization") String token, @Query("commentId") Integer commentId);

    // 分页获取出版物
    @GET("/professorApp/publication/getPublicationList")
    Observable<PublicationListEntity> getPublicationList(@Query("pageNo") int page, @Query("pageSize") int pageSize);

    // 查询最新出版物
    @GET("/professorApp/publication/getPublicationList")
    Observable<PublicationEntity> getPublicationList();

    // 查询出版物详情
    @GET("/professorApp/publication/getPublicationById")
    Observable<PublicationEntity> getPublicationById(@Header("Authorization") String token, @Query("publicationId") int publicationId);

    // 分页获取微课视频
    @GET("/professorApp/professorLive/getLiveByType")
    Observable<LiveEntity> getLiveByType(@Query("type") int type, @Query("pageNo") int page, @Query("pageSize") int pageSize);

    //听课评课
    @POST("/miniapp/evaluation/getEvaluationByPage")
    Observable<EvaluationListEntity> getEvaluationByPage(@Header("Authorization") String token, @Query("pageNo") int page,
                                                         @Query("pageSize") int pageSize);

    // 获取评课
    @GET("/miniapp/evaluation/getEvaluationById")
    Observable<EvaluationEntity> getEvaluationById(@Header("Authorization") String token, @Query("evaluationId") int evaluationId);

    // 获取答案
    @POST("/miniapp/evaluation/getAnswerByEvaluationId")
    Observable<EvaluationDetailEntity> getAnswerByEvaluationId(@Header("Authorization") String token, @Query("evaluationId") int evaluationId);

    // 保存答案
    @POST("/miniapp/evaluation/saveGuardianAnswer")
    Observable<ObjectBaseResult> saveGuardianAnswer(@Header("Authorization") String token, @Body EvaluationBody body);

    // 线上活动
    @GET("/professorApp/activity/getActivityLatest")
    Observable<ActivityHallEntity> getActivityLatest(@Header("Authorization") String token);


    // 文件上传
    @Multipart
    @POST("/miniapp/minio/uploadFile")
    Observable<ObjectBaseResult> uploadFile(@Header("Authorization") String token, @Part MultipartBody.Part file);

    /**
     * 意见反馈
     *
     * @param body
     * @return
     */
    @POST("/professorApp/opinion/addOpinionPage")
    Observable<ObjectBaseResult> addOpinionPage(@Header("Authorization") String token, @Body FeedbackBean body);

    /**
     * 问题提交
     *
     * @param token
     * @param body
     * @return
     */
    @POST("/professorApp/tipOff/addTipOff")
    Observable<ObjectBaseResult> addTipOff(@Header("Authorization") String token, @Body ReportBody body);

    /**
     * 获取举报类型
     *
     * @param token
     * @return
     */
    @GET("/professorApp/tipOff/getTipOffType")
    Observable<ReportTypeEntity> getTipOffType(@Header("Authorization") String token);

    /**
     * 获取滚动消息
     *
     * @param token
     * @param size
     * @return
     */
    @GET("/professorApp/question/getScroll")
    Observable<QAScrollEntity> getScroll(@Header("Authorization") String token, @Query("size") int size);

    /**
     * 回答问题
     *
     * @param token
     * @param body
     * @return
     */
    @POST("/professorApp/questionReply/replyQuestion")
    Observable<ObjectBaseResult> answerQuestion(@Header("Authorization") String token, @Body AnswerBody body);

    /**
     * 我的回复
     *
     * @param token
     * @param questionId 问题编号
     * @param pageNo
     * @param pageSize
     * @return
     */
    @POST("/professorApp/questionReply/getProfessorReplyPage")
    Observable<AnswerEntity> getProfessorReplyPage(@Header("Authorization") String token, @Query("questionId") int questionId, @Query("pageNo") int pageNo,
                                                   @Query("pageSize") int pageSize);


    /**
     * 获取我的问题列表
     *
     * @param token
     * @param pageSize
     * @param pageNo
     * @return
     */
    @GET("/professorApp/question/myQuestionPage")
    Observable<MyQAListEntity> myQuestionPage(@Header("Authorization") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取问题详情
     *
     * @param token
     * @param questionId
     * @return
     */
    @GET("/professorApp/question/getQuestionDetail/{questionId}")
    Observable<MyQAEntity> questionDetail(@Header("Authorization") String token, @Path("questionId") int questionId);

    /**
     * 回复问题
     *
     * @param token
     * @param body
     * @return
     */
    @POST("/professorApp/questionReply/reply")
    Observable<ObjectBaseResult> reply(@Header("Authorization") String token, @Body ReplyBody body);

    /**
     * 删除评论
     *
     * @param token
     * @param replyId
     * @return
     */
    @POST("/professorApp/questionReply/deleteReply")
    Observable<ObjectBaseResult> deleteReply(@Header("Authorization") String token, @Query("replyId") int replyId);

    /**
     * 未回复的问题
     *
     * @return
     */
    @GET("/professorApp/question/questionNotReplyPage")
    Observable<MyQAListEntity> questionNotReplyPage(@Header("Authorization") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取我的课程
     *
     * @param token
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/miniapp/guardian/learnPage")
    Observable<LearnProgressEntity> learnPage(@Header("Authorization") String token,
                                              @Query("pageNo") int pageNo,
                                              @Query("pageSize") int pageSize);

    /**
     * 分页查询该分类下专业人士推荐的微课
     *
     * @param type
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/miniapp/live/getStudyLiveByType")
    Observable<LiveEntity> getStudyLiveByType(@Header("Authorization") String token,
                                              @Query("type") int type,
                                              @Query("pageNo") int pageNo,
                                              @Query("pageSize") int pageSize);

    /**
     * 获取直播或者直播回放指定的一条微课内容
     */
    @GET("/miniapp/course/getCourseById")
    Observable<ClassEntity> getCourseById(@Header("Authorization") String token,
                                          @Query("courseId") int courseId);

    /**
     * 分页查询，某节点下有关该主体的微课课程
     *
     * @param tagId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/miniapp/course/getCourseByPageAndTagId")
    Observable<ClassListEntity> getCourseByPageAndTagId(@Header("Authorization") String token,
                                                        @Query("tagId") int tagId,
                                                        @Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize);

    /**
     * Records a finished chapter by sending a JSON LearnedChapterBody to the guardian endpoint.
     */
    @POST("/miniapp/guardian/addLearnedChapter")
    Observable<ObjectBaseResult> addLearnedChapter(@Header("Authorization") String token,
                                                   @Body LearnedChapterBody body);


    /**
     * 加入课程
     *
     * @param courseId
     * @return
     */
    @GET("/miniapp/guardian/joinCourse")
    Observable<BaseResult> joinCourse(@Header("Authorization") String token,
                                      @Query("courseId") int courseId);

    /**
     * Fetches one page of the user's submitted feedback, the read side of addOpinionPage, which
     * posts a FeedbackBean to the same opinion controller. Both page arguments are primitive ints,
     * so Retrofit always adds pageNo and pageSize to the query string. A value of zero is sent as
     * 0 rather than left out, and how the server numbers pages is not set here. The reply is
     * parsed as a FeedbackListEntity, and the Authorization header carries the token that selects
     * whose feedback comes back.
     */
    @GET("/professorApp/opinion/getOpinionPage")
    Observable<FeedbackListEntity> getOpinionPage(@Header("Authorization") String token,
                                                  @Query("pageNo") int pageNo,
                                                  @Query("pageSize") int pageSize);

    /**
     * 我开课的课程
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/professorApp/professorLive/myLivePage")
    Observable<MyLiveListEntity> myLivePage(@Header("Authorization") String token,
                                            @Query("pageNo") int pageNo,
                                            @Query("pageSize") int pageSize);

    /**
     * 专家开课，获取直播课详情
     *
     * @param token
     * @param liveId
     * @return
     */
    @GET("/professorApp/professorLive/liveDetail")
    Observable<MyLiveDetailEntity> liveDetail(@Header("Authorization") String token,
                                              @Query("liveId") int liveId);


    /**
     * 获取最新一条直播推荐
     *
     * @return
     */
    @GET("/professorApp/professorLive/liveIndex")
    Observable<LiveEntity> liveIndex();

    /**
     * 教辅浏览记录保存接口
     *
     * @param bookId
     * @param type
     * @return
     */
    @GET("/professorApp/record/saveVisitLog")
    Observable<ObjectBaseResult> saveVisitLog(@Header("Authorization") String token,
                                              @Query("id") int bookId,
                                              @Query("type") int type);

    /**
     * 用户浏览记录
     *
     * @param token
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/professorApp/record/page/{type}")
    Observable<ObjectBaseResult> browseRecords(@Header("Authorization") String token,
                                               @Path("type") int type,
                                               @Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);


    /**
     * 专家综合资料
     *
     * @param token
     * @param body
     * @return
     */
    @POST("/professorApp/professor/modifyPhoto")
    Observable<ObjectBaseResult> modifyPhoto(@Header("Authorization") String token,
                                             @Body ExpertBody body);

    /**
     * Sends the new phone details as a ChangePhoneBody request body, authorised by the token
     * header. It is separate from modifyPhoto, which posts an ExpertBody for the other profile
     * data. The result comes back as an ObjectBaseResult, so callers read success or failure from
     * that generic wrapper rather than from a typed entity.
     */
    @POST("/professorApp/professor/updateProfessorPhone")
    Observable<ObjectBaseResult> updateProfessorPhone(@Header("Authorization") String token,
                                                      @Body ChangePhoneBody body);
}
