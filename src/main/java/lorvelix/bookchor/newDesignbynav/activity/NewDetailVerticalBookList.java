/*
 * An activity that only inflates activity_new_detail_vertical_book_list as its content, with no
 * data loading or listeners of its own.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import lorvelix.bookchor.R;

public class NewDetailVerticalBookList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_detail_vertical_book_list);
    }
}
