/*
 * Immutable value of optional country, region and city names and codes.
 */
package secret

data class DeviceLocation(
    val countryName: String? = null,
    val countryCode: String? = null,
    val region: String? = null,
    val regionCode: String? = null,
    val cityName: String? = null
)
