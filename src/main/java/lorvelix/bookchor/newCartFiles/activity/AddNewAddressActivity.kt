/*
 * Collects a delivery address through a form and checks its fields in a fixed order when save is
 * tapped, closing the screen once every check passes. The "use current location" link starts
 * NewAddress for a result with request code 4, and onActivityResult copies the returned pincode
 * and city into the form. The home and office labels act as a two-way choice held in two boolean
 * flags, and save requires one of them to be set. selectHome and selectOffice restyle both labels
 * through one shared helper.
 */
package lorvelix.bookchor.newCartFiles.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import lorvelix.bookchor.R
import lorvelix.bookchor.user.NewAddress

import com.google.android.gms.maps.model.LatLng

class AddNewAddressActivity : AppCompatActivity() {
    lateinit var homeTextView: TextView
    lateinit var text_useCurrentLocation: TextView
    lateinit var officeTextView: TextView
    lateinit var editPhoneNo:EditText
    lateinit var pinCode:EditText
    lateinit var radio:CheckBox
    lateinit var editName:EditText
    lateinit var city:EditText
    lateinit var houseNo:EditText
    lateinit var RoadNo:EditText
    lateinit var landMark:EditText
    private var NameData :String? = null
    lateinit var home:TextView
    lateinit var office:TextView
    lateinit var button_save:Button
    lateinit var backpress_pay_add_new_address:TextView
    /**
     * Both flags stay false until the first tap on home or office. After any tap exactly one is
     * true, and each tap clears the other.
     */
    var isHomeSelected = false
    var isOfficeSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_add_new_address)
        // Edge-to-edge lets content draw behind the system bars, so the root view is padded by the
        // bar insets to keep the form clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        homeTextView = findViewById(R.id.home)
        text_useCurrentLocation = findViewById(R.id.text_useCurrentLocation)
        officeTextView = findViewById(R.id.office)
        editPhoneNo = findViewById(R.id.editPhoneNo)
        pinCode = findViewById(R.id.pinCode)
        radio = findViewById(R.id.radio)
        editName = findViewById(R.id.editName)
        city = findViewById(R.id.city)
        houseNo = findViewById(R.id.houseNo)
        RoadNo = findViewById(R.id.RoadNo)
        landMark = findViewById(R.id.landMark)
        // home and homeTextView are both bound to R.id.home, so they are the same view. The click
        // listener set on home restyles that same view; office and officeTextView pair up the same
        // way.
        home = findViewById(R.id.home)
        office = findViewById(R.id.office)
        button_save = findViewById(R.id.button_save)
        backpress_pay_add_new_address = findViewById(R.id.backpress_pay_add_new_address)
        var ctx = this
        text_useCurrentLocation.setOnClickListener(View.OnClickListener {
            // Start new activity

            startActivityForResult(
                Intent(
                    ctx,
                    NewAddress::class.java
                ),
                4
            ) // request code checked in onActivityResult

        })
        button_save.setOnClickListener(View.OnClickListener {
            // The checks run top to bottom, and only the first failing one shows its toast. For
            // example, a blank city with a 5-character phone shows only "Please enter city".
            val len = editName.getText().toString().length
            if (len == 0) {
                Toast.makeText(ctx, "Please enter name", Toast.LENGTH_SHORT).show()
            } else if (city.getText().toString().length == 0) {
                Toast.makeText(ctx, "Please enter city", Toast.LENGTH_SHORT).show()
            } else if (houseNo.getText().toString().length == 0) {
                Toast.makeText(ctx, "Please enter house no.", Toast.LENGTH_SHORT).show()
            } else if (RoadNo.getText().toString().length == 0) {
                Toast.makeText(ctx, "Please enter road name", Toast.LENGTH_SHORT).show()
            } else if (landMark.getText().toString().length == 0) {
                Toast.makeText(ctx, "Please enter landmark", Toast.LENGTH_SHORT).show()
            } else if (editPhoneNo.getText().toString().length < 10) {
                Toast.makeText(ctx, "Please enter 10 digit number", Toast.LENGTH_SHORT).show()
            } else if (pinCode.getText().toString().length < 6) {
                Toast.makeText(ctx, "Please enter 6 digit pincode", Toast.LENGTH_SHORT).show()
            } else if (!radio.isChecked) {
                Toast.makeText(ctx, "Please check the checkbox", Toast.LENGTH_SHORT).show()
            }
            else if (!isHomeSelected &&!isOfficeSelected){
                Toast.makeText(ctx, "Please enter home or office", Toast.LENGTH_SHORT).show()
            }
            else {
                // Leaves the screen through the normal back handling. The toast is built from ctx
                // afterwards and still shows.
                onBackPressed()
              Toast.makeText(ctx, "Success", Toast.LENGTH_SHORT).show()
            }
        })
        home.setOnClickListener { selectHome() }
        office.setOnClickListener { selectOffice() }
        backpress_pay_add_new_address.setOnClickListener { onBackPressed() }
    }
    private fun selectHome() {
        isHomeSelected = true
        isOfficeSelected = false
        // The chosen label turns blue on the switch background, and the other label is reset to
        // black on office_background. Both are restyled so the previous choice never stays
        // highlighted.
        updateTextViewStyle(homeTextView, R.drawable.homes, R.color.blue, R.drawable.forswitchbetweenhomeandoffice_background)
        updateTextViewStyle(officeTextView, R.drawable.office, R.color.black, R.drawable.office_background)
    }

    private fun selectOffice() {
        isHomeSelected = false
        isOfficeSelected = true
        updateTextViewStyle(officeTextView, R.drawable.office, R.color.blue, R.drawable.forswitchbetweenhomeandoffice_background)
        updateTextViewStyle(homeTextView, R.drawable.homes, R.color.black, R.drawable.office_background)
    }

    /**
     * Sets the left icon, then the text colour and background. It then tints the icon with the
     * same colour so icon and text match. getDrawable may return null, which the safe call on the
     * tint allows for.
     */
    private fun updateTextViewStyle(textView: TextView, iconRes: Int, textColorRes: Int, backgroundRes: Int) {
        val context = this
        val drawable = ContextCompat.getDrawable(context, iconRes)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.setTextColor(ContextCompat.getColor(context, textColorRes))
        textView.setBackgroundResource(backgroundRes)
        drawable?.setTint(ContextCompat.getColor(context, textColorRes))
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Recover the address picked in NewAddress
        if (requestCode == 4) {
            try {
                val pickupAdd1 = data!!.getStringExtra("address1")
                val pickupAdd2 = data.getStringExtra("address2")
                val pickupCity = data.getStringExtra("city")
                val pickupState = data.getStringExtra("state")
                val pickupPincode = data.getStringExtra("pincode")
                val latt = data.getStringExtra("latt")
                val longt = data.getStringExtra("long")

                // The coordinates are parsed before any field is set. A null or non-numeric latt
                // or long therefore throws into the empty catch and leaves both pincode and city
                // unchanged.
                val pickupLatLng = LatLng(
                    latt!!.toDouble(),
                    longt!!.toDouble()
                )
                // A missing extra yields null here, and setText(null) shows an empty field.
                pinCode!!.setText(pickupPincode)
                city!!.setText(pickupCity)
            } catch (e: Exception) {

            }
        }
    }
}
