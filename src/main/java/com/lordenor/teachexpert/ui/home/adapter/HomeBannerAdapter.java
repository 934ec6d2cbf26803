/*
 * Feeds the home carousel. onCreateHolder inflates item_home_banner, and BannerViewHolder looks up
 * the cover and title views once per holder, so onBindView only loads the cover with Glide and
 * sets the title. The list is passed straight to the banner library's BannerAdapter.
 */
package com.lordenor.teachexpert.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.home.entity.ActivityEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The home carousel: each item's cover with its title over it.
 */
public class HomeBannerAdapter extends BannerAdapter<ActivityEntity.ActivityBean, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<ActivityEntity.ActivityBean> list) {
        super(list);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_banner, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, ActivityEntity.ActivityBean data, int position, int size) {
        // Glide.with(holder.cover) binds the load to the view, so a reused holder replaces its
        // previous image load.
        Glide.with(holder.cover).load(data.getCover()).centerCrop().placeholder(R.color.home_cover).into(holder.cover);
        holder.title.setText(data.getTitle());
    }

    /**
     * Keeps the two views found once at creation so that binding does no lookups.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        BannerViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.banner_cover);
            title = view.findViewById(R.id.banner_title);
        }
    }
}
