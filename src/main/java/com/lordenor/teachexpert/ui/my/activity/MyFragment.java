/*
 * Shows the expert's profile from SPUtils and sends each of six rows to its own screen. initView
 * looks up the three profile views and registers this fragment as the click listener of every row;
 * onResume fills the views; onClick maps the clicked row's id to one activity. Nothing here calls
 * the presenter, and the profile comes only from saved values.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerMyComponent;
import com.lordenor.teachexpert.di.modules.MyModules;
import com.lordenor.teachexpert.ui.base.BaseFragment;
import com.lordenor.teachexpert.ui.my.contract.MyContract;
import com.lordenor.teachexpert.ui.my.presenter.MyPresenter;
import com.lordenor.teachexpert.utils.SPUtils;

/**
 * The 我的 tab: the logged-in expert's photo, name and title from the saved user info, and the
 * entries to the expert's own screens.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.MyIView, View.OnClickListener {
    /**
     * Looked up in initView and read by onResume, so onResume depends on initView having run
     * first.
     */
    private ImageView icon;
    private TextView name;
    private TextView title;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void setUpDagger() {
        DaggerMyComponent.builder().myModules(new MyModules(this)).build().Inject(this);
    }

    @Override
    public void initView(View view) {
        icon = view.findViewById(R.id.my_icon);
        name = view.findViewById(R.id.my_name);
        title = view.findViewById(R.id.my_title);
        // All six rows share this fragment as their listener; onClick tells them apart by id.
        view.findViewById(R.id.my_info).setOnClickListener(this);
        view.findViewById(R.id.my_live).setOnClickListener(this);
        view.findViewById(R.id.my_learn_progress).setOnClickListener(this);
        view.findViewById(R.id.my_feedback).setOnClickListener(this);
        view.findViewById(R.id.my_feedback_list).setOnClickListener(this);
        view.findViewById(R.id.my_browse).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Read on every resume, so a login or a photo saved by ChangeInfoActivity shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        SPUtils spUtils = SPUtils.getSPUtils();
        name.setText(spUtils.getProfessorName());
        title.setText(spUtils.getProfessorTitle());
        // The placeholder shows while the image loads, circleCrop cuts the photo to a circle, and
        // Glide.with(this) ties the request to the fragment's lifecycle.
        Glide.with(this).load(spUtils.getProfessorIcon()).placeholder(R.drawable.ic_icon).circleCrop().into(icon);
    }

    @Override
    public void onClick(View v) {
        // Unlisted ids fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.my_info:
                startActivity(new Intent(getActivity(), ChangeInfoActivity.class));
                break;
            case R.id.my_live:
                startActivity(new Intent(getActivity(), MyLiveActivity.class));
                break;
            case R.id.my_learn_progress:
                startActivity(new Intent(getActivity(), LearnProgressActivity.class));
                break;
            case R.id.my_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.my_feedback_list:
                startActivity(new Intent(getActivity(), FeedbackListActivity.class));
                break;
            case R.id.my_browse:
                startActivity(new Intent(getActivity(), BrowseRecordsActivity.class));
                break;
            default:
                break;
        }
    }
}
