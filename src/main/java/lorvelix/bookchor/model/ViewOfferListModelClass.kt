package lorvelix.bookchor.model

    /**
     * Pairs the offer list with an integer status; data is non-null but may be empty.
     */
    data class ViewOfferListModelClass(
        val data: List<ViewOfferListData>,
        val status: Int
    )
