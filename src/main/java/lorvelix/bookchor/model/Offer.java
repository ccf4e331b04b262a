package lorvelix.bookchor.model;

// one slot of the spin wheel (URL_SPIN_WHEEL get_data "offers"): what the wheel can land on
public class Offer {
    private String id, offer_name, offer_value, offer_type;

    public Offer(String id, String offer_name, String offer_value, String offer_type) {
        this.id = id;
        this.offer_name = offer_name;
        this.offer_value = offer_value;
        this.offer_type = offer_type;
    }

    public String getId() {
        return id;
    }

    public String getOffer_name() {
        return offer_name;
    }
}
