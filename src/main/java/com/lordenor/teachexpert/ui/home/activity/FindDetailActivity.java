/*
 * Shows one article, whose id comes from the launching intent, and pages its top-level comments
 * into a list below it. initData asks the presenter for the article and records a visit. The
 * article callback renders the article either as a link loaded in the WebView or as HTML content,
 * then posts GET_COMMENT to the handler, which requests the first comment page. Comment pages come
 * back through one callback that feeds either the open reply dialog or this screen's own list.
 * When any success callback gets an auth-failure code, it clears the token and routes the user to
 * home and then login.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerFindDetailComponent;
import com.lordenor.teachexpert.di.modules.FindDetailModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.adapter.CommentAdapter;
import com.lordenor.teachexpert.ui.home.contract.FindDetailContract;
import com.lordenor.teachexpert.ui.home.entity.ArticleBean;
import com.lordenor.teachexpert.ui.home.entity.ArticleEntity;
import com.lordenor.teachexpert.ui.home.entity.CommentBean;
import com.lordenor.teachexpert.ui.home.entity.CommentBody;
import com.lordenor.teachexpert.ui.home.entity.CommentEntity;
import com.lordenor.teachexpert.ui.home.presenter.FindDetailPresenter;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.qa.activity.ReportActivity;
import com.lordenor.teachexpert.utils.CommentReplyDialog;
import com.lordenor.teachexpert.utils.MyWebView;
import com.lordenor.teachexpert.utils.RichTextUtils;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.timmy.tdialog.TDialog;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情
 */
