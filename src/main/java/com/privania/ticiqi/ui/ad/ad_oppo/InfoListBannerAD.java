package com.privania.ticiqi.ui.ad.ad_oppo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privania.ticiqi.databinding.BannerImageBinding;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Fills the banner with images (resource ids or URLs). No ad SDK is called here: the images are
 * what the banner shows, and an empty adId asks for no ads at all.
 */
public class InfoListBannerAD {

    public InfoListBannerAD(Activity activity, String adId, int count, List<Object> images, Banner banner) {
        banner.setAdapter(new BannerAdapter<Object, ImageHolder>(images) {
            @Override
            public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                return new ImageHolder(BannerImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindView(ImageHolder holder, Object data, int position, int size) {
                Glide.with(activity).load(data).into(holder.binding.img);
            }
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final BannerImageBinding binding;

        ImageHolder(@NonNull BannerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
