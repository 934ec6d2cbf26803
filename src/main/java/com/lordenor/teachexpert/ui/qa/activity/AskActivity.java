/*
 * Shows one question with its tags, attachments and a paged list of answers, and lets the user
 * write an answer, report the question or an answer, and delete an answer. Every server call goes
 * through the injected Presenter, and each result comes back through one of the Success or Error
 * callbacks below. The callbacks that receive a response code act on WebCode.SUCCESS, clear the
 * token and return to login on WebCode.AUTH_EXCEPTION, and otherwise toast the message. Writing an
 * answer opens a popup that collects text and media into medias and askHelper, which must stay
 * index-aligned because the upload loop walks medias by uploadMediaIndex while askHelper says
 * which entries are videos and holds the resources finally sent. The question's status drives the
 * screen: 0 allows media and a full upload-then-answer run, other values send a text-only reply, 2
 * greys the screen and blocks touches, and 3 shows the ended label.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerAskComponent;
import com.lordenor.teachexpert.di.modules.AskModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.home.adapter.ArticleTagAdapter;
import com.lordenor.teachexpert.ui.home.adapter.EvaPicAdapter;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.qa.adapter.GridImageAdapter;
import com.lordenor.teachexpert.ui.qa.adapter.QAAnswerAdapter;
import com.lordenor.teachexpert.ui.qa.adapter.QAPicAdapter;
import com.lordenor.teachexpert.ui.qa.contract.AskConstract;
import com.lordenor.teachexpert.ui.qa.entity.AnswerBean;
import com.lordenor.teachexpert.ui.qa.entity.AnswerBody;
import com.lordenor.teachexpert.ui.qa.entity.AnswerEntity;
import com.lordenor.teachexpert.ui.qa.entity.MyQAEntity;
import com.lordenor.teachexpert.ui.qa.entity.QABean;
import com.lordenor.teachexpert.ui.qa.entity.ReplyBody;
import com.lordenor.teachexpert.ui.qa.entity.ResourcesBean;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;
import com.lordenor.teachexpert.ui.qa.presenter.AskPresenter;
import com.lordenor.teachexpert.utils.GlideEngine;
import com.lordenor.teachexpert.utils.SPUtils;
import com.lordenor.teachexpert.utils.UtilsTools;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Keeps the state of the answer popup, the picker and the upload loop in fields, because each step
 * finishes in a separate callback rather than in one call chain.
 */
