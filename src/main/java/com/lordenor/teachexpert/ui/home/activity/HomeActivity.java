/*
 * Hosts three bottom tabs and their fragments in one container. The tabs and fragments arrays
 * share the same index order, and showTab uses it to mark the tab, hide the other fragments and
 * show or add the chosen one. Each fragment is added under the tag "tab" plus its index, so after
 * the activity is recreated showTab finds it again instead of adding a second copy. initData opens
 * tab 0.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerHomeComponent;
import com.lordenor.teachexpert.di.modules.HomeModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.qa.activity.QAFragment;
import com.lordenor.teachexpert.ui.my.activity.MyFragment;

/**
 * The main screen: bottom tabs 首页 / 咨询 / 我的, each hosting its fragment.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The order here sets each tab's index, which must match newTab and the fragments array.
     */
    private TextView[] tabs;
    /**
     * Null for a tab until it is first shown or found again by its tag.
     */
    private final Fragment[] fragments = new Fragment[3];

    @Override
    public int layoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void setUpDagger() {
        DaggerHomeComponent.builder().homeModules(new HomeModules(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        setSwipeBackEnable(false);
        // Index 0 首页, 1 咨询, 2 我的, in the order newTab builds them.
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_qa), findViewById(R.id.tab_my)};
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void initListener() {
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity to find its index.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    /**
     * Any index outside 0 to 2 gives null, and showTab then adds nothing.
     */
    private Fragment newTab(int index) {
        if (index == 0) return new HomeFragment();
        if (index == 1) return new QAFragment();
        if (index == 2) return new MyFragment();
        return null;
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every tab's selected state is set, and each other fragment already known is hidden in
        // the same transaction.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            if (fragments[i] != null && i != index) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            // After a restore the system has put the tab's fragment back already.
            fragments[index] = getSupportFragmentManager().findFragmentByTag("tab" + index);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            if (fragments[index] != null) {
                // The tag written here is what the findFragmentByTag lookup matches after a
                // recreate.
                transaction.add(R.id.home_container, fragments[index], "tab" + index);
            }
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss does not throw when called after the state is saved; the change
        // can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
