/*
 * Holds the data for one record and is shared by several screens, with each constructor filling a
 * different subset of the public fields. ReferredFriends builds friend records with the name,
 * image, id, earning, orders and email constructor. RequestBookAdapter reads the records built by
 * the nine-argument constructor that ends in edition. Fields a constructor does not set stay null,
 * except that the ints are 0, image, earning, orders and email are empty strings, and quickReply
 * is an empty list.
 */
package lorvelix.bookchor.user;

import lorvelix.bookchor.model.QuickReply;

import java.util.ArrayList;

public class UserData {
    /**
     * image defaults to an empty string, so constructors that never set it leave it empty rather
     * than null.
     */
    public String name,image="",error;
    public int total;
    public String sub_total,quantity,max_quantity,earning="",orders="",email="",books_quantity,donation_type,courier_weight;
    public int courier_cost;
    public String pickup_date,status,address_line1,address_line2,landmark,city,state,pincode,phone,id,author,condition,mrp,offer_price,isbn,publisher,product_id,notified,date_added,edition,default_address,latitude,longitude,type;
    public String message,date,msg_type,chat_closed,thumbnail,show_rating;

    /**
     * Starts as an empty list; the chat constructor replaces it with the list the caller passes.
     */
    public ArrayList<QuickReply> quickReply=new ArrayList<>();

    public UserData(String name,String image,int total,String sub_total,String quantity,String error,String max_quantity) {
        this.name=name;
        this.image=image;
        this.total=total;
        this.sub_total=sub_total;
        this.quantity=quantity;
        this.error=error;
        this.max_quantity=max_quantity;
    }

    public UserData(String name,String email,String books_quantity,String donation_type,String courier_weight,int courier_cost,String pickup_date,String status){
        this.name=name;
        this.email=email;
        this.books_quantity=books_quantity;
        this.donation_type=donation_type;
        this.courier_weight=courier_weight;
        this.courier_cost=courier_cost;
        this.pickup_date=pickup_date;
        this.status=status;
    }

    /**
     * ReferredFriends.initializeData calls this with earning and orders already converted to
     * strings.
     */
    public UserData(String name,String image,String id,String earning,String orders,String email) {
        this.name=name;
        this.image=image;
        this.id=id;
        this.earning=earning;
        this.orders=orders;
        this.email=email;
    }

    public UserData(String name,String id,String author,String condition,String mrp,String offer_price,String image,String status) {
        this.name=name;
        this.id=id;
        this.author=author;
        this.condition=condition;
        this.mrp=mrp;
        this.offer_price=offer_price;
        this.image=image;
        this.status=status;
    }

    /**
     * RequestBookAdapter calls equals on notified, isbn, publisher and edition, so callers must
     * pass non-null values for those.
     */
    public UserData(String name,String id,String isbn,String author,String publisher,String product_id,String notified,String date_added,String edition) {
        this.name=name;
        this.id=id;
        this.isbn=isbn;
        this.author=author;
        this.publisher=publisher;
        this.product_id=product_id;
        this.notified=notified;
        this.date_added=date_added;
        this.edition=edition;
    }

    /**
     * Unlike the other constructors, this one takes id before name.
     */
    public UserData(String id, String name, String address_line1, String address_line2,String landmark, String city, String state , String pincode, String phone, String default_address, String latitude, String longitude, String type) {
        this.id = id;
        this.name = name;
        this.address_line1 = address_line1;
        this.address_line2 = address_line2;
        this.landmark=landmark;
        this.city = city;
        this.state = state;
        this.pincode = pincode;
        this.phone = phone;
        this.default_address = default_address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    /**
     * The argument order differs from the field order: type is the third argument, and id,
     * chat_closed and thumbnail come last.
     */
    public UserData(String message, String date, String type, String msg_type, ArrayList<QuickReply> quickReply,String show_rating,String id,String chat_closed,String thumbnail) {
        this.message=message;
        this.date=date;
        this.msg_type=msg_type;
        this.type=type;
        this.quickReply=quickReply;
        this.show_rating=show_rating;
        this.id=id;
        this.chat_closed=chat_closed;
        this.thumbnail=thumbnail;
    }
}
