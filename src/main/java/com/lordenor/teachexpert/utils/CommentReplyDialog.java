/*
 * Shows a bottom-sheet dialog that lists the replies under one parent comment of an article, with
 * paging, report popups and a compose box, and leaves every network request to a LoadDataListener.
 * Callers set the article id, parent id, parent bean, count and listener, then call showDialog,
 * which creates a TDialog from the builder prepared in initView and asks the listener for page 1.
 * The dialog's views are wired in bindDialogView when it binds its layout. Results come back
 * through the public success and error methods, which update the shared commentBeans list, pageNo
 * and the refresh layout. currentParentId records which comment a report or a new reply targets.
 */
package com.lordenor.teachexpert.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.home.adapter.CommentSecondAdapter;
import com.lordenor.teachexpert.ui.home.entity.CommentBean;
import com.lordenor.teachexpert.ui.home.entity.CommentBody;
import com.lordenor.teachexpert.ui.home.entity.CommentEntity;
import com.lordenor.teachexpert.ui.qa.activity.ReportActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentReplyDialog {
    /**
     * When null, refresh and load-more only close their spinners, and no page, delete or add
     * request is made.
     */
    private LoadDataListener listener;
    /**
     * 上下文
     */
    private Context context;
    private FragmentManager fragmentManager;
    private TDialog.Builder builder;
    private TDialog tDialog;
    private int parentId = 0;//当前被点击的父评论ID
    private CommentBean parentBean;//当前被点击的父评论
    /**
     * Shown in the header only until a page result replaces it with the server's total.
     */
    private int commentCount = 0;
    /**
     * Set only in bindDialogView, so this and the other view fields stay null until a dialog has
     * been shown and bound.
     */
    private TextView replayCount;
    private SmartRefreshLayout srl;
    /**
     * The next page to request, counting from 1; it is reset to 1 on show and on pull-to-refresh,
     * and advanced in getArticleCommentPageSuccess.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private RecyclerView commentRv;
    private CommentSecondAdapter commentAdapter;
    /**
     * Created once in the constructor and never replaced, only cleared and refilled, because the
     * adapter holds this same list instance.
     */
    private ArrayList<CommentBean> commentBeans;
    private TDialog addCommentDialog;
    private BubbleDialog bubbleDialog;
    private int currentParentId = 0;//当前显示的评论ID，包括父和子
    private LinearLayout addAnswerLl;
    private int deletePos = -1;//当前要删除子评论的位置
    private int articleId;//当前文章id

    /**
     * initView only configures the builder; nothing appears until showDialog.
     */
    public CommentReplyDialog(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        commentBeans = new ArrayList<>();
        initView();
    }

    /**
     * Copies into the existing list rather than adopting the caller's list, so the adapter keeps a
     * valid reference; null just empties it. A later page-1 result replaces these entries.
     */
    public void setCommentBeans(List<CommentBean> commentBeans) {
        this.commentBeans.clear();
        if (commentBeans != null) {
            this.commentBeans.addAll(commentBeans);
        }
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    public void setParentBean(CommentBean parentBean) {
        this.parentBean = parentBean;
    }

    /**
     * The builder is kept so that each showDialog can create a new TDialog from the same settings;
     * the cancel view dismisses whichever instance delivered the click.
     */
    private void initView() {
        //弹出的dialog样式相关
        builder = new TDialog.Builder(fragmentManager)
                .setScreenWidthAspect(context, 1.0f)
                .setLayoutRes(R.layout.dialog_second_comment)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.56f)//设置黑色背景透明度
                .setDialogAnimationRes(R.style.animate_dialog)//设置dialog的进入退出动画
                .setCancelableOutside(false)//设置点击dialog外不消失
                .setOnBindViewListener(new OnBindViewListener() {//设置dialog内控件相关
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        bindDialogView(viewHolder);
                    }
                })
                .addOnClickListener(R.id.cancel)//dialog内控件点击事件
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.cancel:
                                tDialog.dismiss();
                                break;
                        }
                    }
                });
    }

    /**
     * Runs when a created dialog binds its layout and makes a new adapter over the shared
     * commentBeans, so srl, replayCount and commentAdapter refer to the most recently bound
     * dialog.
     */
    private void bindDialogView(BindViewHolder viewHolder) {
        // Without a parent bean, the header views keep their layout defaults.
        if (parentBean != null) {
            ImageView iconIv = viewHolder.getView(R.id.icon);
            Glide.with(context)
                    .load(parentBean.getUserPhoto())
                    .circleCrop()
                    .placeholder(R.drawable.ic_icon)
                    .into(iconIv);
            // A null or empty user name becomes an empty string; the other header fields are
            // passed as they are.
            viewHolder.setText(R.id.comment_per_name, TextUtils.isEmpty(parentBean.getUserName()) ? "" : parentBean.getUserName());
            viewHolder.setText(R.id.comment_per_title, parentBean.getTitles());
            viewHolder.setText(R.id.comment_content, parentBean.getContent());
            viewHolder.setText(R.id.comment_time, parentBean.getCreateTime());
        }
        viewHolder.getView(R.id.more_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset here because an earlier tap on a reply may have left currentParentId
                // pointing at that reply.
                currentParentId = parentId;
                showMoreWin(viewHolder.getView(R.id.more_iv));
            }
        });
        //删除本条回复
        viewHolder.getView(R.id.cancel_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the parent's own id, not the id of a reply.
                    listener.deleteArticleComment(parentId);
                }
            }
        });
        replayCount = viewHolder.getView(R.id.replay_count);
        // Uses the count from setCommentCount; for example, 12 shows as "12条回复" until a page
        // result arrives.
        replayCount.setText(commentCount + "条回复");
        srl = viewHolder.getView(R.id.comment_srl);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                if (listener != null) {
                    // Resetting pageNo before the request makes the success handler clear the list
                    // instead of appending to it.
                    pageNo = 1;
                    listener.getArticleCommentPage(articleId, parentId, pageNo, pageSize);
                } else {
                    // With no listener, no result would ever stop the spinner, so it is stopped
                    // here.
                    srl.finishRefresh();
                }
            }
        });
        //上拉加载更多
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (listener != null) {
                    // Uses pageNo as the last success left it; for example, after page 1 returned
                    // records it is 2.
                    listener.getArticleCommentPage(articleId, parentId, pageNo, pageSize);
                } else {
                    srl.finishLoadMore();
                }
            }
        });
        commentRv = viewHolder.getView(R.id.comment_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        commentRv.setLayoutManager(layoutManager);
        // The adapter wraps the shared list directly, so the result handlers only change
        // commentBeans and then notify.
        commentAdapter = new CommentSecondAdapter(commentBeans);
        commentRv.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.reply_more_iv:
                        // The report target is the tapped reply.
                        currentParentId = commentBeans.get(position).getId();
                        showMoreWin(view);
                        break;
                }
            }
        });
    }

    public void showDialog() {
        if (builder == null) {
            initView();
        }
        // A new TDialog is created on each call; isVisible and dismiss act on this latest one.
        tDialog = builder.create();
        // Reports and replies target the parent until a reply's more button changes this.
        currentParentId = parentId;
        tDialog.show();
        // Page 1 is requested right after show, so its result clears whatever setCommentBeans put
        // in the list.
        if (listener != null) {
            pageNo = 1;
            listener.getArticleCommentPage(articleId, parentId, pageNo, pageSize);
        }
    }

    /**
     * True from showDialog until the dialog is dismissed: a page answered before the dialog's first
     * frame is already its own.
     */
    public boolean isVisible() {
        if (tDialog == null)
            return false;
        return tDialog.isAdded();
    }

    public void dismiss() {
        if (tDialog == null)
            return;
        tDialog.dismiss();
    }

    /**
     * Ignored when builder is null; otherwise it is handed to the builder that showDialog uses to
     * create each dialog.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (builder == null)
            return;
        builder.setOnDismissListener(listener);
    }

    /**
     * Builds a new compose dialog on each call and keeps it in addCommentDialog so that
     * addArticleCommentSuccess can close it.
     */
    private void showAddCommentWin() {
        addCommentDialog = new TDialog.Builder(fragmentManager)
                .setScreenWidthAspect(context, 1.0f)
                .setLayoutRes(R.layout.win_add_comment)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.1f)//设置黑色背景透明度
                .setCancelableOutside(false)//设置点击dialog外不消失
                .setOnBindViewListener(new OnBindViewListener() {//设置dialog内控件相关
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .addOnClickListener(R.id.cancel, R.id.release)//dialog内控件点击事件
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.cancel:
                                tDialog.dismiss();
                                break;
                            case R.id.release://添加评论
                                // The input is trimmed, so whitespace-only text counts as empty;
                                // it only shows the toast and the box stays open.
                                String content = ((EditText) viewHolder.getView(R.id.input_comment)).getText().toString().trim();
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtils.showShort("请输入评论");
                                    return;
                                }
                                //提交
                                if (listener != null) {
                                    // The reply targets currentParentId, so it answers either the
                                    // parent or the reply whose more button was tapped last.
                                    // Long.valueOf throws NumberFormatException if the stored
                                    // account text is not numeric.
                                    CommentBody item = new CommentBody(articleId, Long.valueOf(SPUtils.getSPUtils().getAccount()), content, currentParentId);
                                    listener.addArticleComment(item);
                                }
                                break;
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning false leaves key events, including back, to the dialog's
                        // default handling.
                        return false;
                    }
                })
                .create();
        addCommentDialog.show();
    }

    /**
     * Reuses the delete popup layout as a single report action: its text is replaced and the reply
     * row is hidden.
     */
    private void showMoreWin(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.win_qa_delete, null);
        TextView deleteTv = contentView.findViewById(R.id.delete_tv);
        deleteTv.setText("举报");
        LinearLayout replayLl = contentView.findViewById(R.id.replay_ll);
        replayLl.setVisibility(View.GONE);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReportActivity.class);
                // currentParentId is read at tap time, so the report goes to whichever comment set
                // it just before this popup opened.
                intent.putExtra("contentId", currentParentId);
                intent.putExtra("contentType", 1);
                context.startActivity(intent);
            }
        });
        //自定义的气泡背景
        BubbleLayout bubbleLayout = (BubbleLayout)
                LayoutInflater.from(context).inflate(R.layout.bubble_layout, null);
        // Anchored below the tapped view with a y offset of -8, and kept in bubbleDialog so that a
        // successful add can dismiss it.
        bubbleDialog = new BubbleDialog(context)
                .setBubbleContentView(contentView)
                .setClickedView(view)
                .setBubbleLayout(bubbleLayout)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setOffsetY(-8)
                .setTransParentBackground();
        bubbleDialog.show();
    }

    /////////////////////////网络请求回调相关处理
    //获取文章评论列表success
    public void getArticleCommentPageSuccess(CommentEntity commentEntity) {
        // Both spinners are stopped because the same handler serves refresh and load-more.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
        // A null data block leaves the list, the header and pageNo untouched.
        if (commentEntity.getData() != null) {
            replayCount.setText(commentEntity.getData().getTotal() + "条回复");
            if (commentEntity.getData().getRecords() != null) {
                // pageNo still holds the page just requested, so 1 means a refresh. For example, a
                // refresh asks for page 1, the list is cleared, 10 records are added and pageNo
                // becomes 2.
                if (pageNo == 1) {
                    commentBeans.clear();//刷新
                }
                commentBeans.addAll(commentEntity.getData().getRecords());
                commentAdapter.notifyDataSetChanged();
                // pageNo advances only when this page returned records, so a load-more past the
                // last page asks for the same page again. An empty first page keeps pageNo at 1.
                if (commentEntity.getData().getRecords().size() > 0) {
                    pageNo++;
                }
            }
        }
    }

    //获取文章评论列表error
    public void getArticleCommentPageError(String errorMessage) {
        // Only the spinners stop; the list and pageNo stay as they were, so the next load-more
        // asks for the same page again.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    //删除文章评论success
    public void deleteArticleCommentSuccess(ObjectBaseResult result) {
        // The bounds check skips the removal when deletePos is -1 or past the end of the current
        // list.
        if (deletePos >= 0 && deletePos < commentBeans.size()) {
            commentBeans.remove(deletePos);
            commentAdapter.notifyItemRemoved(deletePos);
        }
    }

    //添加文章评论success
    public void addArticleCommentSuccess(ObjectBaseResult result) {
        // Closes the compose box and the report bubble; autoRefresh then fires onRefresh, which
        // reloads from page 1 so that the new reply appears.
        if (addCommentDialog != null) {
            addCommentDialog.dismiss();
        }
        if (bubbleDialog != null) {
            bubbleDialog.dismiss();
        }
        if (srl != null) {
            srl.autoRefresh();
        }
    }

    //添加文章评论error
    public void addArticleCommentError(String errorMessage) {
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setListener(LoadDataListener listener) {
        this.listener = listener;
    }

    /**
     * The requests the dialog issues; their results are fed back through the
     * getArticleCommentPage, deleteArticleComment and addArticleComment success and error methods.
     */
    public interface LoadDataListener {
        /**
         * pageNo counts from 1, and pageSize is 10 unless the field is changed.
         */
        void getArticleCommentPage(int articleId, int parentId, int pageNo, int pageSize);

        void deleteArticleComment(Integer commentId);

        void addArticleComment(CommentBody item);
    }
}
