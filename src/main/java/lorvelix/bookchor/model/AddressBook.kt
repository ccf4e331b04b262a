/*
 * Holds one address entry as fourteen read-only String fields.
 */
package lorvelix.bookchor.model

/**
 * Latitude, longitude and pincode are Strings too, so numeric use needs parsing first.
 */
data class AddressBook(
    val address_line1: String,
    val address_line2: String,
    val city: String,
    val default_address: String,
    val eta_date: String,
    val id: String,
    val landmark: String,
    val latitude: String,
    val longitude: String,
    val name: String,
    val phone: String,
    val pincode: String,
    val state: String,
    val type: String
)
