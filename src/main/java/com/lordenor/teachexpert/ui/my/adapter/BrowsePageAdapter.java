/*
 * Supplies the pages of a four-page pager, building a new fragment on each getItem call and
 * leaving to the FragmentStatePagerAdapter base when pages are requested and destroyed.
 */
package com.lordenor.teachexpert.ui.my.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lordenor.teachexpert.ui.base.BaseFragment;
import com.lordenor.teachexpert.ui.my.activity.BrowseFindFragment;
import com.lordenor.teachexpert.ui.my.activity.BrowseLiveFragment;
import com.lordenor.teachexpert.ui.my.activity.PressListFragment;

public class BrowsePageAdapter extends FragmentStatePagerAdapter {

    public BrowsePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        // Positions 0 and 1 share the BrowseLiveFragment class and differ only in the setSource
        // argument: 1 for the first page and 0 for the second. Position 2 gets a
        // PressListFragment, and every other position falls through to a BrowseFindFragment.
        if(position==0){
            fragment=new BrowseLiveFragment();
            ((BrowseLiveFragment) fragment).setSource(1);
        }else if(position==1){
            fragment=new BrowseLiveFragment();
            ((BrowseLiveFragment) fragment).setSource(0);
        }else if(position==2){
            fragment=new PressListFragment();
        }else{
            fragment=new BrowseFindFragment();

        }
        return fragment;
    }

    @Override
    public int getCount() {
        // This count must match the branches in getItem. Raising it without adding a branch would
        // add more BrowseFindFragment pages.
        return 4;
    }

}
