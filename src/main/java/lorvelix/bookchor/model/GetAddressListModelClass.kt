/*
 * Wraps a list of AddressBook values in the single addressBook property.
 */
package lorvelix.bookchor.model

data class GetAddressListModelClass(
    val addressBook: List<AddressBook>
)
