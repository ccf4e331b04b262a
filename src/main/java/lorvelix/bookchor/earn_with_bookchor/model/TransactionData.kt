package lorvelix.bookchor.earn_with_bookchor.model

// one affiliate transaction as URL_AFFILIATE_TRANACTION lists it
data class TransactionData(
    var title: String,
    var image: String,
    var color: String,
    var date: String,
    var commision_status: String,
    var commission_earned: String
)
