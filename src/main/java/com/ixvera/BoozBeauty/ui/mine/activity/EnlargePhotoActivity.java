/*
 * Shows a swipeable gallery of full-size images from the intent's "urls" list, one
 * EnlargePhotoFragment per URL, and opens on the "position" extra when that is a valid index.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.mine.fragment.EnlargePhotoFragment;
import com.luck.picture.lib.widget.PreviewViewPager;

import java.util.ArrayList;

/**
 * 查看大图：extras "urls"（图片地址列表）和 "position"（先显示的一张）。
 */
public class EnlargePhotoActivity extends BaseActivity {

    @BindView(R.id.preview_pager)
    PreviewViewPager previewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enlarge_photo;
    }

    @Override
    protected void initData() {
        initTitle("查看大图");
        // A missing "urls" extra becomes an empty list, so the adapter reports zero pages instead
        // of failing on size().
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("urls") == null
                ? new ArrayList<String>() : getIntent().getStringArrayListExtra("urls");
        int position = getIntent().getIntExtra("position", 0);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the state adapter
        // may drop off-screen fragments and later rebuild each one from urls by its index.
        previewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return EnlargePhotoFragment.newInstance(urls.get(i));
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        // Negative or out-of-range positions are ignored, and 0 is skipped because the pager
        // already starts there. With 3 URLs, position 2 jumps to the last image while position 3
        // stays on the first.
        if (position > 0 && position < urls.size()) {
            previewPager.setCurrentItem(position);
        }
    }
}
