/*
 * Shows the result of cancelling an order or a single item, using the message and source screen
 * passed in the starting Intent. When fromScreen equals "Order_detail_screen", the heading and
 * title say the order was cancelled; any other or missing value gives the item wording. Back and
 * the toolbar home button open NewMainActivity, the button opens Orders with "from" set to "main",
 * and both close this screen.
 */
package lorvelix.bookchor.newDesignbynav;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;

import java.util.Objects;

public class CancelOrderStatusActivity extends AppCompatActivity {

    Button   my_order_btn;
    Toolbar toolbar;
    TextView msg_TV;
    TextView text_status_cancel;
    String cancellation_msg,fromScreen;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Back always starts NewMainActivity and finishes this screen, instead of returning to the
     * screen that opened it.
     */
    @Override
    public void onBackPressed() {
        Intent i=new Intent(CancelOrderStatusActivity.this, NewMainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order_status);
        // The views are looked up first because setSupportActionBar needs the toolbar found here.
        initView();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Without a cancellation_msg extra, the layout's default texts and the default title stay.
        if (getIntent().hasExtra("cancellation_msg")){
            cancellation_msg= getIntent().getStringExtra("cancellation_msg");
            fromScreen= getIntent().getStringExtra("fromScreen");
            msg_TV.setText(cancellation_msg);
            // Objects.equals also handles a missing fromScreen extra, which then selects the item
            // wording.
            if (Objects.equals(fromScreen, "Order_detail_screen")) {
                text_status_cancel.setText("Order Cancelled");
                setTitle("Cancel Order");
            }else {
                text_status_cancel.setText("Item Cancelled");
                setTitle("Cancel Item");
            }
        }
        my_order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CancelOrderStatusActivity.this, Orders.class);
                intent.putExtra("from","main");
                startActivity(intent);
                finish();
            }
        });
    }

    private void initView() {
        toolbar=(Toolbar)findViewById(R.id.app_bar_popup);
        my_order_btn=(Button) findViewById(R.id.my_order_btn);
        msg_TV=(TextView) findViewById(R.id.msg_TV);
        text_status_cancel=(TextView) findViewById(R.id.text_status_cancel);
    }


}
