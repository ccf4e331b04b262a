/*
 * Declares an empty RewardList class in the mainFiles package.
 */
package lorvelix.bookchor.mainFiles;

public class RewardList {

}
