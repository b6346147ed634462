package app.banner;

/**
 * One page of the home carousel: the image shown, and the list it opens (sortedName, toolbarTitle).
 */
public final class SortOption {
    public final String imageUrl;
    public final String sortedName;
    /**
     * toolbarTitle is also the caption CarouselAdapter draws on each carousel page.
     */
    public final String toolbarTitle;

    public SortOption(String imageUrl, String sortedName, String toolbarTitle) {
        this.imageUrl = imageUrl;
        this.sortedName = sortedName;
        this.toolbarTitle = toolbarTitle;
    }
}
