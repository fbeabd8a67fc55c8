// Stand-in for ZoomPreviewPicture (not served by any registry): only the members this app calls.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;

/**
 * The preview screen: pages through the images that GPreviewBuilder put in the Intent, one
 * Fragment per image, loaded by the loader set in ZoomMediaLoader. The layout's first ViewPager
 * holds the pages and, for the Number indicator, its first TextView shows "n/total". With single
 * fling on, a tap on an image closes the screen.
 */
public class GPreviewActivity extends FragmentActivity {

    private ArrayList<IThumbViewInfo> mImages;
    private TextView mIndicator;

    /** The layout to show (a subclass returns its own); 0 means a plain one built in code. */
    public int setContentLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (setContentLayout() != 0) {
            setContentView(setContentLayout());
        } else {
            setContentView(buildLayout());
        }
        View root = findViewById(android.R.id.content);
        ViewPager pager = findFirst(root, ViewPager.class);
        mIndicator = findFirst(root, TextView.class);

        mImages = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        GPreviewBuilder.IndicatorType type =
                (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        mIndicator.setVisibility(type == GPreviewBuilder.IndicatorType.Number ? View.VISIBLE : View.GONE);

        // The pages are fragments, which need their container to have an id.
        if (pager.getId() == View.NO_ID) {
            pager.setId(View.generateViewId());
        }
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int i) {
                return PageFragment.newInstance(mImages.get(i).getUrl(), singleFling);
            }

            @Override
            public int getCount() {
                return mImages.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showIndex(i);
            }
        });
        pager.setCurrentItem(position, false);
        showIndex(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }

    private void showIndex(int position) {
        mIndicator.setText((position + 1) + "/" + mImages.size());
    }

    /** A black screen with the pager and the page number on top. */
    private View buildLayout() {
        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(Color.BLACK);
        layout.addView(new ViewPager(this), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView number = new TextView(this);
        number.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        layout.addView(number, params);
        return layout;
    }

    /** The first view of the given type met walking the tree depth first, or null. */
    private static <V extends View> V findFirst(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * One page: an ImageView that the app's loader fills.
     */
    public static class PageFragment extends Fragment {

        private static final String KEY_URL = "url";

        static PageFragment newInstance(String url, boolean singleFling) {
            PageFragment fragment = new PageFragment();
            Bundle args = new Bundle();
            args.putString(KEY_URL, url);
            args.putBoolean(GPreviewBuilder.KEY_SINGLE_FLING, singleFling);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (getArguments().getBoolean(GPreviewBuilder.KEY_SINGLE_FLING)) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
            }
            return imageView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            final ImageView imageView = (ImageView) view;
            String url = getArguments().getString(KEY_URL);
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    imageView.setImageDrawable(errorDrawable);
                }
            };
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (url.toLowerCase().endsWith(".gif")) {
                loader.displayGifImage(this, url, imageView, target);
            } else {
                loader.displayImage(this, url, imageView, target);
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }
    }
}
