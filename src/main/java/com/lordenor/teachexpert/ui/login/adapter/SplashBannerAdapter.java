/*
 * Feeds a splash-screen banner carousel in which each entry is a drawable resource id shown as a
 * centre-cropped image, with a caption chosen by the page's position. onCreateHolder inflates each
 * page once and keeps its image and title views in the holder. That leaves onBindView to load the
 * image and set the caption text.
 */
package com.lordenor.teachexpert.ui.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordenor.teachexpert.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SplashBannerAdapter extends BannerAdapter<Integer, SplashBannerAdapter.BannerViewHolder> {

    /**
     * Context that Glide loading in onBindView is tied to.
     */
    private Context context;

    public SplashBannerAdapter(Context context, List<Integer> list) {
        super(list);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot set to false, because the recycler attaches it to
        // the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_splash_banner_image, parent, false);
        ImageView bannerImage = itemView.findViewById(R.id.splash_img);
        TextView title = itemView.findViewById(R.id.splash_title);
        BannerViewHolder bannerViewHolder = new BannerViewHolder(itemView);
        bannerViewHolder.setTitle(title);
        bannerViewHolder.setImageView(bannerImage);
        return bannerViewHolder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        // data is a drawable resource id, and centerCrop fills the image view and trims whatever
        // overflows it.
        Glide.with(context).load(data).centerCrop().into(holder.imageView);
        // Captions exist only for positions 0, 1 and 2, and any other position leaves the title
        // text unchanged.
        if (position == 0) {
            holder.title.setText("专家讲座 · 在线观看");
        } else if (position == 1) {
            holder.title.setText("家教问题 · 即问即答");
        } else if (position == 2) {
            holder.title.setText("海量资源 · 全面交流");
        }
    }

    /**
     * Holds the image and title views found at creation, so binding needs no view lookups.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;

        public BannerViewHolder(View view) {
            super(view);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public TextView getTitle() {
            return title;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }
    }
}
