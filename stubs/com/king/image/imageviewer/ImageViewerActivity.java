package com.king.image.imageviewer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the ImageViewer library (not served): the pictures of ViewerSpec.INSTANCE full screen, one
 * per page, swiped sideways, opened at its position; the pager is the shared element
 * "shared_element".
 */
public class ImageViewerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        ViewCompat.setTransitionName(pager, "shared_element");
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ViewerSpec.INSTANCE.listData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ImageViewerActivity.this);
                ViewerSpec.INSTANCE.imageLoader.loadImage(ImageViewerActivity.this, image, ViewerSpec.INSTANCE.listData.get(position), null, null);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(ViewerSpec.INSTANCE.position);
        setContentView(pager);
    }
}
