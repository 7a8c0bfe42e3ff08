/*
 * Full-screen pager over the image URLs passed in the "images" extra. It opens at the "pos" extra
 * and shows a one-based "current/total" counter. onCreate builds an ImagePagerAdapter whose size
 * is fixed once from the list, jumps to the start page, and keeps the counter in step through a
 * page-change listener. The back icon closes the screen, and each page is a HomeImageFragment
 * built from one URL.
 */
package com.home.optima.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.home.optima.R;
import com.home.optima.custom.ClickableViewPager;

import java.util.ArrayList;

public class ViewHomeImagesActivity extends AppCompatActivity {
	private ClickableViewPager viewPager;
	private ImageView backButton;
	private TextView countView;
	private ArrayList<String> imageUrls;
	private ImagePagerAdapter pagerAdapter;
	private int position;

	private void onBackClicked(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_view_home_images);

		// The "images" extra is required: a missing list makes the size call below throw.
		imageUrls = getIntent().getStringArrayListExtra("images");
		pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(),
				imageUrls.size());
		viewPager = (ClickableViewPager) findViewById(R.id.viewpager);
		countView = (TextView) findViewById(R.id.tvCount);
		backButton = (ImageView) findViewById(R.id.ivBack);

		viewPager.setAdapter(pagerAdapter);
		position = getIntent().getIntExtra("pos", 0);
		// The counter is one-based while pages are zero-based, so "pos" 2 with five images shows
		// "3/5".
		int num = position + 1;
		int tot = imageUrls.size();
		countView.setText(num
				+ "/" + tot + "");
		// Page 0 is already current after setAdapter, so the jump is only needed for later pages.
		if (position > 0)
			viewPager.setCurrentItem(position);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageSelected(int position) {
				int tot = imageUrls.size();
				countView
						.setText(position + 1 + "/" + tot
								+ "");
			}
		});
		backButton.setOnClickListener(this::onBackClicked);
	}

	public class ImagePagerAdapter extends FragmentPagerAdapter {
		/**
		 * Page count is fixed at construction, so later changes to imageUrls do not change it.
		 */
		private final int count;

		public ImagePagerAdapter(
				FragmentManager fragmentManager, int count) {
			super(fragmentManager);
			this.count = count;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public Fragment getItem(int position) {
			return HomeImageFragment.newInstance(
					imageUrls.get(position), position, count);
		}
	}
}
