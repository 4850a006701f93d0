/*
 * Builds the emoticon picker. The constructor inflates a bound layout, counts pages from
 * EmoticonTable.EMOTICONS, and gives the pager an adapter that builds each page's grid on demand
 * through createPage and drops it when the pager destroys it. Each page holds up to PER_PAGE
 * emoticons in table order, then one backspace cell. Clicks go to the single listener held in
 * mListener, and the pager's page changes move the indicator's dark dot.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionGridBinding;
import com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionIconItemBinding;
import com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionIconPanelBinding;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.model.AppEmoticonItem;

import hms.protocol.EmoticonTable;

/**
 * The emoticon panel: pages of ROW_NUM x COL_NUM cells, the last cell of each page a backspace
 * key, with a page indicator under them.
 */
public class BasicEmotionIconPanelLayout extends FrameLayout {
    /**
     * onClick receives the tapped cell and its table entry. onBackspace receives the backspace
     * cell.
     */
    public interface OnEmoticonClickListener {
        void onClick(View view, AppEmoticonItem emoticon);

        void onBackspace(View view);
    }

    private static final int ROW_NUM = 3;
    private static final int COL_NUM = 7;
    /**
     * One of the 21 cells is the backspace key, which leaves 20 emoticons per page.
     */
    private static final int PER_PAGE = ROW_NUM * COL_NUM - 1;

    private OnEmoticonClickListener mListener;

    public BasicEmotionIconPanelLayout(Context context) {
        this(context, null);
    }

    public BasicEmotionIconPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutBasicEmotionIconPanelBinding binding =
                LayoutBasicEmotionIconPanelBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setRowNum(ROW_NUM);
        binding.setColNum(COL_NUM);
        // Ceiling division: 105 emoticons give (105 + 19) / 20 = 6 pages, the last holding 5. An
        // empty table gives 0 pages. The same count feeds the indicator and the adapter, so they
        // always agree.
        int pages = (EmoticonTable.EMOTICONS.length + PER_PAGE - 1) / PER_PAGE;
        binding.viewPagerIndicator.setPageCount(pages);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated unattached, so this addView is its only attach, and
                // destroyItem undoes it.
                View page = createPage(container, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator's dark dot on the page the user swiped to.
                binding.viewPagerIndicator.setCurrentPage(position);
            }
        });
    }

    /**
     * Can be set or replaced at any time, because each cell reads mListener when it is clicked;
     * null makes taps do nothing.
     */
    public void setEmoticonClickListener(OnEmoticonClickListener listener) {
        mListener = listener;
    }

    private View createPage(ViewGroup container, int page) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutBasicEmotionGridBinding grid = LayoutBasicEmotionGridBinding.inflate(inflater, container, false);
        grid.grid.setRowCount(ROW_NUM);
        grid.grid.setColumnCount(COL_NUM);
        // Page 2 covers table indices 40 to 59. last clips the final page to the table length.
        int first = page * PER_PAGE;
        int last = Math.min(first + PER_PAGE, EmoticonTable.EMOTICONS.length);
        for (int i = first; i < last; i++) {
            AppEmoticonItem item = EmoticonTable.EMOTICONS[i];
            // Inflated against the grid for its layout params, but only attached by the addView
            // below.
            LayoutBasicEmotionIconItemBinding cell = LayoutBasicEmotionIconItemBinding.inflate(inflater, grid.grid, false);
            cell.image.setImageResource(item.resId);
            // The token text, such as "[微笑]", becomes the cell's accessibility label.
            cell.getRoot().setContentDescription(item.desc);
            cell.getRoot().setOnClickListener(v -> {
                // The listener is read at click time, not captured, so setting it after pages
                // exist still works.
                if (mListener != null) {
                    mListener.onClick(v, item);
                }
            });
            grid.grid.addView(cell.getRoot());
        }
        // Added after the last emoticon on every page, full or not, with no content description.
        LayoutBasicEmotionIconItemBinding backspace = LayoutBasicEmotionIconItemBinding.inflate(inflater, grid.grid, false);
        backspace.image.setImageResource(R.drawable.aio_emoticon_backspace);
        backspace.getRoot().setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBackspace(v);
            }
        });
        grid.grid.addView(backspace.getRoot());
        return grid.getRoot();
    }
}
