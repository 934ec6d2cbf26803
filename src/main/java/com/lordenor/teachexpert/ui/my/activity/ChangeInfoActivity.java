/*
 * Lets an expert view their profile and replace its photo. initData asks the presenter for the
 * profile, and infoSuccess fills the text views and loads the photo into the round icon. The photo
 * popup opens the album or camera picker, and onActivityResult keeps the chosen image in iconMedia
 * and shows it at once. Save then runs a fixed chain: uploadFileOss, then uploadFileSuccess writes
 * the returned URL into userInfo, updateUserDetail sends modifyPhoto, and modifyPhotoSuccess
 * stores userInfo in SPUtils and closes the page. The school and community pickers only change the
 * text shown on this page.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerModifyInfoComponent;
import com.lordenor.teachexpert.di.modules.ModifyInfoModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.FindCommunityActivity;
import com.lordenor.teachexpert.ui.login.activity.FindSchoolActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.login.entity.ExpertBean;
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.my.contract.ModifyInfoConstract;
import com.lordenor.teachexpert.ui.my.entity.ExpertBody;
import com.lordenor.teachexpert.ui.my.presenter.ModifyInfoPresenter;
import com.lordenor.teachexpert.ui.qa.activity.AskHelper;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;
import com.lordenor.teachexpert.utils.GlideEngine;
import com.lordenor.teachexpert.utils.SPUtils;
import com.lordenor.teachexpert.utils.UtilsTools;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.timmy.tdialog.TDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息修改页
 */
