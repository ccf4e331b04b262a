/*
 * Declares an empty final class in this package, with no members or behaviour.
 */
package lorvelix.bookchor.OnBoardingProfile;

public final class ReadBookItemAdapter$$ExternalSyntheticBackport0 {}
