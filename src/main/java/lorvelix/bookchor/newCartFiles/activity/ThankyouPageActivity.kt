/*
 * Shows a thank-you screen that can display a saved-amount message and then returns to
 * NewMainActivity on its own after four seconds. onCreate reads two intent extras, save_value and
 * page_id, and decides whether the saved text is visible. It then wires the back label to onClick
 * and posts the delayed jump to the main screen.
 */
package lorvelix.bookchor.newCartFiles.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import lorvelix.bookchor.R
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity

class ThankyouPageActivity : AppCompatActivity(),View.OnClickListener {
    lateinit var savedText_on_thankyou_page: TextView
    lateinit var text_back: TextView
    var save_value=""
    var page_id=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_thankyou_page)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        savedText_on_thankyou_page=findViewById(R.id.savedText_on_thankyou_page)
        // A missing extra yields null, and Kotlin's toString on null gives the text "null", so the
        // checks below test for that string as well as the empty one.
        save_value=(intent.getStringExtra("save_value") as String?).toString()
        try {
            page_id=intent.getStringExtra("page_id").toString()
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        Log.d("TAG", "onCreate: $save_value")
        if (save_value!="" && save_value!="null"){
            savedText_on_thankyou_page.text="".plus(save_value)
            savedText_on_thankyou_page.visibility=View.VISIBLE
        }
        else if(save_value=="null"){
            savedText_on_thankyou_page.visibility=View.GONE
        }else{
            savedText_on_thankyou_page.visibility=View.GONE
        }

        // This check runs after the save_value check and sets the final visibility: "7" hides the
        // text, and any other page_id, including "null", shows it.
        if (page_id=="7"){
            savedText_on_thankyou_page.visibility=View.GONE
        }
        else{
            savedText_on_thankyou_page.visibility=View.VISIBLE
        }
        text_back=findViewById(R.id.text_back)
        text_back.setOnClickListener(this)
        val activity=this
        // After 4000 ms this opens the main screen, and finishAffinity closes this activity and
        // those below it in the same task, so back does not lead here again.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.startActivity(Intent(activity,NewMainActivity::class.java))
            activity.finishAffinity()

        },4000)


    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.text_back ->{
                onBackPressed()
            }
        }
    }
}