public class ChangeInfoActivity extends BaseActivity<ModifyInfoPresenter> implements ModifyInfoConstract.ModifyInfoIView, View.OnClickListener {
    /**
     * These view fields are filled by ChangeInfoActivity_ViewBinding when the layout is bound, and
     * set back to null on unbind.
     */
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.nickname)
    TextView name;

    @BindView(R.id.expert_title)
    TextView expertTitle;

    @BindView(R.id.school)
    TextView school;

    @BindView(R.id.community)
    TextView communityTv;

    @BindView(R.id.phone_number)
    TextView phoneNumber;

    /**
     * Holds the server photo after infoSuccess and the picked local image after a pick, but
     * clicking it previews only a picked image.
     */
    @BindView(R.id.icon_iv)
    ImageView icon;
    private PopupWindow iconWin;
    private TDialog nameWin;
    /**
     * Request codes for results handled in onActivityResult. They must stay distinct from the
     * picker codes PictureConfig.CHOOSE_REQUEST (188) and REQUEST_CAMERA (909) used there.
     */
    private final int FIND_SCHOOL = 102;
    private final int NICKNAME = 103;
    private final int FIND_COMMUNITY = 101;
    /**
     * Profile from the last successful info() call. While it is null the save chain cannot set or
     * send a photo URL.
     */
    private ExpertBean userInfo;
    private AskHelper askHelper;
    /**
     * Image picked during this visit to the page. While it is null, save closes the page without
     * uploading anything.
     */
    private LocalMedia iconMedia;
    private String iconUrl = "";

    @Override
    public void initView() {
        title.setText("修改资料");
        // In this class it is used only to turn the picked media into a File for upload in the
        // save branch.
        askHelper = new AskHelper(1, 0, this);
    }

    @Override
    public void initListener() {
        // school and community are not in the @OnClick list, so these explicit listeners are what
        // route their clicks into onClick.
        school.setOnClickListener(this);
        communityTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Set before the request and cleared again in both infoSuccess and infoError.
        loadData = true;
        // Without a network the request is skipped and the profile views stay unfilled.
        if (isNetworkAvailable()) {
            Presenter.info();
        }
    }

    @Override
    public void setUpDagger() {
        // Presenter is set by this injection, so every Presenter call in this class depends on it
        // having run.
        DaggerModifyInfoComponent.builder().modifyInfoModules(new ModifyInfoModules(this)).build().Inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_change_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //手机号
        String account = SPUtils.getSPUtils().getAccount();
        if (UtilsTools.isMobileNO(account)) {
            phoneNumber.setText(account);
        } else {
            // An account that fails the mobile-number check shows blank spaces instead of the raw
            // value.
            phoneNumber.setText("     ");
        }
    }

    @OnClick({R.id.back, R.id.save, R.id.password_iv, R.id.phone_number_ll, R.id.icon_right_iv, R.id.icon_iv})
    @Override
    public void onClick(View view) {
        // One handler for the clicked views, dispatched by view id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.icon_iv:
                // Before a local pick the click does nothing, because only the picked LocalMedia
                // can be previewed here.
                if (iconMedia != null) {
                    List<LocalMedia> list = new ArrayList<>();
                    list.add(iconMedia);
                    //预览图片
                    PictureSelector.create(this).externalPicturePreview(0, list, 0);
                }
                break;
            case R.id.icon_right_iv:
                showIconWin();
                break;
            case R.id.phone_number_ll:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.password_iv:
                startActivity(new Intent(this, MyChangePasswordActivity.class));
                break;
            case R.id.school:
                // Both selection screens report back through onActivityResult under their own
                // request codes.
                startActivityForResult(new Intent(this, FindSchoolActivity.class), FIND_SCHOOL);
                break;
            case R.id.community:
                startActivityForResult(new Intent(this, FindCommunityActivity.class), FIND_COMMUNITY);
                break;
            case R.id.save:
                // With no new image nothing is uploaded, and save simply closes the page.
                if (iconMedia != null) {
                    // Offline, the click does nothing and the page stays open.
                    if (isNetworkAvailable()) {
                        //先上传文件
                        // The picker's compressed crop (else the crop) is what goes up.
                        File file = askHelper.dealFile(iconMedia.isCompressed() ? iconMedia.getCompressPath() : iconMedia.isCut() ? iconMedia.getCutPath() : iconMedia.getPath(), iconMedia.getAndroidQToPath(), iconMedia.getMimeType(), null);
                        UploadFileBean bean = new UploadFileBean(null, file, file.getName(), iconMedia.getMimeType());
                        // Starts the upload chain, which continues in uploadFileSuccess or stops
                        // in uploadFileError.
                        Presenter.uploadFileOss(this, bean);
                    }
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void updateUserDetail() {
        // The modify request is skipped when no profile was loaded or it has no photo URL.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhoto())) {
            Presenter.modifyPhoto(new ExpertBody(userInfo.getPhoto()));
        }
    }

    @Override
    public void infoSuccess(ExpertEntity entity) {
        loadData = false;
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                // A success response with no data leaves userInfo and the views unchanged.
                if (entity.data != null) {
                    userInfo = entity.data;
                    name.setText(userInfo.getProfessorName());
                    expertTitle.setText(userInfo.getTitle());
                    school.setText(userInfo.getSchoolNames());
                    communityTv.setText(userInfo.getCommunityNames());
                    Glide.with(this).load(userInfo.getPhoto()).placeholder(R.drawable.ic_icon).circleCrop().into(icon);
                }
                break;
            // Auth failure clears the token and restarts at login. startActivities puts
            // LoginActivity on top of HomeActivity, and CLEAR_TOP finishes any activities above an
            // existing HomeActivity, so leaving the login screen returns to home.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(entity.getMessage());
                break;
        }
    }

    @Override
    public void infoError(String msg) {
        // A failed profile load is only logged. The user sees no message, and the views stay
        // unfilled.
        LogX.e(TAG, msg);
        loadData = false;
    }

    @Override
    public void uploadFileSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case WebCode.SUCCESS:
                // The URL is taken only when data is a String and a profile exists. Otherwise
                // userInfo keeps its previous photo, and updateUserDetail below still runs with
                // that older value.
                if (result.getData() != null && result.getData() instanceof String && userInfo != null) {
                    userInfo.setPhoto((String) result.getData());
                }
                updateUserDetail();
                break;
            // The same sign-out path as in infoSuccess.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(result.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMessage());
                break;
        }
    }

    @Override
    public void uploadFileError(String msg) {
        // Shows the message and stays on the page, with iconMedia kept, so save can be pressed
        // again.
        ToastUtils.showShort(msg);
    }

    @Override
    public void modifyPhotoSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case WebCode.SUCCESS:
                // userInfo is written to local storage only here, after the server has accepted
                // the new photo.
                ToastUtils.showShort(result.getMessage());
                //更新本地保存
                SPUtils.getSPUtils().setUserInfo(userInfo);
                finish();
                break;
            // The same sign-out path as in infoSuccess.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(result.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMessage());
                break;
        }
    }

    @Override
    public void modifyPhotoError(String msg) {
        ToastUtils.showShort(msg);
    }

    //显示选择图片的弹窗
    private void showIconWin() {
        // The popup is built on first use and reused afterwards, so later calls only show it
        // again.
        if (iconWin == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.select_icon_win, null, false);
            // It is full-screen and not focusable, and outside touches are off, so the layout's
            // own background view is what dismisses it.
            iconWin = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            iconWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            iconWin.setOutsideTouchable(false);
            iconWin.setFocusable(false);
            iconWin.setTouchable(true);
            //背景
            view.findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iconWin != null) {
                        iconWin.dismiss();
                    }
                }
            });
            //取消
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iconWin != null) {
                        iconWin.dismiss();
                    }
                }
            });
            //从相册选择
            view.findViewById(R.id.album_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iconWin != null) {
                        iconWin.dismiss();
                    }
                    // The popup is dismissed first so it is not left showing when the user returns
                    // from the picker.
                    showAlbum();
                }
            });
            //拍照
            view.findViewById(R.id.take_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iconWin != null) {
                        iconWin.dismiss();
                    }
                    //启动相机
                    showCrame();
                }
            });
        }
        // Anchored to the first child of the content frame. Gravity.BOTTOM with zero offsets
        // places it relative to the window.
        iconWin.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
    }

    //启动相机
    private void showCrame() {
        // 拍照
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())//图片
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isPreviewImage(true)// 是否可预览图片
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .isDragFrame(true) // 是否可拖动裁剪框(固定)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    //启动相册
    private void showAlbum() {
        // Only one image can be selected.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//图片
                .maxSelectNum(1)// 最大图片选择数量 int
                .isCamera(false) // 是否显示拍照按钮 true or false
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .imageSpanCount(3) // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isPreviewImage(true) // 是否可预览图片 true or false
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .isEnableCrop(true) // 是否裁剪 true or false
                .isCompress(true) // 是否压缩 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .isDragFrame(true) // 是否可拖动裁剪框(固定)
                .rotateEnabled(true)//裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isGif(false)// 是否显示gif图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The FIND_* cases do not check resultCode. They act only when data carries a non-empty
        // name and an id other than the -1 default.
        switch (requestCode) {
            case FIND_COMMUNITY:
                //选择社区
                if (data != null) {
                    String communityName = data.getStringExtra("communityName");
                    // -1 is the value returned when the extra is absent, so it marks a missing id.
                    int communityId = data.getIntExtra("communityId", -1);
                    if (!TextUtils.isEmpty(communityName) && communityId != -1) {
                        updateView(FIND_COMMUNITY, communityTv, communityName);
                    }
                }
                break;
            case FIND_SCHOOL:
                if (data != null) {
                    String schoolName = data.getStringExtra("schoolName");
                    int schoolId = data.getIntExtra("schoolId", -1);
                    if (!TextUtils.isEmpty(schoolName) && schoolId != -1) {
                        updateView(FIND_SCHOOL, school, schoolName);
                    }
                }
                break;
            // 相册选择 / 拍照
            case PictureConfig.CHOOSE_REQUEST:
            case PictureConfig.REQUEST_CAMERA:
                // Cancelling the picker gives another resultCode, and iconMedia keeps its earlier
                // value.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //设置头像
                    if (selectList.size() > 0) {
                        iconMedia = selectList.get(0);
                        // Shows the cropped local file right away. The server photo changes only
                        // after save.
                        Glide.with(this).load(iconMedia.isCut() ? iconMedia.getCutPath() : iconMedia.getPath()).circleCrop().placeholder(R.drawable.ic_icon).into(icon);
                    }
                }
                break;
            default:
                break;
        }
    }

    //设置文本，以及更改样式
    private void updateView(int type, TextView textView, String content) {
        switch (type) {
            case FIND_COMMUNITY:
            case FIND_SCHOOL:
                //如果content是空的，则显示没填充
                if (TextUtils.isEmpty(content)) {
                    textView.setText("请选择");
                    textView.setTextColor(Color.parseColor("#FFC2C2C2"));
                } else {
                    textView.setText(content);
                    textView.setTextColor(Color.parseColor("#333333"));
                }
                break;
            // Styled the same way as the school and community fields, with a different placeholder
            // prompt.
            case NICKNAME:
                //如果content是空的，则显示没填充
                if (TextUtils.isEmpty(content)) {
                    textView.setText("请添加");
                    textView.setTextColor(Color.parseColor("#FFC2C2C2"));
                } else {
                    textView.setText(content);
                    textView.setTextColor(Color.parseColor("#333333"));
                }
                break;
            default:
                break;
        }
    }
}
