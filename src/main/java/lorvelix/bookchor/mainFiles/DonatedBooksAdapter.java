/*
 * Binds DonationData rows to donated_book_item views and opens a product screen when a row is
 * tapped. Rows only ever grow through add, which appends them and notifies the inserted range. A
 * tap reads the stored customer id. When it is "0", the login screen is started in a cleared task
 * with the product id as after-login data. Otherwise ProductNew opens with that product id.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DonatedBooksAdapter extends RecyclerView.Adapter<DonatedBooksAdapter.PersonViewHolder>{

    /**
     * Holds the views looked up once per inflated row, so binding does not search the layout
     * again.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder
    {
        View view;
        LinearLayout mainLayout;
        TextView  name,author,selling_price,mrp;
        ImageView image;

        PersonViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLayout);
            name = (TextView)itemView.findViewById(R.id.bookName);
            author = (TextView)itemView.findViewById(R.id.bookAuthor);
            selling_price = (TextView)itemView.findViewById(R.id.bookSP);
            image = (ImageView) itemView.findViewById(R.id.bookImage);
            mrp= (TextView)itemView.findViewById(R.id.bookMRP);
        }
    }

    List<DonationData> datas = new ArrayList<>();

    Activity activity;

    DonatedBooksAdapter( Activity activity)
    {
        this.activity=activity;
    }
    public void add(List<DonationData> list)
    {
        // New rows go after the existing ones. For example, with 10 rows, adding 5 inserts them at
        // positions 10 to 14 and notifies (10, 5).
        int position = datas.size();
        datas.addAll(position, list);
        notifyItemRangeInserted(position,list.size());
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.donated_book_item, viewGroup, false);
        PersonViewHolder person_holder = new PersonViewHolder(root);
        return person_holder;
    }

    @Override
    public void onBindViewHolder(PersonViewHolder person_holder, int i)
    {
        // Captured as final so the click listener opens the product bound at this position.
        final String id = datas.get(i).product_id;

        person_holder.name.setText(datas.get(i).name);
        person_holder.selling_price.setText("₹ "+datas.get(i).offer_price);
        person_holder.author.setText(datas.get(i).author);
        person_holder.mrp.setText("₹ "+datas.get(i).mrp);
        // OR-ing keeps the existing paint flags while striking through the mrp text.
        person_holder.mrp.setPaintFlags(person_holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The cover drawable is shown while the image loads and also when the load fails.
        Picasso.get().load(datas.get(i).image).placeholder(R.drawable.cover).error(R.drawable.cover).into(person_holder.image);

        person_holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // A stored customer id of "0" is treated as not logged in.
                if(Constants.getcustomer_id(activity).equals("0"))
                {
                    Intent z = new Intent(activity, LoginOrSignUp_new.class);
                    z.putExtra("loginFor", "mainProduct");
                    z.putExtra("afterlogindata", id);
                    // Together with NEW_TASK, this clears the current task so the login screen
                    // starts in a fresh one.
                    z.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    z.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(z);
                }
                else {
                    Intent i = new Intent(activity, ProductNew.class);
                    i.putExtra("product_id", id);
                    activity.startActivity(i);
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return datas.size();
    }
}
