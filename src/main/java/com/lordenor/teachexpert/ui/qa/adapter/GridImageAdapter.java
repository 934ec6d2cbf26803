package com.lordenor.teachexpert.ui.qa.adapter;

import android.view.View;

/**
 * The callbacks of a picture grid with an add button: add, tap on a picture, remove a picture.
 */
public class GridImageAdapter {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void resourceRemove(int position, View v);
    }
}
