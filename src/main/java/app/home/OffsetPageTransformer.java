/*
 * Carries the offset and page margin in pixels, plus the banner holder, that HomeAdapter builds
 * from dimension resources when it sets up the carousel pager.
 */
package app.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final int offset;
    public final int pageMargin;
    public final HomeAdapter.BannerHolder holder;

    /**
     * Argument order is offset, then margin, and HomeAdapter passes them in that order.
     */
    public OffsetPageTransformer(int offset, int pageMargin, HomeAdapter.BannerHolder bannerHolder) {
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.holder = bannerHolder;
    }

    @Override
    public final void transformPage(View view, float position) {
    }
}
