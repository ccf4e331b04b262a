/*
 * Holds one card's caption text and two image resource ids.
 */
package lorvelix.bookchor.OnBoardingProfile

data class CardItem(val text: String, val imageResId: Int,val imageTopResId: Int)
