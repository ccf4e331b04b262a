/*
 * Gson data model for a JSON response that carries four lists: books, top books and two kinds of
 * banners. Gson fills each field from the JSON key named in its @SerializedName, so Java field
 * names can change freely but the key strings cannot. Every value is held as a String, including
 * prices, ratings and heights, and callers must parse it. The nested types are inner, not static:
 * TopBook, AllBookBanner and TopBookBanner sit inside AllBook, which sits inside CatModel, so
 * building one by hand needs an instance of each enclosing class.
 */
package lorvelix.bookchor.newDesignbynav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatModel {
    @SerializedName("top_books")
    @Expose
    private List<AllBook.TopBook> topBooks = null;
    /**
     * The element type is AllBook itself, while the other three lists use classes nested inside
     * AllBook.
     */
    @SerializedName("all_books")
    @Expose
    private List<AllBook> allBooks = null;
    /**
     * The elements of this list read the keys all_book_banner_img, all_book_banner_url and
     * banner_height.
     */
    @SerializedName("all_book_banners")
    @Expose
    private List<AllBook.AllBookBanner> allBookBanners = null;
    /**
     * The element's image key is top_banner_img, without the word book, while its URL key,
     * top_book_banner_url, includes it. Match each key exactly when mapping JSON to these fields.
     */
    @SerializedName("top_book_banners")
    @Expose
    private List<AllBook.TopBookBanner> topBookBanners = null;

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this model.
     */
    public List<AllBook.TopBook> getTopBooks() {
        return topBooks;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getTopBooks.
     */
    public void setTopBooks(List<AllBook.TopBook> topBooks) {
        this.topBooks = topBooks;
    }

    /**
     * Assigns like setTopBooks but returns this, so calls chain. For example, new
     * CatModel().withTopBooks(a).withAllBooks(b) yields one model holding both lists.
     */
    public CatModel withTopBooks(List<AllBook.TopBook> topBooks) {
        this.topBooks = topBooks;
        return this;
    }

    public List<AllBook> getAllBooks() {
        return allBooks;
    }

    public void setAllBooks(List<AllBook> allBooks) {
        this.allBooks = allBooks;
    }

    public CatModel withAllBooks(List<AllBook> allBooks) {
        this.allBooks = allBooks;
        return this;
    }

    /**
     * Like the other getters, this returns null when the response had no all_book_banners key.
     */
    public List<AllBook.AllBookBanner> getAllBookBanners() {
        return allBookBanners;
    }

    public void setAllBookBanners(List<AllBook.AllBookBanner> allBookBanners) {
        this.allBookBanners = allBookBanners;
    }

    public CatModel withAllBookBanners(List<AllBook.AllBookBanner> allBookBanners) {
        this.allBookBanners = allBookBanners;
        return this;
    }

    public List<AllBook.TopBookBanner> getTopBookBanners() {
        return topBookBanners;
    }

    public void setTopBookBanners(List<AllBook.TopBookBanner> topBookBanners) {
        this.topBookBanners = topBookBanners;
    }

    /**
     * The with* methods replace the whole list reference. They don't append, so calling one twice
     * keeps only the second list.
     */
    public CatModel withTopBookBanners(List<AllBook.TopBookBanner> topBookBanners) {
        this.topBookBanners = topBookBanners;
        return this;
    }

    /**
     * Inner class holding one book entry as fifteen String fields. It also encloses TopBook and
     * the two banner types, which is why those are written AllBook.TopBook and so on. To create
     * one directly, use catModel.new AllBook().
     */
    public class AllBook {

        /**
         * Every id is a String, so compare ids with equals, not ==.
         */
        @SerializedName("product_id")
        @Expose
        private String productId;
        @SerializedName("isbn")
        @Expose
        private String isbn;
        /**
         * Gson's string adapter also accepts a JSON number here, so 499 is stored as "499". To
         * compute with it, parse it, for example with new BigDecimal(mrp). Expect
         * NumberFormatException on empty or non-numeric text.
         */
        @SerializedName("mrp")
        @Expose
        private String mrp;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("binding")
        @Expose
        private String binding;
        /**
         * The rating stays text, so sorting the raw strings compares characters, and "10" sorts
         * before "9". Parse it with Double.parseDouble before any numeric ordering or formatting.
         */
        @SerializedName("goodreads_avg_rating")
        @Expose
        private String goodreadsAvgRating;
        @SerializedName("author")
        @Expose
        private String author;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * author and author_id arrive under separate keys, and nothing in this class keeps them
         * consistent with each other.
         */
        @SerializedName("author_id")
        @Expose
        private String authorId;
        /**
         * Kept as one String, so any split into bounds is the caller's job, since this class does
         * no parsing.
         */
        @SerializedName("price_range")
        @Expose
        private String priceRange;
        /**
         * Nothing here ties this value to mrp. With mrp "300" and selling_price "350", a
         * difference computed as mrp minus selling_price comes out as -50.
         */
        @SerializedName("selling_price")
        @Expose
        private String sellingPrice;
        @SerializedName("vendor_product_id")
        @Expose
        private String vendorProductId;
        /**
         * The horizontal and vertical tag images come from separate keys, so either one can be
         * null while the other is set.
         */
        @SerializedName("tag_image_horizontal")
        @Expose
        private String tagImageHorizontal;
        @SerializedName("tag_image_vertical")
        @Expose
        private String tagImageVertical;
        /**
         * Stored as whatever text arrives, so any yes/no test on it has to be a string comparison
         * by the caller.
         */
        @SerializedName("wishlist")
        @Expose
        private String wishlist;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Each with* method assigns like its setter and returns this, so several fields can be set
         * in one chained expression.
         */
        public AllBook withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public String getIsbn() {
            return isbn;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public AllBook withIsbn(String isbn) {
            this.isbn = isbn;
            return this;
        }

        public String getMrp() {
            return mrp;
        }

        public void setMrp(String mrp) {
            this.mrp = mrp;
        }

        public AllBook withMrp(String mrp) {
            this.mrp = mrp;
            return this;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public AllBook withImage(String image) {
            this.image = image;
            return this;
        }

        public String getBinding() {
            return binding;
        }

        public void setBinding(String binding) {
            this.binding = binding;
        }

        public AllBook withBinding(String binding) {
            this.binding = binding;
            return this;
        }

        public String getGoodreadsAvgRating() {
            return goodreadsAvgRating;
        }

        public void setGoodreadsAvgRating(String goodreadsAvgRating) {
            this.goodreadsAvgRating = goodreadsAvgRating;
        }

        public AllBook withGoodreadsAvgRating(String goodreadsAvgRating) {
            this.goodreadsAvgRating = goodreadsAvgRating;
            return this;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public AllBook withAuthor(String author) {
            this.author = author;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public AllBook withTitle(String title) {
            this.title = title;
            return this;
        }

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public AllBook withAuthorId(String authorId) {
            this.authorId = authorId;
            return this;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public void setPriceRange(String priceRange) {
            this.priceRange = priceRange;
        }

        public AllBook withPriceRange(String priceRange) {
            this.priceRange = priceRange;
            return this;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public AllBook withSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
            return this;
        }

        public String getVendorProductId() {
            return vendorProductId;
        }

        public void setVendorProductId(String vendorProductId) {
            this.vendorProductId = vendorProductId;
        }

        public AllBook withVendorProductId(String vendorProductId) {
            this.vendorProductId = vendorProductId;
            return this;
        }

        public String getTagImageHorizontal() {
            return tagImageHorizontal;
        }

        public void setTagImageHorizontal(String tagImageHorizontal) {
            this.tagImageHorizontal = tagImageHorizontal;
        }

        public AllBook withTagImageHorizontal(String tagImageHorizontal) {
            this.tagImageHorizontal = tagImageHorizontal;
            return this;
        }

        public String getTagImageVertical() {
            return tagImageVertical;
        }

        public void setTagImageVertical(String tagImageVertical) {
            this.tagImageVertical = tagImageVertical;
        }

        public AllBook withTagImageVertical(String tagImageVertical) {
            this.tagImageVertical = tagImageVertical;
            return this;
        }

        public String getWishlist() {
            return wishlist;
        }

        public void setWishlist(String wishlist) {
            this.wishlist = wishlist;
        }

        public AllBook withWishlist(String wishlist) {
            this.wishlist = wishlist;
            return this;
        }

        /**
         * Uses the same fifteen JSON keys as AllBook in a different field order, which Gson
         * ignores because it matches by key name. The two classes share no supertype, so code
         * handling both must treat each type separately or copy fields across.
         */
        public class TopBook {

            @SerializedName("product_id")
            @Expose
            private String productId;
            @SerializedName("isbn")
            @Expose
            private String isbn;
            @SerializedName("image")
            @Expose
            private String image;
            @SerializedName("binding")
            @Expose
            private String binding;
            @SerializedName("mrp")
            @Expose
            private String mrp;
            @SerializedName("goodreads_avg_rating")
            @Expose
            private String goodreadsAvgRating;
            @SerializedName("author")
            @Expose
            private String author;
            @SerializedName("title")
            @Expose
            private String title;
            @SerializedName("author_id")
            @Expose
            private String authorId;
            @SerializedName("price_range")
            @Expose
            private String priceRange;
            @SerializedName("selling_price")
            @Expose
            private String sellingPrice;
            @SerializedName("vendor_product_id")
            @Expose
            private String vendorProductId;
            @SerializedName("tag_image_horizontal")
            @Expose
            private String tagImageHorizontal;
            @SerializedName("tag_image_vertical")
            @Expose
            private String tagImageVertical;
            @SerializedName("wishlist")
            @Expose
            private String wishlist;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            /**
             * Returns TopBook, not AllBook, so a chain begun on a TopBook stays typed as TopBook
             * throughout.
             */
            public TopBook withProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public String getIsbn() {
                return isbn;
            }

            public void setIsbn(String isbn) {
                this.isbn = isbn;
            }

            public TopBook withIsbn(String isbn) {
                this.isbn = isbn;
                return this;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public TopBook withImage(String image) {
                this.image = image;
                return this;
            }

            public String getBinding() {
                return binding;
            }

            public void setBinding(String binding) {
                this.binding = binding;
            }

            public TopBook withBinding(String binding) {
                this.binding = binding;
                return this;
            }

            /**
             * mrp sits after binding here rather than after isbn, but its key and String type
             * match AllBook's, so the same parsing rules apply.
             */
            public String getMrp() {
                return mrp;
            }

            public void setMrp(String mrp) {
                this.mrp = mrp;
            }

            public TopBook withMrp(String mrp) {
                this.mrp = mrp;
                return this;
            }

            public String getGoodreadsAvgRating() {
                return goodreadsAvgRating;
            }

            public void setGoodreadsAvgRating(String goodreadsAvgRating) {
                this.goodreadsAvgRating = goodreadsAvgRating;
            }

            public TopBook withGoodreadsAvgRating(String goodreadsAvgRating) {
                this.goodreadsAvgRating = goodreadsAvgRating;
                return this;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public TopBook withAuthor(String author) {
                this.author = author;
                return this;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public TopBook withTitle(String title) {
                this.title = title;
                return this;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public TopBook withAuthorId(String authorId) {
                this.authorId = authorId;
                return this;
            }

            public String getPriceRange() {
                return priceRange;
            }

            public void setPriceRange(String priceRange) {
                this.priceRange = priceRange;
            }

            public TopBook withPriceRange(String priceRange) {
                this.priceRange = priceRange;
                return this;
            }

            /**
             * Like mrp, this is text, so any comparison between the two prices needs both parsed
             * first.
             */
            public String getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public TopBook withSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
                return this;
            }

            public String getVendorProductId() {
                return vendorProductId;
            }

            public void setVendorProductId(String vendorProductId) {
                this.vendorProductId = vendorProductId;
            }

            public TopBook withVendorProductId(String vendorProductId) {
                this.vendorProductId = vendorProductId;
                return this;
            }

            public String getTagImageHorizontal() {
                return tagImageHorizontal;
            }

            public void setTagImageHorizontal(String tagImageHorizontal) {
                this.tagImageHorizontal = tagImageHorizontal;
            }

            public TopBook withTagImageHorizontal(String tagImageHorizontal) {
                this.tagImageHorizontal = tagImageHorizontal;
                return this;
            }

            public String getTagImageVertical() {
                return tagImageVertical;
            }

            public void setTagImageVertical(String tagImageVertical) {
                this.tagImageVertical = tagImageVertical;
            }

            public TopBook withTagImageVertical(String tagImageVertical) {
                this.tagImageVertical = tagImageVertical;
                return this;
            }

            /**
             * Same wishlist key as AllBook, so a value read from either class is compared the same
             * way.
             */
            public String getWishlist() {
                return wishlist;
            }

            public void setWishlist(String wishlist) {
                this.wishlist = wishlist;
            }

            public TopBook withWishlist(String wishlist) {
                this.wishlist = wishlist;
                return this;
            }

        }


        /**
         * Inner class of AllBook, not of CatModel, so constructing one directly takes an AllBook
         * instance, for example allBook.new AllBookBanner().
         */
        public class AllBookBanner {

            @SerializedName("all_book_banner_img")
            @Expose
            private String allBookBannerImg;
            @SerializedName("all_book_banner_url")
            @Expose
            private String allBookBannerUrl;
            /**
             * banner_height is shared with TopBookBanner. Parsing with Integer.parseInt("250")
             * gives 250, while "250.5" or an empty string throws NumberFormatException.
             */
            @SerializedName("banner_height")
            @Expose
            private String bannerHeight;

            public String getAllBookBannerImg() {
                return allBookBannerImg;
            }

            public void setAllBookBannerImg(String allBookBannerImg) {
                this.allBookBannerImg = allBookBannerImg;
            }

            /**
             * Returns this, so img, url and height can be set in one chained expression on a new
             * banner.
             */
            public AllBookBanner withAllBookBannerImg(String allBookBannerImg) {
                this.allBookBannerImg = allBookBannerImg;
                return this;
            }

            public String getAllBookBannerUrl() {
                return allBookBannerUrl;
            }

            public void setAllBookBannerUrl(String allBookBannerUrl) {
                this.allBookBannerUrl = allBookBannerUrl;
            }

            public AllBookBanner withAllBookBannerUrl(String allBookBannerUrl) {
                this.allBookBannerUrl = allBookBannerUrl;
                return this;
            }

            public String getBannerHeight() {
                return bannerHeight;
            }

            public void setBannerHeight(String bannerHeight) {
                this.bannerHeight = bannerHeight;
            }

            public AllBookBanner withBannerHeight(String bannerHeight) {
                this.bannerHeight = bannerHeight;
                return this;
            }

        }

        /**
         * Mirrors AllBookBanner with three String fields, but the two are unrelated types, and
         * only banner_height is a JSON key they share.
         */
        public class TopBookBanner {

            /**
             * The Java field can be renamed without harm, but the key string must match the JSON
             * exactly, or this field stays null after parsing.
             */
            @SerializedName("top_banner_img")
            @Expose
            private String topBannerImg;
            @SerializedName("top_book_banner_url")
            @Expose
            private String topBookBannerUrl;
            @SerializedName("banner_height")
            @Expose
            private String bannerHeight;

            public String getTopBannerImg() {
                return topBannerImg;
            }

            public void setTopBannerImg(String topBannerImg) {
                this.topBannerImg = topBannerImg;
            }

            public TopBookBanner withTopBannerImg(String topBannerImg) {
                this.topBannerImg = topBannerImg;
                return this;
            }

            public String getTopBookBannerUrl() {
                return topBookBannerUrl;
            }

            public void setTopBookBannerUrl(String topBookBannerUrl) {
                this.topBookBannerUrl = topBookBannerUrl;
            }

            public TopBookBanner withTopBookBannerUrl(String topBookBannerUrl) {
                this.topBookBannerUrl = topBookBannerUrl;
                return this;
            }

            public String getBannerHeight() {
                return bannerHeight;
            }

            public void setBannerHeight(String bannerHeight) {
                this.bannerHeight = bannerHeight;
            }

            /**
             * Returns this TopBookBanner, so the three with* calls can be chained on a single
             * banner.
             */
            public TopBookBanner withBannerHeight(String bannerHeight) {
                this.bannerHeight = bannerHeight;
                return this;
            }


        }


    }

}
