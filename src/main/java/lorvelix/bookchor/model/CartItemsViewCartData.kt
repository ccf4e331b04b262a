package lorvelix.bookchor.model

// The cart items of a view_cart reply: the same rows as CartItemViewCart
typealias CartItemsViewCartData = CartItemViewCart
