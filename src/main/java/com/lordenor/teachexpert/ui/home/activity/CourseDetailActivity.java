/*
 * Loads one course and shows its cover, name, teacher line, rich-text profile, join button and
 * chapter list. initData asks the presenter for the course. Tapping the join button or a chapter's
 * child view sends joinCourse or addLearnedChapter, each guarded by isNetworkAvailable. Every
 * success callback first passes through handled(), which consumes error and token-expired replies,
 * then updates the stored course or chapter and redraws only what changed. The chapter list is
 * shared with ChapterAdapter and is replaced in full whenever the course reloads.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerCourseDetailComponent;
import com.lordenor.teachexpert.di.modules.CourseDetailModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.adapter.ChapterAdapter;
import com.lordenor.teachexpert.ui.home.contract.CourseDetailConstract;
import com.lordenor.teachexpert.ui.home.entity.ClassEntity;
import com.lordenor.teachexpert.ui.home.presenter.CourseDetailPresenter;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.utils.RichTextUtils;
import com.lordenor.teachexpert.utils.SPUtils;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情 for the "courseId" extra: the course and its chapters (getCourseById), joining it
 * (joinCourse) and marking a chapter finished (addLearnedChapter).
 */
public class CourseDetailActivity extends BaseActivity<CourseDetailPresenter> implements CourseDetailConstract.CourseDetailIView, View.OnClickListener {
    private ImageView cover;
    private TextView name;
    private TextView teacher;
    private TextView profile;
    private TextView join;
    private final List<ClassEntity.ChapterBean> chapters = new ArrayList<>();
    private ChapterAdapter adapter;
    /**
     * Null until getCourseById succeeds; onClick ignores the join button until then.
     */
    private ClassEntity.ClassBean course;
    /**
     * Taken from the intent extra, 0 when it is missing, and reused for the join and chapter
     * requests.
     */
    private int courseId;
    /**
     * The chapter whose addLearnedChapter is under way.
     */
    private int finishing = -1;

    @Override
    public int layoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void setUpDagger() {
        DaggerCourseDetailComponent.builder().courseDetailModules(new CourseDetailModules(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("课程详情");
        // Set up before any profile is rendered, and paired with RichText.clear in onDestroy.
        RichText.initCacheDir(this);
        cover = findViewById(R.id.course_cover);
        name = findViewById(R.id.course_name);
        teacher = findViewById(R.id.course_teacher);
        profile = findViewById(R.id.course_profile);
        join = findViewById(R.id.course_join);
        RecyclerView rv = findViewById(R.id.course_chapter_rv);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // ChapterAdapter holds this same list, so updates are made in place.
        adapter = new ChapterAdapter(chapters);
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        join.setOnClickListener(this);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // Only unfinished chapters send a request. The row index is recorded before the call,
            // so the success callback can update that row.
            if (!chapters.get(position).isLearned() && isNetworkAvailable()) {
                finishing = position;
                Presenter.addLearnedChapter(courseId, chapters.get(position).getId());
            }
        });
    }

    @Override
    public void initData() {
        courseId = getIntent().getIntExtra("courseId", 0);
        if (isNetworkAvailable()) {
            Presenter.getCourseById(courseId);
        }
    }

    @Override
    public void onClick(View view) {
        // Ignored until the course has loaded and once it has been joined; in the joined state
        // showJoined also disables the button.
        if (view.getId() == R.id.course_join && course != null && !course.isJoined() && isNetworkAvailable()) {
            Presenter.joinCourse(courseId);
        }
    }

    private void showJoined() {
        // The label and the enabled state are both derived from isJoined, so the two cannot
        // disagree.
        join.setText(course.isJoined() ? "已加入" : "加入课程");
        join.setEnabled(!course.isJoined());
    }

    /**
     * True unless the reply is 20000: its message is shown, and on 10013 (token expired) Home opens
     * with Login on top, as on the other screens; replies after that are dropped.
     */
    private boolean handled(int code, String message) {
        if (code == WebCode.SUCCESS) {
            return false;
        }
        // For example, if two replies both carry 10013, the first starts Login and finishes the
        // screen. The second returns here, with no second toast and no second Login.
        if (isFinishing()) {
            return true;
        }
        ToastUtils.showShort(message);
        if (code == WebCode.AUTH_EXCEPTION) {
            SPUtils.getSPUtils().setToken("");
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
            finish();
        }
        return true;
    }

    @Override
    public void getCourseByIdSuccess(ClassEntity entity) {
        // An error reply or empty data keeps whatever the screen last showed.
        if (handled(entity.getCode(), entity.getMessage()) || entity.data == null) {
            return;
        }
        course = entity.data;
        Glide.with(this).load(course.getCover()).centerCrop().placeholder(R.mipmap.study_ic_dome).into(cover);
        name.setText(course.getName());
        // Joins the teacher's name, title and watch count, each separated by two spaces, with the
        // count label at the end.
        teacher.setText(course.getTeacherName() + "  " + course.getTeacherTitle() + "  " + course.getWatchCount() + " 学过");
        // An empty profile skips the rich-text call and leaves the view's previous text.
        if (!TextUtils.isEmpty(course.getProfile())) {
            RichTextUtils.getRichTextUtils().setRichText(course.getProfile(), this, profile);
        }
        showJoined();
        // The old chapters are dropped first, so a reload replaces the list rather than appending
        // to it. A null chapter list leaves the list empty.
        chapters.clear();
        if (course.getChapters() != null) {
            chapters.addAll(course.getChapters());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCourseByIdError(String msg) {
        // Transport failures are only logged; the screen keeps its current content and schedules
        // no retry.
        LogX.e(TAG, msg);
    }

    @Override
    public void joinCourseSuccess(BaseResult result) {
        // On success the server's message is shown, and the local course is marked joined without
        // reloading it.
        if (!handled(result.getCode(), result.getMessage())) {
            ToastUtils.showShort(result.getMessage());
            course.setJoined(true);
            showJoined();
        }
    }

    @Override
    public void joinCourseError(String msg) {
        LogX.e(TAG, msg);
    }

    @Override
    public void addLearnedChapterSuccess(ObjectBaseResult result) {
        // finishing is checked against the current size because a course reload, for example from
        // the no-network refresh, may have replaced the chapter list since the request went out.
        // Only that one row is redrawn.
        if (!handled(result.getCode(), result.getMessage()) && finishing >= 0 && finishing < chapters.size()) {
            chapters.get(finishing).setLearned(true);
            adapter.notifyItemChanged(finishing);
        }
    }

    @Override
    public void addLearnedChapterError(String msg) {
        LogX.e(TAG, msg);
    }

    @Override
    protected void onDestroy() {
        // BaseActivity's teardown runs first, then RichText work registered under this activity is
        // cleared.
        super.onDestroy();
        RichText.clear(this);
    }
}
