/*
 * Shows a two-column vertical grid of scratch cards, filled by AllScratchCardListAdapter. onCreate
 * lays the screen out edge to edge and pads the root view by the system bar insets, so content
 * stays clear of the status and navigation bars. It then attaches the grid layout manager and the
 * adapter to the RecyclerView.
 */
package lorvelix.bookchor.newCartFiles.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.newCartFiles.adapter.AllScratchCardListAdapter

class ScratchCardListActivity : AppCompatActivity() {
    lateinit var rv_all_scratch_card_list : RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_scratch_card_list)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        rv_all_scratch_card_list = findViewById(R.id.rv_all_scratch_card_list)
        // Two spans per row, scrolling vertically and not reversed, so the adapter's five items
        // fill three rows of 2, 2 and 1.
        rv_all_scratch_card_list.layoutManager = GridLayoutManager(this@ScratchCardListActivity,2,GridLayoutManager.VERTICAL,false)
        val adapter = AllScratchCardListAdapter()
        rv_all_scratch_card_list.adapter = adapter
    }
}