public class AskActivity extends BaseActivity<AskPresenter> implements AskConstract.AskIView, View.OnClickListener
        , GridImageAdapter.onAddPicClickListener
        , GridImageAdapter.OnItemClickListener, QAAnswerAdapter.PreviewListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ask_title)
    TextView askTitle;
    @BindView(R.id.ask_detail)
    TextView askDetail;
    @BindView(R.id.ask_pic_rv)
    RecyclerView askPicRv;
    @BindView(R.id.qa_label_rv)
    RecyclerView qaLabelRv;
    @BindView(R.id.qa_time)
    TextView qaTime;
    @BindView(R.id.ask_tv)
    TextView askTv;
    @BindView(R.id.q_more_iv)
    ImageView qMoreIv;
    @BindView(R.id.answer_pic_rv)
    RecyclerView answerRv;
    @BindView(R.id.answer_srl)
    SmartRefreshLayout answerSrl;
    @BindView(R.id.ask_q_ll)
    LinearLayout askQLl;
    @BindView(R.id.report_close)
    TextView reportClose;
    /**
     * Adapter of the answer popup's attachment grid; it is null until the popup is first opened,
     * which is why onActivityResult checks it before use.
     */
    private EvaPicAdapter adapter;
    /**
     * Next page of answers to request; it is set back to 1 before every full reload and moves on
     * only after a page has been appended.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Backing list of answerAdapter; positions in it are the positions stored in currentBubblePos.
     */
    private List<AnswerBean> answerBeans;
    private QAAnswerAdapter answerAdapter;
    private EditText answerEt;
    private PopupWindow answerWin;
    /**
     * Media picked for the answer being written, in the same order as the entries added to
     * askHelper; the popup grid, the previews and the upload loop all read this one list.
     */
    private List<LocalMedia> medias;
    private List<String> tagList;
    private ArticleTagAdapter tagAdapter;
    /**
     * Read from the launching intent in initData; 0 when the extra is missing.
     */
    private int questionId;
    private QAPicAdapter askAdapter;
    /**
     * Backing list of askAdapter, replaced each time the question detail arrives.
     */
    private List<ResourcesBean> askResources;
    private AskHelper askHelper;
    /**
     * Index in medias of the next file to upload; a video stays on its index for two uploads,
     * thumbnail first and then the file.
     */
    private int uploadMediaIndex;
    /**
     * Number of upload callbacks received, success or failure; once it reaches
     * askHelper.uploadResourceCount() the answer itself is posted.
     */
    private int uploadEndCount;

    /**
     * Bubble currently shown for the question or an answer, kept so the report handler and
     * deleteReplySuccess can dismiss it.
     */
    private BubbleDialog bubbleDialog;
    /**
     * Question detail from the last successful questionDetail call; null until then, and the
     * submit click, setResult and dispatchTouchEvent all guard on it.
     */
    private QABean qaBean;

    /**
     * Set by uploadFile and read by uploadFileSuccess: when true the returned URL belongs to the
     * entry at uploadMediaIndex, otherwise to the entry just before it, because a file upload has
     * already advanced the index.
     */
    private boolean currentVideoThumb;// 标记当前上传的是否是视频缩略图

    @Override
    public int layoutId() {
        return R.layout.activity_ask;
    }


    @Override
    public void initView() {
        title.setText("我的回答");
        // ADJUST_PAN shifts the window so the focused input stays visible instead of resizing the
        // layout under the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Question attachments are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        askPicRv.setLayoutManager(layoutManager);
        askResources = new ArrayList<>();
        askAdapter = new QAPicAdapter(askResources);
        askPicRv.setAdapter(askAdapter);

        // Tags flow left to right and wrap onto new lines, so each tag keeps its own width.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的排列方式
        qaLabelRv.setLayoutManager(flexboxLayoutManager);
        tagList = new ArrayList<>();
        tagAdapter = new ArticleTagAdapter(tagList);
        qaLabelRv.setAdapter(tagAdapter);

        // Only load-more is enabled; a full reload is done in code by resetting pageNo to 1 and
        // requesting again.
        answerSrl.setEnableRefresh(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        answerRv.setLayoutManager(linearLayoutManager);
        answerBeans = new ArrayList<>();
        answerAdapter = new QAAnswerAdapter(answerBeans);
        answerAdapter.setListener(this);
        answerRv.setAdapter(answerAdapter);

        // Created once here so the popup, the picker result and the upload loop share one list and
        // one helper for the life of the activity.
        medias = new ArrayList<>();
        askHelper = new AskHelper(3, 1, this);
    }

    @Override
    public void initListener() {
        answerSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Offline, the footer is closed at once; otherwise either reply-page callback
                // closes it.
                if (isNetworkAvailable()) {
                    Presenter.getProfessorReplyPage(questionId, pageNo, pageSize);
                } else {
                    answerSrl.finishLoadMore();
                }
            }
        });
        answerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.more_iv) {
                    // The position is stored before the bubble opens, because the bubble's report
                    // and delete handlers read it later instead of receiving it as a parameter.
                    currentBubblePos = position;
                    showMoreWin(view);
                }
            }
        });
        answerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // An answer opens the answer view: the question with the expert's own answer.
                Intent intent = new Intent(AskActivity.this, AnswerActivity.class);
                intent.putExtra("questionId", questionId);
                startActivity(intent);
            }
        });
        askAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Videos play from their URL; anything else is previewed as a one-item image list,
                // so the preview always opens at index 0.
                if (AskHelper.VIDEO_TYPE.equals(askResources.get(position).getType())) {
                    LogX.d(TAG, "video path:" + askResources.get(position).getUrl());
                    PictureSelector.create(AskActivity.this).externalPictureVideo(askResources.get(position).getUrl());
                } else {
                    List<LocalMedia> medias = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(askResources.get(position).getUrl());
                    localMedia.setMimeType("image");
                    medias.add(localMedia);
                    // The preview reads this static image engine, so it is assigned before each
                    // preview.
                    PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
                    PictureSelector.create(AskActivity.this).externalPicturePreview(0, medias, 0);
                }
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra gives questionId 0, which is still sent in the requests below.
        questionId = getIntent().getIntExtra("questionId", 0);
        loadData = true;
        // Detail and the first page of answers are requested together; offline neither is
        // requested and nothing here retries them, though a later load-more can still fetch
        // answers.
        if (isNetworkAvailable()) {
            Presenter.questionDetail(questionId);
            Presenter.getProfessorReplyPage(questionId, pageNo, pageSize);
        }
    }

    /**
     * Copies qaBean into the header: title, content, report styling, button label, tags,
     * attachments and time; it does nothing while qaBean is null.
     */
    private void updateView() {
        if (qaBean != null) {
            askTitle.setText(qaBean.getTitle());
            askDetail.setText(qaBean.getContent());
            updateViewByReport(qaBean.getStatus() == 2);
            // Status 3 puts the ended label on the button, and onClick compares against that same
            // text to block answering.
            if (qaBean.getStatus() == 3)
                askTv.setText("已结束");
            else
                askTv.setText("写回答");

            if (TextUtils.isEmpty(qaBean.getTagNames())) {
                qaLabelRv.setVisibility(View.GONE);
            } else {
                // A list such as "a,b" gives two tags; a value made only of commas splits to an
                // empty array, which is why the length is checked again.
                String[] tagStrings = qaBean.getTagNames().split(",");
                if (tagStrings.length > 0) {
                    qaLabelRv.setVisibility(View.VISIBLE);
                    // Cleared before refilling so reloads after an answer or a delete do not
                    // duplicate tags.
                    tagList.clear();
                    tagList.addAll(Arrays.asList(tagStrings));
                    tagAdapter.notifyDataSetChanged();
                } else {
                    qaLabelRv.setVisibility(View.GONE);
                }
            }

            // Attachments are replaced wholesale; a null resource list leaves the grid empty.
            askResources.clear();
            if (qaBean.getResources() != null)
                askResources.addAll(qaBean.getResources());
            askAdapter.notifyDataSetChanged();

            qaTime.setText(qaBean.getCreateTime());

        }
    }


    /**
     * Status 2 greys both the question block and the answer list and shows the reportClose notice;
     * any other status restores white backgrounds and hides it.
     */
    private void updateViewByReport(boolean isReport) {
        if (isReport) {
            answerRv.setBackground(getDrawable(R.color.gray_fa));
            askQLl.setBackground(getDrawable(R.color.gray_fa));
            reportClose.setVisibility(View.VISIBLE);
        } else {
            answerRv.setBackground(getDrawable(android.R.color.white));
            askQLl.setBackground(getDrawable(android.R.color.white));
            reportClose.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the Dagger component with an AskModules made from this activity and injects the
     * Presenter.
     */
    @Override
    public void setUpDagger() {
        DaggerAskComponent.builder().askModules(new AskModules(this)).build().Inject(this);
    }

    @OnClick({R.id.q_more_iv, R.id.submit_ll})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.q_more_iv:
                // -2 marks the question itself, so the bubble offers report only and a successful
                // report sets the reported flag instead of reloading answers.
                currentBubblePos = -2;
                showMoreWin(qMoreIv);
                break;
            case R.id.submit_ll:
                // Answering is blocked until the detail has loaded, and by comparing the button
                // text, so this label must match the one set in updateView.
                if (qaBean == null || "已结束".equals(askTv.getText()))
                    return;
                showAddCommentWin();
                break;
        }
    }


    /**
     * Runs askHelper.createVideoThumbnail on a new thread, then on the main thread starts the
     * upload loop at index 0, or posts the answer at once when nothing is attached. Offline it
     * does nothing, so the release tap has no effect. The dialog shown here is hidden by the
     * upload callbacks when the last one arrives.
     */
    private void dealVideoThumbnailAndUpload() {
        if (isNetworkAvailable()) {
            showDialog();
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    askHelper.createVideoThumbnail();
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object o) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A thumbnail failure takes the same path as success, so the answer is
                            // still sent; the counters are reset here too because an earlier
                            // attempt may have left them nonzero.
                            LogX.e(TAG, e.getMessage());
                            uploadMediaIndex = 0;
                            uploadEndCount = 0;
                            if (medias != null && medias.size() > 0) {
                                Presenter.uploadFileOss(AskActivity.this);
                            } else {
                                uploadAnswerInfo();
                            }
                        }

                        @Override
                        public void onComplete() {
                            uploadMediaIndex = 0;
                            uploadEndCount = 0;
                            if (medias != null && medias.size() > 0) {
                                Presenter.uploadFileOss(AskActivity.this);
                            } else {
                                uploadAnswerInfo();
                            }
                        }
                    });
        }
    }

    @Override
    public void onAddPicClick() {
        showAlbum();
    }

    /**
     * Previews a picked item: images open in the gallery preview at their own position, videos in
     * the external player, and other mime types do nothing.
     */
    @Override
    public void onItemClick(int position, View pic) {
        if (medias != null && medias.size() > 0) {
            LocalMedia media = medias.get(position);
            String pictureType = media.getMimeType();
            if (PictureMimeType.isHasImage(pictureType)) {
                PictureSelector.create(AskActivity.this).externalPicturePreview(position, medias, 0);
            } else if (PictureMimeType.isHasVideo(pictureType)) {
                PictureSelector.create(AskActivity.this).externalPictureVideo(media.getPath());
            }
        }
    }

    @Override
    public void resourceRemove(int delPos, View delete) {
        askHelper.resourceRemove(delPos);
    }

    /**
     * Opens the picker limited by how many slots askHelper still has, and returns without opening
     * when no slot is left.
     */
    private void showAlbum() {
        int leftResourceCount = askHelper.getLeftResourceCount();
        int leftVideoCount = askHelper.getLeftVideoCount();
        int leftImageCount = askHelper.getLeftImageCount();
        if (leftResourceCount == 0) {
            return;
        }

        PictureSelector mPictureSelector = PictureSelector.create(this);
        PictureSelectionModel pictureSelectionModel;
        // With both kinds still allowed, images are capped at leftImageCount and videos at
        // leftVideoCount; for example 2 image slots and 1 video slot left lets the user pick up to
        // two images and one video.
        if (leftVideoCount > 0 && leftImageCount > 0) {
            //混合模式，可选择图片和视频
            pictureSelectionModel = mPictureSelector.openGallery(PictureMimeType.ofAll()).
                    maxSelectNum(leftImageCount).//最大图片选择数量
                    maxVideoSelectNum(leftVideoCount);//视频最大可选择数量
        } else if (leftVideoCount > 0) {
            //视频模式，只能选择视频
            pictureSelectionModel = mPictureSelector.openGallery(PictureMimeType.ofVideo()).
                    maxSelectNum(leftResourceCount).
                    maxVideoSelectNum(leftVideoCount);
        } else {
            //图片模式,默认
            pictureSelectionModel = mPictureSelector.openGallery(PictureMimeType.ofImage()).
                    maxSelectNum(leftResourceCount).
                    maxVideoSelectNum(leftImageCount);
        }
        // The picked list comes back in onActivityResult under CHOOSE_REQUEST; compression and
        // cropping fill the compressed and cut paths that uploadFile prefers, and videoMaxSecond
        // limits videos to 600 seconds.
        pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine()) // 注册自定义加载引擎
                .isCamera(false)
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .videoMaxSecond(600)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isWithVideoImage(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }


    /**
     * Handles the picker result and the result of ReportActivity, matched by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片、视频、音频选择结果回调
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Picked items are appended to askHelper and medias in the same order, keeping
                    // the two lists aligned.
                    askHelper.addMedias(selectList);
                    medias.addAll(selectList);
                    // adapter is null if the popup has never been opened, and then only the lists
                    // are updated.
                    if (adapter != null) {
                        adapter.setList(medias);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case REPORT:
                if (data != null) {
                    if (data.getBooleanExtra("reported", false)) {
                        // A reported question only sets the flag returned through setResult; a
                        // reported answer reloads the first page so its new status reaches the
                        // already-reported check in showMoreWin.
                        if (currentBubblePos == -2) {
                            reported = true;
                        } else {
                            if (isNetworkAvailable()) {
                                pageNo = 1;
                                showDialog();
                                Presenter.getProfessorReplyPage(questionId, pageNo, pageSize);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts the trimmed answer text with askHelper's resources, whose URLs and covers
     * uploadFileSuccess has filled in; offline nothing is sent.
     */
    private void uploadAnswerInfo() {
        if (isNetworkAvailable()) {
            Presenter.answerQuestion(new AnswerBody(answerEt != null ? answerEt.getText().toString().trim() : "", questionId, askHelper.getResources()));
        }
    }

    /**
     * Returns the next part to upload, or null when offline or when every expected upload has
     * already answered.
     */
    @Override
    public UploadFileBean uploadFile() {
        currentVideoThumb = false;
        if (isNetworkAvailable() && askHelper.uploadResourceCount() > uploadEndCount) {
            RequestBody thumbBody = null;
            RequestBody fileBody = null;
            File file = null;

            AskHelper.VideoBean videoBean = askHelper.isVideo(uploadMediaIndex);
            if (null != videoBean) {
                // loadCount counts how often this video has been handed out: 0 sends the thumbnail
                // and leaves uploadMediaIndex unchanged, 1 sends the file and advances it. Example
                // with medias [video, image]: call 1 sends the thumbnail at index 0, call 2 the
                // video file and moves to 1, call 3 the image and moves to 2.
                int loadCount = videoBean.getLoadCount();
                if (loadCount == 0) {
                    currentVideoThumb = true;
                    File thumb = videoBean.getVideoThumbnailFile();
                    // Incremented before the null check, so when no thumbnail file exists this
                    // call returns null and the next call goes on to the file.
                    videoBean.setLoadCount(loadCount + 1);
                    if (null != thumb) {
                        thumbBody = RequestBody.create(thumb, MediaType.parse("image/jpeg"));
                        return new UploadFileBean(thumbBody, thumb, thumb.getName(), "image/jpeg");
                    }
                } else if (loadCount == 1) {
                    videoBean.setLoadCount(loadCount + 1);
                    // dealFile gets the original path, the Android Q copy path and the mime type;
                    // a null file makes this call return null without advancing the index.
                    file = askHelper.dealFile(medias.get(uploadMediaIndex).getPath(), medias.get(uploadMediaIndex).getAndroidQToPath(), medias.get(uploadMediaIndex).getMimeType(), videoBean);
                    if (file != null) {
                        fileBody = RequestBody.create(file, MediaType.parse(medias.get(uploadMediaIndex).getMimeType()));
                        // The index is advanced before the bean is built, hence uploadMediaIndex -
                        // 1 when reading the mime type.
                        uploadMediaIndex++;
                        return new UploadFileBean(fileBody, file, file.getName(), medias.get(uploadMediaIndex - 1).getMimeType());
                    }
                }
            } else {
                // An image goes up as the picker's cropped and compressed copy.
                LocalMedia image = medias.get(uploadMediaIndex);
                // Path precedence is the compressed path, then the cut path, then the original.
                file = askHelper.dealFile(image.isCompressed() ? image.getCompressPath() : image.isCut() ? image.getCutPath() : image.getPath(), image.getAndroidQToPath(), image.getMimeType(), null);
                if (file != null) {
                    fileBody = RequestBody.create(file, MediaType.parse(medias.get(uploadMediaIndex).getMimeType()));
                    uploadMediaIndex++;
                    return new UploadFileBean(fileBody, file, file.getName(), medias.get(uploadMediaIndex - 1).getMimeType());
                }
            }
        }
        return null;
    }

    /**
     * Closes the load-more footer first, whatever the response code.
     */
    @Override
    public void getProfessorReplyPageSuccess(AnswerEntity answerEntity) {
        answerSrl.finishLoadMore();
        switch (answerEntity.getCode()) {
            case WebCode.SUCCESS:
                if (answerEntity.getData() != null && answerEntity.getData().getRecords() != null) {
                    // Page 1 replaces the list and later pages append. pageNo moves on only while
                    // the list has items: a first page of 10 answers sets it to 2, while an empty
                    // first page leaves it at 1, so the next load-more asks for page 1 again.
                    if (pageNo == 1)
                        answerBeans.clear();
                    answerBeans.addAll(answerEntity.getData().getRecords());
                    answerAdapter.notifyDataSetChanged();
                    if (answerBeans.size() != 0)
                        pageNo++;
                }
                break;
            // Clears the saved token, then starts HomeActivity with CLEAR_TOP and LoginActivity
            // above it, so login shows first with home beneath it, and this screen finishes.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(answerEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(answerEntity.getMessage());
                break;
        }
    }

    /**
     * Only closes the footer; pageNo is unchanged, so the same page is requested on the next
     * load-more.
     */
    @Override
    public void getProfessorReplyPageError(String error) {
        LogX.e(TAG, error);
        answerSrl.finishLoadMore();
    }

    /**
     * A text reply closes the popup and reloads answers from page 1; unlike answerQuestionSuccess
     * it does not request the question detail again.
     */
    @Override
    public void replySuccess(ObjectBaseResult objectBaseResult) {
        switch (objectBaseResult.getCode()) {
            case WebCode.SUCCESS:
                if (answerWin != null && answerWin.isShowing())
                    answerWin.dismiss();
                if (isNetworkAvailable()) {
                    pageNo = 1;
                    showDialog();
                    Presenter.getProfessorReplyPage(questionId, pageNo, pageSize);
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(objectBaseResult.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(objectBaseResult.getMessage());
                break;
        }
    }

    @Override
    public void replyError(String error) {
        LogX.e(TAG, error);
    }

    /**
     * The delete button leaves the bubble open, so it is dismissed here once the server confirms;
     * then answers from page 1 and the detail are both reloaded.
     */
    @Override
    public void deleteReplySuccess(ObjectBaseResult objectBaseResult) {
        switch (objectBaseResult.getCode()) {
            case WebCode.SUCCESS:
                if (bubbleDialog != null && bubbleDialog.isShowing())
                    bubbleDialog.dismiss();
                if (isNetworkAvailable()) {
                    showDialog();
                    pageNo = 1;
                    Presenter.getProfessorReplyPage(questionId, pageNo, pageSize);
                    Presenter.questionDetail(questionId);
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(objectBaseResult.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(objectBaseResult.getMessage());
                break;
        }
    }

    @Override
    public void deleteReplyError(String error) {
        LogX.e(TAG, error);
    }

    /**
     * setResult runs before super, which finishes the activity, so the caller receives the status
     * and reported flag.
     */
    @Override
    public void onBackPressed() {
        setResult();
        super.onBackPressed();
    }

    /**
     * Every callback counts toward uploadEndCount, so the loop ends by posting the answer with
     * whatever URLs were filled in; only an auth failure leaves the screen instead.
     */
    @Override
    public void uploadFileSuccess(ObjectBaseResult objectBaseResult) {
        uploadEndCount++;
        switch (objectBaseResult.getCode()) {
            case WebCode.SUCCESS:
                if (objectBaseResult.getData() != null && objectBaseResult.getData() instanceof String) {
                    if (!TextUtils.isEmpty((String) objectBaseResult.getData())) {
                        // Maps the URL to its resource: after a thumbnail the index was not
                        // advanced, after a file it was. Continuing the [video, image] example,
                        // the thumbnail URL goes to resource 0 as its cover, the video URL to
                        // resource 0's url, and the image URL to resource 1.
                        int indexResource = uploadMediaIndex;
                        if (!currentVideoThumb) {
                            indexResource = uploadMediaIndex - 1;
                        }
                        ResourcesBean resourcesBean = askHelper.getResources(indexResource);
                        if (resourcesBean != null) {

                            if (AskHelper.VIDEO_TYPE.equals(resourcesBean.getType())) {
                                // Whether a video's URL becomes its cover is decided from the URL
                                // through isImage, not from currentVideoThumb.
                                if (UtilsTools.getUtilsTools().isImage((String) objectBaseResult.getData())) {
                                    resourcesBean.setCover((String) objectBaseResult.getData());
                                } else {
                                    resourcesBean.setUrl((String) objectBaseResult.getData());
                                }
                            } else {
                                resourcesBean.setUrl((String) objectBaseResult.getData());
                            }
                        }
                    }
                }
                // Uploads run one at a time: the next file is requested only after this one's
                // callback.
                if (uploadEndCount == askHelper.uploadResourceCount()) {
                    hideDialog();
                    uploadAnswerInfo();
                } else {
                    Presenter.uploadFileOss(AskActivity.this);
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(objectBaseResult.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                // A non-success code still moves on, so one rejected file does not stop the answer
                // from being posted.
                if (uploadEndCount == askHelper.uploadResourceCount()) {
                    hideDialog();
                    uploadAnswerInfo();
                } else {
                    Presenter.uploadFileOss(AskActivity.this);
                }
                ToastUtils.showShort(objectBaseResult.getMessage());
                break;
        }
    }

    /**
     * Counted like a finished upload so the loop continues; this call sets no URL on the failed
     * resource.
     */
    @Override
    public void uploadFileError(String error) {
        LogX.e(TAG, error);
        uploadEndCount++;
        if (uploadEndCount == askHelper.uploadResourceCount()) {
            hideDialog();
            uploadAnswerInfo();
        } else {
            Presenter.uploadFileOss(AskActivity.this);
        }
    }

    /**
     * loadData is cleared for every response code; a null data keeps the previous qaBean and
     * header on screen.
     */
    @Override
    public void questionDetailSuccess(MyQAEntity myQAEntity) {
        loadData = false;
        switch (myQAEntity.getCode()) {
            case WebCode.SUCCESS:
                if (myQAEntity.getData() != null) {
                    qaBean = myQAEntity.getData();
                    updateView();
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(myQAEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(myQAEntity.getMessage());
                break;
        }
    }

    /**
     * loadData is cleared here as well, so the failed load is treated as finished.
     */
    @Override
    public void questionDetailError(String error) {
        LogX.e(TAG, error);
        loadData = false;
    }


    /**
     * Reloads both detail and answers from page 1 so the button label and status-based styling
     * follow the new state.
     */
    @Override
    public void answerQuestionSuccess(ObjectBaseResult objectBaseResult) {
        switch (objectBaseResult.getCode()) {
            case WebCode.SUCCESS:
                ToastUtils.showShort(objectBaseResult.getMessage());
                if (answerWin != null && answerWin.isShowing())
                    answerWin.dismiss();
                answered = true;
                if (isNetworkAvailable()) {
                    pageNo = 1;
                    showDialog();
                    Presenter.questionDetail(questionId);
                    Presenter.getProfessorReplyPage(questionId, pageNo, pageSize);
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(objectBaseResult.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(objectBaseResult.getMessage());
                break;
        }
    }

    @Override
    public void answerQuestionError(String error) {
        LogX.e(TAG, error);
    }

    private boolean answered = false;
    private boolean reported = false;

    /**
     * Result code 111 carries the current question status and whether the question itself was
     * reported. It reads qaBean, so before the detail has loaded no result is set.
     */
    public void setResult() {
        if (qaBean == null)
            return;
        Intent intent = new Intent();
        intent.putExtra("answer_status", qaBean.getStatus());
        intent.putExtra("reported", reported);
        setResult(111, intent);
    }

    private final int REPORT = 114;
    // -2 表示问题本身，其余为回答列表中的位置
    private int currentBubblePos = -1;

    /**
     * Builds a bubble under the anchor from win_qa_delete, relabelling its first text as the
     * report action. For the question the second row is hidden; for an answer it is relabelled as
     * delete.
     */
    private void showMoreWin(View anchor) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.win_qa_delete, null);
        TextView reportTv = contentView.findViewById(R.id.delete_tv);
        reportTv.setText("举报");
        reportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentBubblePos == -2) {
                    Intent intent = new Intent(AskActivity.this, ReportActivity.class);
                    intent.putExtra("contentId", questionId);
                    // contentType 2 is sent for the question and 3 for an answer, with REPORT as
                    // request code so onActivityResult can react.
                    intent.putExtra("contentType", 2);
                    startActivityForResult(intent, REPORT);
                } else {
                    // An answer whose status name equals the label compared here is not sent to
                    // ReportActivity again; a toast is shown and the bubble closed.
                    if ("待审核".equals(answerBeans.get(currentBubblePos).getStatusName())) {
                        ToastUtils.showShort("已经举报");
                        if (bubbleDialog != null && bubbleDialog.isShowing())
                            bubbleDialog.dismiss();
                        return;
                    }
                    Intent intent = new Intent(AskActivity.this, ReportActivity.class);
                    intent.putExtra("contentId", answerBeans.get(currentBubblePos).getId());
                    intent.putExtra("contentType", 3);
                    startActivityForResult(intent, REPORT);
                }
                if (bubbleDialog != null && bubbleDialog.isShowing())
                    bubbleDialog.dismiss();
            }
        });

        if (currentBubblePos == -2) {
            LinearLayout replyLl = contentView.findViewById(R.id.replay_ll);
            replyLl.setVisibility(View.GONE);
        } else {
            TextView reply = contentView.findViewById(R.id.reply_tv);
            reply.setText("删除");
            reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bubble stays open on delete; deleteReplySuccess dismisses it after the
                    // server confirms.
                    if (isNetworkAvailable()) {
                        Presenter.deleteReply(answerBeans.get(currentBubblePos).getId());
                    }
                }
            });
        }

        bubbleDialog = new BubbleDialog(this)
                .setBubbleContentView(contentView)
                .setClickedView(anchor)
                .setBubbleLayout((BubbleLayout) LayoutInflater.from(this).inflate(R.layout.bubble_layout, null))
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setOffsetY(-8)
                .setTransParentBackground();
        bubbleDialog.show();
    }

    /**
     * 写回答的弹窗
     */
    private void showAddCommentWin() {
        // A new full-screen focusable popup is built on each tap, replacing the earlier popup,
        // handlers and adapter.
        View view = LayoutInflater.from(AskActivity.this).inflate(R.layout.input_eva_win, null, false);

        answerWin = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT, true);

        answerWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        answerWin.setFocusable(true);

        ImageView addEvaPic = view.findViewById(R.id.eva_add_pic);
        // Attachments are offered only when status is 0, the same case in which release uploads
        // media.
        if (qaBean.getStatus() == 0)
            addEvaPic.setVisibility(View.VISIBLE);
        else
            addEvaPic.setVisibility(View.GONE);
        answerEt = view.findViewById(R.id.input_eva);
        answerEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // At 300 characters or more it warns and hides the keyboard; the text itself
                    // is left as typed.
                    if (s.length() >= 300) {
                        ToastUtils.showShort("最多输入300字");
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(answerEt.getWindowToken(), 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.eva_pic_rv);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each opening starts with no attachments: medias and askHelper are cleared together so
        // their indexes stay aligned.
        if (medias == null) {
            medias = new ArrayList<>();
        } else {
            medias.clear();
            askHelper.clearMedias();
        }
        adapter = new EvaPicAdapter(medias);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.eva_pic:
                        if (medias != null && medias.size() > 0) {
                            LocalMedia media = medias.get(position);
                            String pictureType = media.getMimeType();
                            if (PictureMimeType.isHasImage(pictureType)) {
                                PictureSelector.create(AskActivity.this).externalPicturePreview(position, medias, 0);
                            } else if (PictureMimeType.isHasVideo(pictureType)) {
                                PictureSelector.create(AskActivity.this).externalPictureVideo(media.getPath());
                            }
                        }
                        break;
                    case R.id.eva_pic_delete:
                        if (medias != null && adapter != null) {
                            // Removing from medias and askHelper at the same position keeps them
                            // aligned; notifyItemRangeChanged rebinds the later items so their
                            // click positions match the shortened list.
                            medias.remove(position);
                            askHelper.resourceRemove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position, medias.size());
                        }
                        break;
                }
            }
        });

        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != answerWin) answerWin.dismiss();
            }
        });
        TextView release = view.findViewById(R.id.release);
        release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 goes through thumbnail creation, uploads and answerQuestion; any other
                // status sends text only through reply, addressed with the question's
                // professorUserId.
                if (qaBean.getStatus() == 0) {
                    dealVideoThumbnailAndUpload();
                } else {
                    if (isNetworkAvailable())
                        Presenter.reply(new ReplyBody(answerEt != null ? answerEt.getText().toString().trim() : "", questionId, qaBean.getProfessorUserId()));
                }
            }
        });
        ImageView addPic = view.findViewById(R.id.eva_add_pic);
        addPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlbum();
            }
        });
        // Shown at the bottom of the first child of the content root; with MATCH_PARENT in both
        // directions it covers the screen.
        answerWin.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Previews one resource of an answer the same way as the question grid: videos play from their
     * URL, anything else opens as a one-image preview, and a null list is ignored.
     */
    @Override
    public void OnPreview(List<ResourcesBean> resourcesBeans, int pos) {
        if (resourcesBeans == null)
            return;
        if (AskHelper.VIDEO_TYPE.equals(resourcesBeans.get(pos).getType())) {
            LogX.d(TAG, "video path:" + resourcesBeans.get(pos).getUrl());
            PictureSelector.create(AskActivity.this).externalPictureVideo(resourcesBeans.get(pos).getUrl());
        } else {
            List<LocalMedia> medias = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(resourcesBeans.get(pos).getUrl());
            localMedia.setMimeType("image");
            medias.add(localMedia);
            PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
            PictureSelector.create(AskActivity.this).externalPicturePreview(0, medias, 0);
        }
    }

    /**
     * While the question's status is 2, each ACTION_DOWN is consumed before reaching any view, so
     * nothing on the screen responds to taps; key events such as back still reach onBackPressed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && qaBean != null) {
            if (qaBean.getStatus() == 2) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
