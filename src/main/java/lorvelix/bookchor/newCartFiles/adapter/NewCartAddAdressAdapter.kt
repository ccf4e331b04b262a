/*
 * Shows saved addresses, held as JSON objects, and lets the user pick, edit or remove one. Each
 * bind paints its row as selected or not by comparing its position with selectedPosition, and
 * tapping another row moves that index and rebinds the old and new rows. When the selected row is
 * bound, it reports its JSON object through ChooseAddress. The remove and edit buttons hand the
 * row's fields to DeleteItem and EditItem, which carry out those actions.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import org.json.JSONArray
import org.json.JSONObject

class NewCartAddAdressAdapter(var context: Context,
                              var jsonObjectData: JSONArray,
                              var click_delete:  DeleteItem,
                              var click_choose_address:  ChooseAddress,
                              var editClick:  EditItem):

    RecyclerView.Adapter<NewCartAddAdressAdapter.NewCartAddAddressViewHolder>() {
    /**
     * Index of the single selected row. -1 means none, so no row starts highlighted and no
     * chooseAddress call happens before the first tap.
     */
    var selectedPosition = -1
     /**
      * Keeps the id of the last row whose remove or edit button was tapped.
      */
     var address_id=""
    var already_seleted_value1 = true
    var already_seleted_value = false
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewCartAddAddressViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.address_items_rec_design,
                parent,
                false)
        return NewCartAddAddressViewHolder(
            view
        )

    }

    override fun onBindViewHolder(holder: NewCartAddAddressViewHolder, position: Int) {
        Log.d("TAG", "onBindViewHolder:xx " + already_seleted_value)
            if (selectedPosition == position) {
                holder.new_cart_select_address_imgv.setImageResource(R.drawable.check_blue)
                holder.new_cart_address_item_ly.setBackgroundResource(R.drawable.blue_border)
                holder.new_cart_address_edit_remove_ly.visibility=View.VISIBLE
                // This runs on every bind of the selected row, not only on the tap, so a rebind
                // from notifyDataSetChanged or recycling can report the same address again.
                click_choose_address.chooseAddress(holder.adapterPosition,jsonObjectData.getJSONObject(position))
            } else {
                holder.new_cart_select_address_imgv.setImageResource(R.drawable.gray_border)
                holder.new_cart_address_item_ly.setBackgroundResource(R.drawable.button_border_gray)
                holder.new_cart_address_edit_remove_ly.visibility=View.GONE
            }



        Log.d(
            "TAG",
            "onBindViewHolder: " + jsonObjectData
        )
        holder.tv_name.text = jsonObjectData.getJSONObject(position).getString("name")
        // Joins six fields with ", ". getString throws JSONException if a key is missing, so every
        // entry needs all six.
        holder.tv_address.text = jsonObjectData.getJSONObject(position).getString("address_line1") + ", " +
                jsonObjectData.getJSONObject(position).getString("address_line2") + ", " +
                jsonObjectData.getJSONObject(position).getString("landmark") + ", " +
                jsonObjectData.getJSONObject(position).getString("city") + ", " +
                jsonObjectData.getJSONObject(position).getString("state") + ", " +
                jsonObjectData.getJSONObject(position).getString("pincode")


        holder.button_remove.setOnClickListener {
            Log.d(
                "TAG",
                "onBindViewHolder:  click "
            )
            address_id=jsonObjectData.getJSONObject(position).getString("id")
            // The listener receives the id and default_address as strings. This adapter does not
            // take the entry out of jsonObjectData; it only rebinds all rows afterwards.
            click_delete.deleteItem(holder.adapterPosition,address_id,jsonObjectData.getJSONObject(position).getString("default_address"))
            notifyDataSetChanged()
        }
        holder.button_edit.setOnClickListener {
            address_id=jsonObjectData.getJSONObject(position).getString("id")
            // The name is read from the row's TextView, which was set from the "name" field. The
            // other arguments follow EditItem's parameter order, ending with type and id.
            editClick.editItem(holder.adapterPosition,holder.tv_name.text.toString(),
                jsonObjectData.getJSONObject(position).getString("phone"),
                jsonObjectData.getJSONObject(position).getString("pincode"),
                jsonObjectData.getJSONObject(position).getString("city"),
                jsonObjectData.getJSONObject(position).getString("state"),
                jsonObjectData.getJSONObject(position).getString("address_line1"),
                jsonObjectData.getJSONObject(position).getString("address_line2"),
                jsonObjectData.getJSONObject(position).getString("landmark"),
                jsonObjectData.getJSONObject(position).getString("type"),
                jsonObjectData.getJSONObject(position).getString("id"),
                )
            notifyDataSetChanged()
        }
        holder.new_cart_address_item_ly.setOnClickListener {

            // Tapping the row that is already selected does nothing. Example: with
            // selectedPosition 2, a tap on row 4 sets previoussel to 2 and selectedPosition to 4.
            // Row 2 then rebinds grey with its buttons hidden, and row 4 rebinds blue, which calls
            // chooseAddress for entry 4.
            if (selectedPosition != position) {

                val previoussel=selectedPosition

                already_seleted_value=  false
                selectedPosition = position
                notifyItemChanged(previoussel)
                notifyItemChanged(selectedPosition)

            }

        }

    }


    /**
     * The count is read from the array each time, so changes to jsonObjectData appear after a
     * notify call.
     */
    override fun getItemCount(): Int {
        return jsonObjectData.length()
    }

    /**
     * Looks up the row's views once per holder, so binds do not repeat findViewById.
     */
    class NewCartAddAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var new_cart_select_address_imgv: ImageView = itemView.findViewById(R.id.new_cart_select_address_imgv)
        var new_cart_address_item_ly: LinearLayout = itemView.findViewById(R.id.new_cart_address_item_ly)
        var new_cart_address_edit_remove_ly: LinearLayout = itemView.findViewById(R.id.new_cart_address_edit_remove_ly)
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var tv_address: TextView = itemView.findViewById(R.id.tv_address)
        var button_remove: AppCompatButton = itemView.findViewById(R.id.button_remove)
        var button_edit: AppCompatButton = itemView.findViewById(R.id.button_edit)

    }

    interface DeleteItem {
        fun deleteItem(position: Int,address_id:String,default_address:String)
    }
    interface ChooseAddress {
        fun chooseAddress(position: Int,jsonObject: JSONObject)
    }
    /**
     * address_type is filled from the JSON "type" field.
     */
    interface EditItem {
        fun editItem(position: Int,name:String,phone_number:String,pincode:String,city:String,state:String,address_line1:String,
                     address_line2:String,
                     landmark:String,
                     address_type:String,
                     address_id:String
        )
    }


}
