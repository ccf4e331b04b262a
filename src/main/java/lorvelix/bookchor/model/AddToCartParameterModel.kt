/*
 * Bundles five mutable String fields, quantity included, into one data-class value.
 */
package lorvelix.bookchor.model

data class AddToCartParameterModel (
    var type : String,
    var vendor_product_id : String,
    var product_id : String,
    var quantity : String,
    var customer_id : String

)
