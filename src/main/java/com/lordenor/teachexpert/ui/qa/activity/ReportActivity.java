/*
 * Runs the report screen. initData reads the target from the intent and, when online, asks for the
 * report types, which become radio buttons whose view ids are the type ids. Gallery picks go into
 * medias, a list the grid adapter shares. Submitting needs a checked type, then either sends the
 * report at once or walks the pictures one by one through uploadFileOss, uploadFile and the upload
 * callbacks, collecting URLs until uploadNext sends the report. An auth failure on either request
 * leads to logging in again.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerReportComponent;
import com.lordenor.teachexpert.di.modules.ReportModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.home.adapter.EvaPicAdapter;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.qa.contract.ReportContract;
import com.lordenor.teachexpert.ui.qa.entity.ReportBody;
import com.lordenor.teachexpert.ui.qa.entity.ReportTypeEntity;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;
import com.lordenor.teachexpert.ui.qa.presenter.ReportPresenter;
import com.lordenor.teachexpert.utils.GlideEngine;
import com.lordenor.teachexpert.utils.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reports the content named by the extras contentId and contentType (1 article comment, 2
 * question, 3 answer): a report type, a description and up to three pictures, which are uploaded
 * one after another before addTipOff. On success the caller gets `reported` = true.
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.ReportIView, View.OnClickListener {
    /**
     * Caps both the add-button guard and the gallery's selection count, and is also handed to
     * AskHelper.
     */
    private static final int MAX_IMAGES = 3;
    private int contentId;
    private int contentType;
    private RadioGroup typeGroup;
    private EditText contentEt;
    /**
     * The same list instance backs the EvaPicAdapter, so each add or remove here must be followed
     * by notifyDataSetChanged to show up.
     */
    private final List<LocalMedia> medias = new ArrayList<>();
    /**
     * Remote URLs gathered during one submit; cleared at each submit so a second attempt does not
     * send old URLs again.
     */
    private final List<String> imageUrls = new ArrayList<>();
    private EvaPicAdapter adapter;
    private AskHelper askHelper;
    /**
     * Index of the next picture uploadFile hands out; reset to 0 at each submit.
     */
    private int uploadIndex;

    @Override
    public int layoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void setUpDagger() {
        DaggerReportComponent.builder().reportModules(new ReportModules(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        typeGroup = findViewById(R.id.report_type_rg);
        contentEt = findViewById(R.id.report_content);
        RecyclerView picRv = findViewById(R.id.report_pic_rv);
        picRv.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new EvaPicAdapter(medias);
        picRv.setAdapter(adapter);
        askHelper = new AskHelper(MAX_IMAGES, 0, this);
    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.report_add_pic).setOnClickListener(this);
        findViewById(R.id.report_submit).setOnClickListener(this);
        // Any child click other than the delete mark opens the preview at that position over the
        // same medias list.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.eva_pic_delete) {
                medias.remove(position);
                adapter.notifyDataSetChanged();
            } else {
                PictureSelector.create(ReportActivity.this).externalPicturePreview(position, medias, 0);
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra reads as 0 for both values.
        contentId = getIntent().getIntExtra("contentId", 0);
        contentType = getIntent().getIntExtra("contentType", 0);
        // Offline, no types are loaded, the group stays empty and submit can only show the
        // choose-type toast.
        if (isNetworkAvailable()) {
            Presenter.getTipOffType();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.report_add_pic:
                if (medias.size() >= MAX_IMAGES) {
                    ToastUtils.showShort("最多选择" + MAX_IMAGES + "张图片");
                    return;
                }
                // maxSelectNum asks only for the free slots: with one picture already chosen, up
                // to two more can be picked.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(MAX_IMAGES - medias.size())
                        .isCamera(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.report_submit:
                // A checked type is required; without network the click does nothing further.
                if (typeGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    ToastUtils.showShort("请选择举报类型");
                } else if (isNetworkAvailable()) {
                    imageUrls.clear();
                    uploadIndex = 0;
                    // Without pictures the report goes out directly, with no dialog and an empty
                    // images string.
                    if (medias.isEmpty()) {
                        addTipOff();
                    } else {
                        showDialog();
                        // Starts the chain: uploadFileSuccess and uploadFileError both end in
                        // uploadNext, which starts the next upload or finishes.
                        Presenter.uploadFileOss(this);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Appends to the pictures already chosen instead of replacing them.
            medias.addAll(PictureSelector.obtainMultipleResult(data));
            adapter.notifyDataSetChanged();
        }
    }

    private void addTipOff() {
        // typeId is the checked RadioButton's view id, which getTipOffTypeSuccess set to the
        // type's id; with types 4 and 7 shown, checking the second sends 7.
        Presenter.addTipOff(new ReportBody(contentId, contentType, typeGroup.getCheckedRadioButtonId(),
                contentEt.getText().toString().trim(), TextUtils.join(",", imageUrls)));
    }

    /**
     * The next picture to upload, or null when all have been handed out or it cannot be read.
     */
    @Override
    public UploadFileBean uploadFile() {
        if (uploadIndex >= medias.size()) return null;
        // The index advances before the file is read, so an unreadable picture is skipped for good
        // rather than handed out again.
        LocalMedia media = medias.get(uploadIndex++);
        File file = askHelper.dealFile(media.getPath(), media.getAndroidQToPath(), media.getMimeType(), null);
        if (!file.exists()) return null;
        return new UploadFileBean(RequestBody.create(file, MediaType.parse(media.getMimeType())), file, file.getName(), media.getMimeType());
    }

    @Override
    public void uploadFileSuccess(ObjectBaseResult result) {
        // Only a success code with a String payload counts; anything else shows the server
        // message, and that picture is left out of the report.
        if (result.getCode() == WebCode.SUCCESS && result.getData() instanceof String) {
            imageUrls.add((String) result.getData());
        } else {
            ToastUtils.showShort(result.getMessage());
        }
        uploadNext();
    }

    @Override
    public void uploadFileError(String msg) {
        LogX.e(TAG, msg);
        uploadNext();
    }

    /**
     * Every picture is tried once; the report goes out with the ones that were uploaded.
     */
    private void uploadNext() {
        // With three pictures uploadFile hands out 0, 1 and 2; after the third result uploadIndex
        // is 3, so the dialog closes and the report is sent even if some uploads failed.
        if (uploadIndex < medias.size()) {
            Presenter.uploadFileOss(this);
        } else {
            hideDialog();
            addTipOff();
        }
    }

    @Override
    public void getTipOffTypeSuccess(ReportTypeEntity entity) {
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                // Clearing first keeps a repeated response from stacking duplicate buttons; a null
                // data list leaves the group empty.
                typeGroup.removeAllViews();
                if (entity.data != null) {
                    for (ReportTypeEntity.ReportTypeBean type : entity.data) {
                        RadioButton button = new RadioButton(this);
                        button.setId(type.getId());
                        button.setText(type.getName());
                        typeGroup.addView(button);
                    }
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                loginAgain(entity.getMessage());
                break;
            default:
                ToastUtils.showShort(entity.getMessage());
                break;
        }
    }

    @Override
    public void getTipOffTypeError(String msg) {
        // A failure is only logged; the type group simply stays empty.
        LogX.e(TAG, msg);
    }

    @Override
    public void addTipOffSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case WebCode.SUCCESS:
                ToastUtils.showShort(result.getMessage());
                setResult(RESULT_OK, new Intent().putExtra("reported", true));
                finish();
                break;
            case WebCode.AUTH_EXCEPTION:
                loginAgain(result.getMessage());
                break;
            default:
                ToastUtils.showShort(result.getMessage());
                break;
        }
    }

    @Override
    public void addTipOffError(String msg) {
        // A failed request is only logged; the screen stays open and the user can submit again.
        LogX.e(TAG, msg);
    }

    /**
     * Code 10013: clears the token and opens HomeActivity with LoginActivity on top.
     */
    private void loginAgain(String message) {
        ToastUtils.showShort(message);
        SPUtils.getSPUtils().setToken("");
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP finishes whatever sits above an existing HomeActivity in the task, and
        // startActivities puts LoginActivity above it, so backing out of login lands on home.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
        finish();
    }
}
