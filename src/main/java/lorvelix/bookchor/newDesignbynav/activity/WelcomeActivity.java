/*
 * Entry screen with a start button and a terms link; the start button routes the user by a
 * first-launch flag kept in the "custom_new" preferences and by the stored customer id.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.utilities.Constants;

public class WelcomeActivity extends Activity {

    TextView policy;
    Button start_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        policy=findViewById(R.id.policy);
        start_btn=findViewById(R.id.btn_start);

        // Opens AboutUs with the terms page title and an empty url.
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), AboutUs.class);
                intent.putExtra("page", "Term & Condition");
                intent.putExtra("url", "");
                WelcomeActivity.this.startActivity(intent);
            }
        });

        // The first tap ever stores "new" = "yes" and goes to login. Later taps go to the main
        // screen when Constants.getcustomer_id is not "0", and to login when it is.
        start_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences shared = null;
                // Mode 0 is Context.MODE_PRIVATE.
                shared=getApplicationContext().getSharedPreferences("custom_new", 0);
                String pos = shared.getString("new", "");
                if (pos.equals("yes")) {
                    if (!Constants.getcustomer_id(getApplicationContext()).equals("0")) {
                        Intent intent = new Intent(WelcomeActivity.this, NewMainActivity.class);
                        // CLEAR_TASK together with NEW_TASK empties the task, so Back from the
                        // next screen leaves the app instead of returning here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                    else{
                        Intent i = new Intent(getApplicationContext(),LoginOrSignUp_new.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                }
                else{
                    // apply saves in the background, but the new value is readable at once on
                    // later taps.
                    getApplicationContext().getSharedPreferences("custom_new", 0).edit().putString("new", "yes").apply();
                    Intent i = new Intent(getApplicationContext(),LoginOrSignUp_new.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    overridePendingTransition(0, 0);
                    finish();
                }
            }
        });

    }
}