public class FindDetailActivity extends BaseActivity<FindDetailPresenter> implements FindDetailContract.FindDetailIView, View.OnClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.find_webview)
    MyWebView findWebView;
    @BindView(R.id.find_tv)
    TextView findTv;
    @BindView(R.id.find_sl)
    NestedScrollView findSl;
    @BindView(R.id.comment_srl)
    SmartRefreshLayout commentSrl;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;

    private TDialog addCommentDialog;
    /**
     * Stays 0 until initData reads the intent extra, and is also 0 when that extra is absent.
     */
    private int articleId = 0;
    private ArticleBean articleBean;
    /**
     * The reply dialog opened most recently; while it is visible, every successful comment page is
     * handed to it instead of the top-level list.
     */
    private CommentReplyDialog replyDialog;
    /**
     * Next top-level page to request. Page 1 replaces the list instead of appending, and closing
     * the reply dialog resets this to 1.
     */
    private int commentPageNo = 1;
    private int commentPageSize = 10;
    /**
     * The adapter holds this same list, so it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private List<CommentBean> commentBeans;
    private CommentAdapter commentAdapter;
    private int currentParentId = 0;
    private int deletePos = -1;
    private int seeAllPos = -1;
    /**
     * Message code for the delayed first comment request posted by getArticleByIdSuccess.
     */
    private final int GET_COMMENT = 0;
    /**
     * Kept as a field so the report click can dismiss the bubble it came from.
     */
    private BubbleDialog bubbleDialog;

    @Override
    public int layoutId() {
        return R.layout.activity_find_detail;
    }

    @Override
    public void initView() {
        title.setText("发现详情");
        // Gives RichText a cache directory; onDestroy pairs this with RichText.clear.
        RichText.initCacheDir(this);
        // The list only loads more at the bottom; pull-to-refresh is off.
        commentSrl.setEnableRefresh(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        commentRv.setLayoutManager(linearLayoutManager);
        commentBeans = new ArrayList<>();
        commentAdapter = new CommentAdapter(commentBeans);
        commentRv.setAdapter(commentAdapter);
    }

    @Override
    public void initListener() {
        findWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links are reloaded inside this WebView. Other schemes are
                // swallowed because true is still returned. If an exception is thrown, false lets
                // the WebView handle the URL itself.
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading dialog that initViewByData shows for link articles.
                hideDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideDialog();
                LogX.e(TAG, "error:" + error.toString());
            }

            // Older error overload, used on platforms before the request-based one; it also hides
            // the dialog so it never stays stuck.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogX.e(TAG, "errorCode:" + errorCode + " description:" + description);
                hideDialog();
            }
        });

        findWebView.slidingConflict();

        commentSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next top-level page, with parent id 0. When offline, the load-more
                // footer is finished at once so it does not keep spinning.
                if (isNetworkAvailable()) {
                    Presenter.getArticleCommentPage(articleId, 0, commentPageNo, commentPageSize);
                } else {
                    commentSrl.finishLoadMore();
                }
            }
        });

        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                // more_iv and reply_more_iv both open the report bubble for the comment at this
                // position; see_all opens its replies dialog.
                if (id == R.id.more_iv) {
                    int articleRelayId = commentBeans.get(position).getId();
                    showMoreWin(view, articleRelayId);
                } else if (id == R.id.see_all) {
                    seeAllPos = position;
                    showRelayDialog(position);
                } else if (id == R.id.reply_more_iv) {
                    int articleRelayId = commentBeans.get(position).getId();
                    showMoreWin(view, articleRelayId);
                }
            }
        });
    }

    @Override
    public void initData() {
        articleId = getIntent().getIntExtra("articleId", 0);
        if (isNetworkAvailable()) {
            // loadData stays true until the handler sends the first comment request. Until then
            // comment callbacks do not hide the loading dialog.
            loadData = true;
            Presenter.getArticleById(articleId);
            // Sent alongside the article fetch; its result only matters when it carries an error
            // or auth-failure code.
            Presenter.saveVisitLog(articleId, 4);
        }
    }

    @Override
    public void setUpDagger() {
        // The module receives this activity as the view, and Inject fills in the presenter.
        DaggerFindDetailComponent.builder().findDetailModules(new FindDetailModules(this))
                .build().Inject(this);
    }

    /**
     * ButterKnife's binding wires the back view to this method.
     */
    @OnClick({R.id.back})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    private void showRelayDialog(int position) {
        // A new dialog is made for each tap and replaces the previous reference, which the comment
        // callbacks use to decide routing.
        replyDialog = new CommentReplyDialog(FindDetailActivity.this,
                getSupportFragmentManager());
        replyDialog.setParentId(commentBeans.get(position).getId());
        replyDialog.setCommentCount(commentBeans.get(position).getChildCount());
        replyDialog.setArticleId(articleId);
        replyDialog.setParentBean(commentBeans.get(position));
        replyDialog.setListener(new CommentReplyDialog.LoadDataListener() {

            @Override
            public void addArticleComment(CommentBody commentBody) {
            }

            // Deletion goes through this activity's presenter; deleteArticleCommentSuccess then
            // dismisses the dialog.
            @Override
            public void deleteArticleComment(Integer commentId) {
                if (isNetworkAvailable()) {
                    Presenter.deleteArticleComment(commentId);
                }
            }

            // The dialog's paging goes through the same presenter call as the top-level list.
            // Results come back to getArticleCommentPageSuccess and are forwarded while the dialog
            // is visible. When offline, the dialog gets the error directly.
            @Override
            public void getArticleCommentPage(int articleId, int parentId, int pageNo, int pageSize) {
                if (isNetworkAvailable()) {
                    Presenter.getArticleCommentPage(articleId, parentId, pageNo, pageSize);
                } else {
                    if (replyDialog != null) {
                        replyDialog.getArticleCommentPageError("isNetworkAvailable false");
                    }
                }
            }
        });

        replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the dialog rebuilds the top-level list from page 1, which clears
                // commentBeans before the new records are added.
                if (isNetworkAvailable()) {
                    commentPageNo = 1;
                    Presenter.getArticleCommentPage(articleId, 0, commentPageNo, commentPageSize);
                }
            }
        });
        replyDialog.showDialog();
    }

    private void updateShareView() {

    }

    @Override
    public void getArticleByIdSuccess(ArticleEntity articleEntity) {
        switch (articleEntity.getCode()) {
            case WebCode.SUCCESS:
                articleBean = articleEntity.data;
                initViewByData();
                if (articleBean != null) {
                    // Link articles (showType 1) wait 1000 ms before the first comment page; every
                    // other case, including a null article, waits 100 ms.
                    if (articleBean.getShowType() == 1) {
                        handler.sendEmptyMessageDelayed(GET_COMMENT, 1000);
                    } else {
                        handler.sendEmptyMessageDelayed(GET_COMMENT, 100);
                    }
                } else {
                    handler.sendEmptyMessageDelayed(GET_COMMENT, 100);
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(articleEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                // CLEAR_TOP drops anything above an existing home activity. startActivities puts
                // login on top of home, so leaving login lands on home.
                Intent intent = new Intent(FindDetailActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent,
                        new Intent(FindDetailActivity.this,
                                LoginActivity.class)});
                finish();
                break;
            default:
                // No comment fetch is scheduled here. Clearing loadData lets later comment
                // callbacks hide the dialog.
                loadData = false;
                ToastUtils.showShort(articleEntity.getMessage());
                break;
        }
    }

    @Override
    public void getArticleByIdError(String error) {
        // No comment request is scheduled on this path either.
        loadData = false;
        LogX.e(TAG, error);
    }

    @Override
    public void saveVisitLogSuccess(ObjectBaseResult saveVisitLogEntity) {
        switch (saveVisitLogEntity.getCode()) {
            case WebCode.SUCCESS:
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(saveVisitLogEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(FindDetailActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent,
                        new Intent(FindDetailActivity.this,
                                LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(saveVisitLogEntity.getMessage());
                break;
        }
    }

    @Override
    public void saveVisitLogError(String error) {
        LogX.e(TAG, error);
    }

    @Override
    public void getArticleCommentPageSuccess(CommentEntity commentEntity) {
        // The dialog is hidden only once the handler has cleared loadData before the first comment
        // request.
        if (!loadData) {
            hideDialog();
        }
        // Finished on every outcome so the load-more footer stops.
        commentSrl.finishLoadMore();
        switch (commentEntity.getCode()) {
            case WebCode.SUCCESS:
                if (replyDialog != null && replyDialog.isVisible()) {
                    replyDialog.getArticleCommentPageSuccess(commentEntity);
                } else {
                    if (commentEntity.getData() != null) {
                        if (commentEntity.getData().getRecords() != null) {
                            // Page 1 replaces the list and later pages append. Example: a first
                            // page of 10 records leaves 10 items, and the next request asks for
                            // page 2.
                            if (commentPageNo == 1) {
                                commentBeans.clear();
                            }
                            commentBeans.addAll(commentEntity.getData().getRecords());
                            commentAdapter.notifyDataSetChanged();
                            // The page only advances while the list is non-empty, so an empty
                            // first page leaves commentPageNo at 1.
                            if (commentBeans.size() > 0) {
                                commentPageNo = commentPageNo + 1;
                            }
                        }
                    }
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(commentEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(FindDetailActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent,
                        new Intent(FindDetailActivity.this,
                                LoginActivity.class)});
                finish();
                break;
            default:
                // Error codes go to the visible dialog as well as to a toast.
                if (replyDialog != null && replyDialog.isVisible()) {
                    replyDialog.getArticleCommentPageError(commentEntity.getMessage());
                }
                ToastUtils.showShort(commentEntity.getMessage());
                break;
        }
    }

    @Override
    public void getArticleCommentPageError(String error) {
        LogX.e(TAG, error);
        // Same cleanup as the success path, so the footer and the loading dialog are released on
        // failure too.
        if (!loadData) {
            hideDialog();
        }
        commentSrl.finishLoadMore();
        if (replyDialog != null && replyDialog.isVisible()) {
            replyDialog.getArticleCommentPageError(error);
        }
    }

    @Override
    public void deleteArticleCommentSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case WebCode.SUCCESS:
                // The deleted comment is the reply dialog's own; closing the dialog reloads the
                // list without it.
                ToastUtils.showShort(result.getMessage());
                if (replyDialog != null) {
                    replyDialog.dismiss();
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(result.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(FindDetailActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent,
                        new Intent(FindDetailActivity.this,
                                LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMessage());
                break;
        }
    }

    @Override
    public void deleteArticleCommentError(String error) {
        LogX.e(TAG, error);
    }

    //弹出更多窗口
    private void showMoreWin(View parent, final int articleRelayId) {
        // Reuses the delete popup layout, with its text relabelled as the report action.
        View popView = LayoutInflater.from(this).inflate(R.layout.win_qa_delete, null);
        TextView deleteTv = popView.findViewById(R.id.delete_tv);
        deleteTv.setText("举报");
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FindDetailActivity.this, ReportActivity.class);
                // The report screen gets the comment's id as contentId.
                intent.putExtra("contentId", articleRelayId);
                intent.putExtra("contentType", 1);
                startActivity(intent);
                if (bubbleDialog != null) {
                    bubbleDialog.dismiss();
                }

            }
        });

        LinearLayout replayLl = popView.findViewById(R.id.replay_ll);
        // The reply row of the popup is hidden, leaving only the report entry.
        replayLl.setVisibility(View.GONE);

        // The bubble is anchored below the tapped view, pulled up by 8, with a transparent
        // background.
        bubbleDialog =
                new BubbleDialog(this).setBubbleContentView(popView)
                        .setClickedView(parent)
                        .setBubbleLayout((BubbleLayout) LayoutInflater.from(this)
                                .inflate(R.layout.bubble_layout, null))
                        .setPosition(BubbleDialog.Position.BOTTOM)
                        .setOffsetY(-8)
                        .setTransParentBackground();
        bubbleDialog.show();
    }

    private void initViewByData() {
        if (articleBean != null) {
            // showType 1 loads the article link and shows the loading dialog, which the
            // WebViewClient callbacks hide. showType 2 renders the article content as HTML with no
            // base URL. Any other type leaves the views as the layout sets them.
            if (articleBean.getShowType() == 1) {
                findWebView.setVisibility(View.VISIBLE);
                findTv.setVisibility(View.GONE);
                findWebView.loadUrl(articleBean.getLink());
                showDialog();
            } else if (articleBean.getShowType() == 2) {
                findWebView.setVisibility(View.VISIBLE);
                findTv.setVisibility(View.GONE);
                String imgHtml =
                        RichTextUtils.getRichTextUtils().getNewContent(RichTextUtils.getRichTextUtils().getHtmlData(articleBean.getContent()));
                findWebView.loadDataWithBaseURL(null, imgHtml, "text/html", "utf-8", null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A first comment fetch still pending would reach the presenter after it is gone.
        handler.removeCallbacksAndMessages(null);
        RichText.clear(this);
        // The null check and the cleared reference mean the WebView is destroyed only once. It
        // comes before super.onDestroy, which unbinds the views.
        if (findWebView != null) {
            findWebView.onDestroy();
            findWebView = null;
        }
        super.onDestroy();
    }

    /**
     * The handler is built while the activity is constructed, so it posts to that thread's looper.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case GET_COMMENT:
                    // loadData is cleared before the request, so that request's callback hides the
                    // loading dialog.
                    loadData = false;
                    if (isNetworkAvailable()) {
                        Presenter.getArticleCommentPage(articleId, 0, commentPageNo, commentPageSize);
                    }
                    break;
            }
            // Returning false also lets the handler's own handleMessage run after this callback.
            return false;
        }
    });
}
